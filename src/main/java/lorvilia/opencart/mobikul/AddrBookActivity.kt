/*
 * Lists the signed-in customer's saved addresses and opens the address form to add or edit one.
 * onCreate checks connectivity, builds the layout and sends a guest to login; otherwise it creates
 * addressList and calls makeApiCall. makeApiCall stores one Callback in addressCallback and
 * requests the address book, and onResponse refills addressList and binds a GetAddressAdapter, or
 * shows the server message. When the form returns RESULT_OK, onActivityResult reuses the stored
 * callback to fetch the list again, so makeApiCall must have run first.
 */
package lorvilia.opencart.mobikul

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.adapter.GetAddressAdapter
import lorvilia.opencart.mobikul.model.GetAddressAdapterModel
import lorvilia.opencart.mobikul.databinding.ActivityAddrBookBinding
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.getaddressmodel.GetAddress
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.helper.PreferenceKeys

class AddrBookActivity : BaseActivity() {

    /**
     * Set only by checkConnectivity; onCreate reads it to choose between showing the network error
     * and building the screen.
     */
    private var isInternetAvailable = false
    private var binding: ActivityAddrBookBinding? = null
    /**
     * Reads through binding on each access, so it yields null until onCreate has set the content
     * view.
     */
    private val errorText get() = binding?.errorTv
    /**
     * Kept after makeApiCall so onActivityResult can send another request with the same handling.
     */
    private var addressCallback: Callback<GetAddress>? = null
    private var adapter: GetAddressAdapter? = null
    /**
     * Created in onCreate only for a logged-in user; onResponse clears and refills this same list
     * rather than replacing it.
     */
    private var addressList: ArrayList<GetAddressAdapterModel>? = null
    /**
     * Used for both the add and the edit launch, so onActivityResult refreshes after either one.
     */
    private var addressRequestCode = 1
    /**
     * Returned on back press, which differs from the RESULT_OK that is set after a form save.
     */
    private val backResultCode = 201

    private fun makeApiCall() {


        addressCallback = object : Callback<GetAddress> {

            // A transport failure hides the spinner and shows the shared network error instead of
            // the list.
            override fun onFailure(call: Call<GetAddress>, t: Throwable) {
                t.printStackTrace()
                binding?.addrbookprogress?.visibility = View.GONE
                showNetworkError(this@AddrBookActivity)
            }

            @SuppressLint("WrongConstant")
            override fun onResponse(call: Call<GetAddress>, response: Response<GetAddress>) {
                // Any error value other than 1 is handled as a successful reply.
                if (response.body()!!.error != 1) {
                    binding?.addrbookprogress!!.visibility = View.GONE
                    binding?.addrbookContainer!!.visibility = View.VISIBLE
                    binding?.addrbookRecyclerView?.removeAllViews()
                    // Emptying the list first keeps a refresh after a form save from appending to
                    // the earlier entries.
                    if (addressList!!.size != 0) {
                        addressList!!.clear()
                    }
                    // For example, an address array of size 0 makes errorText visible, while size
                    // 2 hides it.
                    if (response.body() != null && response.body()?.address != null && response.body()?.address!!.size == 0) {
                        errorText?.visibility = View.VISIBLE
                    } else
                        errorText?.visibility = View.GONE
                    // With an empty address list this loop never runs, so no new adapter is
                    // attached and only errorText is shown.
                    for (i in 0 until response.body()?.address!!.size) {
                        addressList?.apply {
                            // Every row receives the same defaultAddressId from the response body,
                            // alongside its own addressId and value.
                            val item = response.body()!!.address!![i]
                            add(
                                GetAddressAdapterModel(
                                    item.addressId,
                                    item.value!!,
                                    response.body()!!.defaultAddressId
                                )
                            )
                        }
                        adapter = GetAddressAdapter(this@AddrBookActivity, addressList!!)
                        binding?.addrbookRecyclerView?.layoutManager =
                            LinearLayoutManager(this@AddrBookActivity, RecyclerView.VERTICAL, false)
                        binding?.addrbookRecyclerView?.adapter = adapter
                    }
                } else if (response.body()?.error!! == 1) {
                    binding!!.addrbookprogress.visibility = View.GONE
                    errorText?.visibility = View.VISIBLE
                    errorText?.text = response.body()?.message
                } else {
                    binding?.addrbookprogress!!.visibility = View.GONE
                }
            }
        }
        // The request is wrapped in RetrofitCustomCallback with this activity, and its reply
        // reaches addressCallback.
        ApiClient.getAddressBook(
            this,
            RetrofitCustomCallback(addressCallback, this)
        )
    }

