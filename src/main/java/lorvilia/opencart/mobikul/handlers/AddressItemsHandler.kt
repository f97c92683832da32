/*
 * Handles the edit and delete buttons of an address row for the activity and adapter it was built
 * with. Edit hands the address id either to the address book's own change flow or, from any other
 * activity, to a new address form started for a result. Delete calls the store and updates the
 * adapter from the answer. A null address makes both methods return before doing anything.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.AddrBookActivity
import lorvilia.opencart.mobikul.NewAddressForm
import lorvilia.opencart.mobikul.adapter.GetAddressAdapter
import lorvilia.opencart.mobikul.model.GetAddressAdapterModel
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.MessageHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The clicks of an address row: edit opens the address form with the address's id, delete removes it at the store. */
class AddressItemsHandler(private val mActivity: Activity, private val mAdapter: GetAddressAdapter) {

    fun onEditClick(view: View, address: GetAddressAdapterModel?) {
        if (address == null) return
        // The tag carries the address id to AddrBookActivity.changeAddress, which receives only
        // the view.
        view.tag = address.addressId
        if (mActivity is AddrBookActivity) {
            mActivity.changeAddress(view)
        } else {
            // Request code 1 is what the calling activity's onActivityResult sees when the form
            // closes.
            mActivity.startActivityForResult(Intent(mActivity, NewAddressForm::class.java)
                .putExtra("mAddressId", address.addressId)
                .putExtra("activity_title", mActivity.getString(R.string.add_new_add)), 1)
        }
    }

    fun onDeleteClick(view: View, address: GetAddressAdapterModel?) {
        if (address == null) return
        ApiClient.deleteAddress(mActivity, address.addressId, RetrofitCustomCallback(object : Callback<BaseModel> {
            override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                MessageHelper().show(mActivity, response.body()!!.message)
                // With error 1 the row stays and only the message is shown; any other value, 0
                // included, removes the address from the adapter.
                if (response.body()!!.error != 1) mAdapter.remove(address)
            }
        }, mActivity))
    }
}
