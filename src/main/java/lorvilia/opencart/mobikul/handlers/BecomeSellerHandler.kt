/*
 * Sends the shop's name and description through ApiClient.becomeSeller and toasts the message in
 * the answer. A failed call shows nothing, since onFailure is empty.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.widget.Toast
import lorvilia.opencart.mobikul.data.seller.SellerModel
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The become-a-seller form's save: sends the shop to the store and shows its answer. */
class BecomeSellerHandler(private val mActivity: Activity) {
    fun onSaveClick(shop: SellerModel?) {
        // A null shop or a null field is sent as an empty string, so the request is made in every
        // case and the answer decides what happens.
        ApiClient.becomeSeller(mActivity, shop?.shopName ?: "", shop?.description ?: "", RetrofitCustomCallback(object : Callback<BaseModel> {
            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                Toast.makeText(mActivity, response.body()?.message, Toast.LENGTH_SHORT).show()
            }

            override fun onFailure(call: Call<BaseModel>, t: Throwable) {}
        }, mActivity))
    }
}
