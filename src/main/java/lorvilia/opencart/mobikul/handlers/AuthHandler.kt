package lorvilia.opencart.mobikul.handlers

import android.app.Dialog
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.CheckoutActivity

/** The proceed-to-checkout dialog's buttons (GuestLoginDialogBinding): log in, register, or check out as a guest. */
class AuthHandler(private val mActivity: Cart, private val mDialog: Dialog) {

    fun onClickLogin(view: View) {
        mDialog.dismiss()
    }

    fun onClickRegister(view: View) {
        mDialog.dismiss()
    }

    fun onClickGuest(view: View) {
        mDialog.dismiss()
        mActivity.startActivity(Intent(mActivity, CheckoutActivity::class.java))
    }
}
