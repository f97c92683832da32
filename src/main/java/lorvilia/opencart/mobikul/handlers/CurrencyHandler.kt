/*
 * The code is stored before the service starts, so the reload runs after the new currency is
 * saved. A null currency or null code returns before either step.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.model.Currency
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.opencart.mobikul.utils.CustomerSession

/** A currency row of the drawer: the tap stores the currency and reloads the home data in it. */
class CurrencyHandler(val mActivity: Activity) {
    fun onClick(view: View, currency: Currency?) {
        val code = currency?.code ?: return
        CustomerSession.setCurrency(mActivity, code)
        mActivity.startService(Intent(mActivity, GetHomepageDataService::class.java))
    }
}
