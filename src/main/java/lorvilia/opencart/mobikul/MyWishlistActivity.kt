/*
 * Shows the signed-in customer's wishlist. onCreate checks connectivity, then calls
 * updateWishlist, which stores a Retrofit callback and fetches the list through ApiClient. The
 * response is handed to setWishlistData, which either builds WishlistProductModel rows for a
 * RecyclerView or shows an empty-state message. reloadWishlist reuses the stored callback, so it
 * only works after updateWishlist has run and setWishlistData has assigned the spinner.
 */
package lorvilia.opencart.mobikul

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import co.uk.kissvape.app.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.adapter.WishlistRvAdapter
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.model.wishlist.WishlistProductModel
import lorvilia.opencart.mobikul.databinding.ActivityMyWishlistBinding
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.getwishlist.GetWishlist
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.utils.DialogHelper

class MyWishlistActivity : BaseActivity() {
    /**
     * Assigned only inside setWishlistData, so reading it before the first response arrives throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mSpinner: ProgressBar
    private var mBinding: ActivityMyWishlistBinding? = null
    /**
     * Kept so that reloadWishlist can fetch again with the same handler. It stays null until
     * updateWishlist runs.
     */
    private var mWishlistCallback: Callback<GetWishlist>? = null
    private var mAdapter: WishlistRvAdapter? = null

    @SuppressLint("WrongConstant")
    private fun setWishlistData(wishlistData: GetWishlist?) {
        // The empty-state layout is shown when the response or its wishlist is null or empty.
        if (wishlistData?.getWishlist() != null && wishlistData.getWishlist()!!.isNotEmpty()) {
            if (!wishlistData.getWishlist()!!.isNullOrEmpty()) {
                val wishlistProducts = arrayListOf<WishlistProductModel>()
                mBinding!!.wishlistRecyclerview.run {
                    // The name, price and hasOption values are asserted with !!, so an item
                    // missing any of them throws NullPointerException and stops the rest of the
                    // list from loading.
                    for (item in wishlistData.getWishlist()!!) {
                        wishlistProducts.add(
                            WishlistProductModel(
                                item.getProductId(),
                                item.getName()!!,
                                item.getThumb(),
                                item.getPrice()!!,
                                item.getSpecial(),
                                item.getStock(),
                                item.getModel(),
                                item.getHasOption()!!,
                                item.getHref(),
                                item.getIsInStock(),
                                item.getTax()
                            )
                        )
                    }

                    mBinding?.wishlistLayout?.visibility = View.VISIBLE
                    // A new adapter replaces the old one on every response, so a reload rebuilds
                    // the list rather than adding to it.
                    mAdapter = WishlistRvAdapter(this@MyWishlistActivity, wishlistProducts)
                    this.adapter = mAdapter
                    this.layoutManager =
                        LinearLayoutManager(this@MyWishlistActivity, LinearLayout.VERTICAL, false)
                }
                mSpinner = mBinding?.mywishlistprogress!!
                mSpinner.visibility = View.GONE
            }
        } else {
            // Covers a null body too; in that case the message, and so the text shown, is null.
            mBinding?.wishlistScrollView?.visibility = View.GONE
            mBinding?.emptyWishlistLayout?.visibility = View.VISIBLE
            mBinding?.emptyWishlistText?.text = wishlistData?.message
            mBinding?.emptyWishlistText?.visibility = View.VISIBLE
        }
        // Runs in both branches, so the spinner is hidden after every response, whether the list
        // has items or is empty.
        mSpinner = mBinding?.mywishlistprogress!!
        mSpinner.visibility = View.GONE
    }

    private fun updateWishlist() {
        mWishlistCallback = object : Callback<GetWishlist> {
            override fun onFailure(call: Call<GetWishlist>, t: Throwable) {
                t.printStackTrace()
                // On transport failure the list views are left unchanged; only the spinner is
                // hidden and the network error is shown.
                mBinding?.mywishlistprogress?.visibility = View.GONE
                showNetworkError(this@MyWishlistActivity)
            }

            override fun onResponse(call: Call<GetWishlist>, response: Response<GetWishlist>) {
                // body() is null for unsuccessful HTTP responses, and setWishlistData then shows
                // the empty state.
                setWishlistData(response.body())
            }
        }
        ApiClient.fetchWishlist(this, RetrofitCustomCallback(mWishlistCallback, this))
    }

    override fun checkConnectivity() {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // The network counts as available only when an active network exists and reports both
        // connected and available.
        setNetworkAvailable(activeNetwork?.isConnected == true && activeNetwork.isAvailable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkConnectivity()
        // When offline the content view is never inflated, so mBinding stays null and later
        // binding calls do nothing.
        if (!isNetworkAvailable()) {
            showNetworkError(this)
        } else {
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_wishlist)
            setMobikulApplication(application as MobikulApplication)
            setToolbar(
                this,
                mBinding?.toolbarLayout?.findViewById<Toolbar>(R.id.toolbar),
                getString(R.string.mywishlist_action_title),
                true
            )
            // Guests get a dialog instead, with no fetch and no wishlist-opened flag.
            if (CustomerSession.isLoggedIn(this)) {
                updateWishlist()
                CustomerSession.setWishlistOpened(this, true)
                mBinding?.continueShopping?.setOnClickListener {
                    // Closes this screen before opening MainActivity, so back navigation does not
                    // return to the wishlist.
                    finish()
                    launchActivity(MainActivity::class.java)
                }
            } else {
                DialogHelper().showDialog(this, "", resources.getString(R.string.guest_wishlist_msg))
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // The wishlist action is hidden because the user is already on this screen.
            menu.findItem(R.id.action_wishlist)?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        getCartMenuItem()?.let {
            // The badge count comes from the "cartItems" string in the "customerData" preferences,
            // and falls back to "0" when it is absent.
            val sharedPrefs = getSharedPreferences("customerData", Context.MODE_PRIVATE)
            val icon = it.icon as LayerDrawable
            CartBadge.setBadgeCount(
                this@MyWishlistActivity, icon, sharedPrefs.getString(
                    "cartItems",
                    "0"
                )
            )
        }
        super.onResume()
    }

    /**
     * Returns null when the activity was created offline.
     */
    fun getMBinding() = mBinding

    fun reloadWishlist() {
        // Requires mSpinner and mWishlistCallback to be set already, which only happens after a
        // first fetch has completed.
        mSpinner.visibility = View.VISIBLE
        ApiClient.fetchWishlist(this, RetrofitCustomCallback(mWishlistCallback, this))
    }
}
