/*
 * Shows the address book fetched from the server in a list and lets the user add an address
 * through a separate form. onCreateView inflates the layout, hides the list container, wires the
 * add button and calls loadAddresses. loadAddresses requests the book through
 * ApiClient.getAddressBook, wrapping its callback in RetrofitCustomCallback, and onResponse hands
 * usable bodies to showAddresses. showAddresses swaps the progress view for the list and fills it.
 * When the form returns RESULT_OK for REQUEST_CODE_ADDRESS, onActivityResult loads the list again.
 */
package lorvilia.opencart.mobikul.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.NewAddressForm
import lorvilia.opencart.mobikul.adapter.GetAddressAdapter
import lorvilia.opencart.mobikul.model.GetAddressAdapterModel
import lorvilia.opencart.mobikul.databinding.FragmentDashboardMyAddressBinding
import lorvilia.opencart.mobikul.model.getaddressmodel.GetAddress
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class DashboardMyAddress : Fragment() {

    /**
     * Set in onCreateView; every other method dereferences it with !!, so none of them may run
     * before onCreateView.
     */
    private var addressBinding: FragmentDashboardMyAddressBinding? = null
    /**
     * onActivityResult reloads the list only for this code combined with RESULT_OK.
     */
    internal var REQUEST_CODE_ADDRESS = 1

    @SuppressLint("WrongConstant")
    private fun showAddresses(address: GetAddress?) {
        val addresses = ArrayList<GetAddressAdapterModel>()
        // Ends the loading state started in onCreateView, which hid the container.
        addressBinding!!.addrbookprogress!!.visibility = View.GONE
        addressBinding!!.addrbookContainer!!.visibility = View.VISIBLE
        // Removes any rows left from an earlier load before the new adapter is set.
        addressBinding!!.addressLayout.removeAllViews()
        addressBinding!!.addressLayout!!.isNestedScrollingEnabled = false
        if (addresses.size != 0) {
            addresses.clear()
        }

        // onResponse only calls this with a non-null body, so the !! holds on that path.
        val entries = address!!.address

        if (entries != null) {
            for (i in 0 until entries.size) {
                val addressPart = entries.get(i).value!!
                val addressId = entries.get(i).addressId
                // Every model pairs its own id and text with the same defaultAddressId taken from
                // the response.
                addresses.add(GetAddressAdapterModel(addressId, addressPart, address.defaultAddressId))
                // With three entries, the adapter is set three times and the last one holds all
                // three models; the layout manager is set only while the fragment is attached.
                if(isAdded){
                    addressBinding!!.addressLayout!!.layoutManager=  LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                }
                addressBinding!!.addressLayout!!.adapter=  GetAddressAdapter(activity!!,addresses)
            }
        }
    }

    private fun loadAddresses() {
        val callback = object : Callback<GetAddress> {
            // Failures are only logged, so the container stays hidden.
            override fun onFailure(call: Call<GetAddress>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(
                call: Call<GetAddress>,
                response: Response<GetAddress>
            ) {
                // A missing body and a body whose error flag equals 1 are skipped; any other body is
                // rendered.
                if (response.body() != null && response.body()?.error != 1) {
                    showAddresses(response.body())
                }
            }
        }
        // activity!! requires the fragment to be attached when the request starts.
        ApiClient.getAddressBook(this.activity!!, RetrofitCustomCallback(callback, activity!!))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addressBinding = DataBindingUtil.inflate<FragmentDashboardMyAddressBinding>(
            inflater,
            R.layout.fragment_dashboard_my_address,
            container,
            false
        )
        addressBinding!!.addButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(activity, NewAddressForm::class.java)
                intent.putExtra("activity_title", resources.getString(R.string.add_new_add))
                // Started from the fragment, so the result arrives in this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_ADDRESS)
            }
        })
        addressBinding!!.addrbookContainer.visibility = View.GONE
        loadAddresses()
        return addressBinding!!.root
    }

    // An address saved in NewAddressForm is shown by loading the list again.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK) {
            loadAddresses()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
