/*
 * Forwards the shipping address step's two buttons to CheckoutActivity, which adds an address or
 * continues the checkout.
 */
package lorvilia.opencart.mobikul.handlers

import android.view.View
import lorvilia.opencart.mobikul.CheckoutActivity

/** The shipping address step's clicks (ShippingAddressFragmentBinding): a new address, or continue with the chosen one. */
class ShippingAddressHandler(private val mActivity: CheckoutActivity) {

    fun onClickNewAddress(view: View) = mActivity.addAddress()

    fun onClickedContinue(view: View) = mActivity.continueShipping()
}
