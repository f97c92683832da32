/*
 * Sends an add-to-wishlist request for a product when the user is logged in, and otherwise shows a
 * dialog asking them to sign in. A progress dialog is shown before the request and closed in both
 * the success and failure callbacks. On a successful reply, the tapped view is updated with the
 * server's message and a heart icon that reflects the product's wishlist state.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.model.HomePageAdapteModel
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.model.wishlist.ApiResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.utils.MessageHelper

class RecentViewedHandler(val mContext: Context) {

    fun onClickAddToWishlist(view: View, product: HomePageAdapteModel) {
        // Login state comes from the "isLoggedIn" flag and defaults to false when the key is
        // missing, so a user with no saved flag gets the message dialog.
        if (mContext.getSharedPreferences(PreferenceKeys.prefFileName(), Context.MODE_PRIVATE)
                .getBoolean("isLoggedIn", false)
        ) {

            val callback = object : Callback<ApiResponse> {
                override fun onResponse(
                    call: Call<ApiResponse>,
                    responseFromCallback: Response<ApiResponse>
                ) {
                    // The dialog is dismissed before the body is checked, so it closes whatever
                    // the outcome.
                    DialogHelper.dismiss()
                    // Only error == 0 shows the message and changes the icon; any other value
                    // leaves the icon as it was and shows nothing.
                    if (responseFromCallback.body()!!.error==0) {
                        // The cast requires the clicked view to be an ImageView and lets
                        // setImageDrawable be called on it below.
                        view as ImageView
                        MessageHelper().show(mContext, responseFromCallback.body()!!.message)
                        view.setImageDrawable(
                            AppCompatResources.getDrawable(
                                mContext,
                                when {
                                    // A null or false inWishlist() both give the unselected icon;
                                    // only true gives the selected one.
                                    responseFromCallback.body()!!.inWishlist() != null ->
                                        if (responseFromCallback.body()!!.inWishlist() == true) {
                                            R.drawable.wishlist_selected
                                        } else {
                                            R.drawable.wishlist_v3_unselected
                                        }
                                    else -> R.drawable.wishlist_v3_unselected
                                }
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    DialogHelper.dismiss()
                }
            }
            // The dialog is shown before the request starts, so both callbacks have a dialog to
            // close.
            DialogHelper().showProgress(mContext)
            ApiClient.addToWishlist(
                mContext,
                product.productId.toString(),
                RetrofitCustomCallback<ApiResponse>(callback, mContext)
            )
        } else {
            DialogHelper().showDialog(
                mContext,
                "",
                mContext.resources.getString(R.string.wishlist_msg)
            )
        }
    }
}
