/*
 * Routes the cart screen's clicks to methods of the Cart activity, which holds the cart's logic;
 * only continue-shopping and the coupon toggle act here. Both proceed methods end in Cart.proceed:
 * one for a binding that passes the view and one for a binding that does not.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.view.View
import com.google.android.material.button.MaterialButton
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.model.CartItem

/** The cart screen's clicks (CartBinding) and its lines' clicks (CardProductItemBinding). */
class CartHandler(private val mActivity: Cart) {

    /** A line's remove button removes it; a tap on the line asks for its new quantity. */
    fun onCartAction(view: View, item: CartItem?) {
        item ?: return
        // Only a MaterialButton removes the line; every other view of it, the card itself
        // included, opens the quantity prompt.
        if (view is MaterialButton) mActivity.removeItem(item) else mActivity.askQuantity(item)
    }

    fun onClickProceed() = mActivity.proceed()

    fun onClickProceedToCheckout(view: View) = mActivity.proceed()

    fun onClickContinueShop(view: View) {
        // CLEAR_TOP returns to an existing MainActivity by closing the activities above it, and
        // finish also closes the cart.
        mActivity.startActivity(Intent(mActivity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        mActivity.finish()
    }

    fun onClickEmptyCart(view: View) = mActivity.emptyCart()

    /** Shows or hides the coupon field. */
    fun onClickCoupon() {
        val coupon = mActivity.binding.couponContainer
        coupon.visibility = if (coupon.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun onClickCouponCode(view: View) = mActivity.applyCoupon()

    fun onClickVoucherCode(view: View) = mActivity.applyVoucher()
}
