/*
 * Drives the wishlist screen's rows: a tap opens the product page, and the heart asks the server
 * to remove the product before the screen reloads its list. The activity is typed as
 * MyWishlistActivity because the reload is that activity's method.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.wishlist.WishlistProductModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The clicks of a wishlist row: the product opens its page, the heart takes it off the wishlist. */
class WishlistItemHandler(val mActivity: MyWishlistActivity) {

    fun onProductClick(view: View, model: WishlistProductModel?) {
        if (model == null) return
        val intent = Intent(mActivity, ViewProductSimple::class.java)
        intent.putExtra("idOfProduct", model.productId)
        intent.putExtra("nameOfProduct", model.name)
        mActivity.startActivity(intent)
    }

    /** Removes the product at the server, then redraws the list from the server's answer. */
    fun onWishlistClick(view: View, model: WishlistProductModel?) {
        if (model == null) return
        ApiClient.removeFromWishlist(mActivity, model.productId, RetrofitCustomCallback(object : Callback<BaseModel> {
            // A failed call only logs the stack trace, and the row stays until the next reload.
            override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                // Every answer, errors included, reloads the list, so the screen shows whatever
                // the server now holds.
                mActivity.reloadWishlist()
            }
        }, mActivity))
    }
}
