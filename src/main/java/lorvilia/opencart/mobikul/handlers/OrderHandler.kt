/*
 * Gives the confirm step's button to CheckoutActivity, which places the order; this handler checks
 * nothing itself.
 */
package lorvilia.opencart.mobikul.handlers

import android.view.View
import lorvilia.opencart.mobikul.CheckoutActivity

/** The confirm step's handler: continue places the order. */
class OrderHandler(private val mActivity: CheckoutActivity) {
    fun onClickedContinue(view: View) = mActivity.placeOrder()
}
