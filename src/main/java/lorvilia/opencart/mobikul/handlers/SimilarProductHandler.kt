/*
 * Serves the related-products row on a product page, opening another ViewProductSimple on top of
 * the current one.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.data.ProductModel

/** A related product's card on the product page: the card opens it, the heart wishlists it, the button adds one to the cart. */
class SimilarProductHandler(val mActivity: ViewProductSimple) {

    fun onProductClick(view: View, product: ProductModel?) {
        product ?: return
        val intent = Intent(mActivity, ViewProductSimple::class.java)
        intent.putExtra("idOfProduct", product.id)
        intent.putExtra("nameOfProduct", product.name)
        mActivity.startActivity(intent)
    }

    fun onWishlistClick(view: View, product: ProductModel?) {
        product ?: return
        // Wishlisting goes through ItemHandler with just the product id.
        ItemHandler.addToWishlist(mActivity, product.id)
    }

    fun onAddToCartClick(view: View, product: ProductModel?) {
        product ?: return
        // Adds quantity "1" with an empty options map through the page's own addToCart.
        mActivity.addToCart(product.id, "1", emptyMap(), null)
    }
}