    /**
     * Click to add new address.
     *
     * @param v new address click event.
     */
    fun addNewAddress(v: View) {

        // Passes only a title and addressRequestCode; unlike changeAddress, no address id is sent.
        launchActivity(this, NewAddressForm::class.java, {
            putExtra(
                "activity_title",
                resources.getString(R.string.add_new_add)
            )
        }, addressRequestCode)
    }

    /**
     * Click to change existing address.
     *
     * @param v edit address click event.
     */
    fun changeAddress(v: View) {
        launchActivity(this, NewAddressForm::class.java, {
            // The clicked view's tag holds the address id, which the form receives as mAddressId.
            putExtra("mAddressId", v.tag.toString())
            putExtra(
                "activity_title",
                resources.getString(R.string.edit_address)
            )
        }, addressRequestCode)
    }

    /**
     * To check whether the internet is connected or not
     */
    override fun checkConnectivity() {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Counts as online only when an active network exists and reports itself both connected
        // and available; a null active network gives false.
        isInternetAvailable = activeNetwork != null && activeNetwork.isConnected &&
                activeNetwork.isAvailable
    }

    /**
     * Update data on activity result.
     *
     * @param requestCode intent request code.
     * @param resultCode  intent result code.
     * @param data        intent data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Other request codes, or a form closed without RESULT_OK, leave the list unchanged.
        if (requestCode == addressRequestCode && resultCode == Activity.RESULT_OK) {
            // Marks the result as OK, though a later back press replaces it with backResultCode.
            setResult(Activity.RESULT_OK)
            ApiClient.getAddressBook(
                this,
                RetrofitCustomCallback(addressCallback, this)
            )
        }
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives it.
        setResult(backResultCode)
        super.onBackPressed()
        overridePendingTransition(R.anim.nothing, R.anim.fadeout)
    }


    /**
     * Create Activity.
     *
     * @param savedInstanceState Activity data for saved instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        checkConnectivity()
        // Without a network the content view is never set, so binding stays null and no request is
        // sent.
        if (!isInternetAvailable){
            showNetworkError(this)
        }
        else
        {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_addr_book)
            setToolbar(this, binding?.toolbarContainer?.findViewById<Toolbar>(R.id.toolbar),
                    getString(R.string.addrbook_action_title), true)
            // With nested scrolling off, the list moves with its enclosing scroll container
            // instead of scrolling on its own.
            binding?.addrbookRecyclerView?.isNestedScrollingEnabled = false
            binding?.addrbookContainer!!.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // A guest gets the login screen in place of this one, and no request is sent.
            if (!CustomerSession.isLoggedIn(this)) {
                launchActivity(this, LoginActivity::class.java)
                // Finishing and returning here skips creating addressList and sending the request.
                finish()
                return
            }
            addressList = ArrayList()
            makeApiCall()
        }
    }

    /**
     * To refresh item count menu when activity resumes
     */
    override fun onResume() {
        // The badge is updated only when a cart menu item exists; the count is read from customer
        // preferences under "cartItems", with "0" used when it is absent.
        if (getCartMenuItem() != null) {
            val pref = this.getSharedPreferences(PreferenceKeys.customerSharedPreferenceName(), Context.MODE_PRIVATE)
            val menuItem =
                getCartMenuItem()
            val icon = menuItem!!.icon as LayerDrawable
            CartBadge.setBadgeCount(this, icon, pref.getString("cartItems", "0"))
        }
        super.onResume()
    }
}
