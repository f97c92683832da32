/*
 * Binds the category product list's controls to CategoryActivity and its product rows to the store
 * API. Taps on the bar only call the activity (filter, sort sheet, view switch). Product taps
 * either open ViewProductSimple or send a request through ApiClient wrapped in
 * RetrofitCustomCallback. Wishlist answers update the tapped Product and redraw the list through
 * the activity's adapter, while cart answers only show the store's message.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.view.View
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.Product
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.model.cart.AddToCartResponse
import lorvilia.opencart.mobikul.model.wishlist.ApiResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.utils.MessageHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The product list's clicks: its bar (filter, sort, grid/list) and its products (open, wishlist, cart). */
class ProductHandler(private val mActivity: CategoryActivity) {

    fun onClickShopBy(view: View) = mActivity.showFilter()

    fun onClickSortBy(view: View) = mActivity.showSortSheet()

    /**
     * The view-more control opens the same sort sheet as the sort button.
     */
    fun onClickSortByViewMore(view: View) = mActivity.showSortSheet()

    fun onClickViewSwitcher(view: View) = mActivity.switchView()

    fun onProductClick(view: View, product: Product?) {
        product ?: return
        mActivity.startActivity(Intent(mActivity, ViewProductSimple::class.java)
            .putExtra("idOfProduct", product.id).putExtra("nameOfProduct", product.name))
    }

    /** A guest gets the log-in message; a customer's product goes into (or out of) the wishlist. */
    fun onAddToWishlist(view: View, product: Product?) {
        product ?: return
        // Guests never reach the server; they see the wishlist message in a dialog with an empty
        // title.
        if (!CustomerSession.isLoggedIn(mActivity)) {
            DialogHelper().showDialog(mActivity, "", mActivity.getString(R.string.wishlist_msg))
            return
        }
        ApiClient.addToWishlist(mActivity, product.id, RetrofitCustomCallback(object : Callback<ApiResponse> {
            override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                val body = response.body() ?: return
                // The message shows for errors too; a response with no body shows nothing.
                MessageHelper().show(mActivity, body.message)
                if (body.error == 0) {
                    // Only error 0 changes the flag, which is taken from the answer rather than
                    // flipped here; then the whole list redraws.
                    product.inWishlist = body.inWishlist()
                    mActivity.mAdapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {}
        }, mActivity))
    }

    /**
     * Both wishlist names reach the same code, so a layout may bind either one.
     */
    fun onWishlistClick(view: View, product: Product?) = onAddToWishlist(view, product)

    /** Adds one of the product to the cart; the store's message says how it went. */
    fun onAddToCart(view: View, product: Product?) {
        product ?: return
        // Quantity "1" with an empty options map: the product goes into the cart as a single item
        // with nothing chosen.
        ApiClient.addToCart(mActivity, product.id, "1", emptyMap(), RetrofitCustomCallback(object : Callback<AddToCartResponse> {
            override fun onResponse(call: Call<AddToCartResponse>, response: Response<AddToCartResponse>) {
                MessageHelper().show(mActivity, response.body()?.message)
            }

            override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {}
        }, mActivity))
    }

    fun onAddToCartClick(view: View, product: Product?) = onAddToCart(view, product)
}
