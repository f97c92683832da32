/*
 * Each button dismisses the dialog first and then starts the next screen from the cart activity,
 * so the dialog never stays over the screen that follows. Register opens the same login screen
 * with the signUp extra set to true. Guest goes straight to checkout without a login.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Dialog
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.LoginActivity

/** The proceed-to-checkout dialog's buttons (ProceedToCheckoutDialogBinding): log in, register, or check out as a guest. */
class AuthHandler(private val mActivity: Cart, private val mDialog: Dialog) {

    fun onClickLogin(view: View) {
        mDialog.dismiss()
        mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
    }

    fun onClickRegister(view: View) {
        mDialog.dismiss()
        mActivity.startActivity(Intent(mActivity, LoginActivity::class.java).putExtra("signUp", true))
    }

    fun onClickGuest(view: View) {
        mDialog.dismiss()
        mActivity.startActivity(Intent(mActivity, CheckoutActivity::class.java))
    }
}
