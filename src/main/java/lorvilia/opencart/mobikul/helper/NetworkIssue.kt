/*
 * Shows a dialog with an empty title and the fixed internet-unavailable text, whatever message is
 * passed in.
 */
package lorvilia.opencart.mobikul.helper

import android.content.Context
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.utils.DialogHelper

class NetworkIssue {

    companion object {

        fun getNetworkIssue(
            message: String,
            mContext: Context
        ) {
            DialogHelper().showDialog(mContext, "", mContext.getString(R.string.intenet_unavailable))
        }

    }
}
