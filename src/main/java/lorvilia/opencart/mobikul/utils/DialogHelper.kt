/*
 * Shows a simple OK message dialog and a progress dialog the user cannot cancel, and keeps the
 * progress dialog in one shared static slot.
 */
package lorvilia.opencart.mobikul.utils

import android.app.ProgressDialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's message and progress dialogs; the progress dialog shown last is the one dismissed. */
class DialogHelper {

    fun showMessageDialog(context: Context, title: String, message: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    fun showDialog(context: Context, title: String, message: String) = showMessageDialog(context, title, message)

    fun showProgress(context: Context) {
        // Closes any earlier progress dialog first, since the slot can track only one.
        dismiss()
        val dialog = ProgressDialog(context)
        dialog.setCancelable(false)
        dialog.show()
        sProgress = dialog
    }

    companion object {
        /**
         * Shared by all DialogHelper instances, so the companion's dismiss() can close a dialog
         * that another instance opened.
         */
        private var sProgress: ProgressDialog? = null

        fun dismiss() {
            sProgress?.let { if (it.isShowing) it.dismiss() }
            sProgress = null
        }
    }
}
