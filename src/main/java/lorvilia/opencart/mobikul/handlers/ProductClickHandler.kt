/*
 * Maps the taps on a home-page product tile to the product page or, for the heart, to
 * RecentViewedHandler's wishlist call.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.model.HomePageAdapteModel

/** A product tile's clicks: the card, its image and its button open the product; the heart toggles the wishlist. */
class ProductClickHandler(val mActivity: Activity) {

    fun onClick(view: View, product: HomePageAdapteModel?) {
        product ?: return
        val intent = Intent(mActivity, ViewProductSimple::class.java)
        // ViewProductSimple receives the product's id and name under these extra keys.
        intent.putExtra("idOfProduct", product.productId)
        intent.putExtra("nameOfProduct", product.name)
        mActivity.startActivity(intent)
    }

    fun onWishlistClick(view: View, product: HomePageAdapteModel?) {
        product ?: return
        RecentViewedHandler(mActivity).onClickAddToWishlist(view, product)
    }

    /**
     * The action button takes onClick's route, so both open the same page.
     */
    fun onActionClick(view: View, product: HomePageAdapteModel?) = onClick(view, product)
}
