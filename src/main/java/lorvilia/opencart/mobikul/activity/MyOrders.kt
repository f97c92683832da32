/*
 * Lists orders fetched page by page through ApiClient.getMyOrders in a RecyclerView, with a toast
 * showing how far the user has scrolled. onCreate binds the layout and calls makeApiCall for page
 * 1, which builds the adapter and attaches ScrollListener. When the last loaded row becomes
 * visible and the server reports more orders, ScrollListener increments pageNumber and calls
 * setLazyLoad, which appends that page to the same adapter. Both loaders update the shared
 * counters mTotalItems and mOrderTotal, and mLoading keeps a second page request from starting
 * while one is pending.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.adapter.DashBoardMyOrderAdapter
import lorvilia.opencart.mobikul.model.OrderModel
import lorvilia.opencart.mobikul.databinding.ActivityMyOrdersBinding
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.response.order.MyOrdersResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class MyOrders : BaseActivity() {
    private var mBinding: ActivityMyOrdersBinding? = null
    private var mAdapter: DashBoardMyOrderAdapter? = null
    /**
     * Created once and then reused, so fast scrolling updates one toast's text instead of queueing
     * new toasts.
     */
    protected var mToast: Toast? = null
    /**
     * Set before a next-page request and cleared when that request succeeds or fails, so scroll
     * events during the request do not ask again.
     */
    private var mLoading: Boolean = false
    /**
     * Order count reported by the server; paging stops once mTotalItems reaches it.
     */
    private var mOrderTotal: Int = 0
    /**
     * Number of orders loaded so far across all pages, which is also the adapter's row count.
     */
    private var mTotalItems: Int = 0
    /**
     * Page 1 is fetched by makeApiCall; each later page number is sent to the API as a decimal
     * string.
     */
    protected var pageNumber = 1
    private val scrollListener = ScrollListener()

    /**
     * Loads the first page and sets up the list; it hides the inline progress bar, unlike
     * setLazyLoad, which uses a dialog.
     */
    private fun makeApiCall() {
        val callback = object : Callback<MyOrdersResponse> {
            override fun onResponse(call: Call<MyOrdersResponse>, response: Response<MyOrdersResponse>) {
                mBinding?.progressBar?.visibility = View.GONE
                // Error 1, or no body or error field, shows the error text, and 0 fills the list.
                // Any other value leaves the screen unchanged apart from hiding the progress bar.
                when (response.body()?.error) {
                    1, null -> {
                        mBinding?.errorTv?.visibility = View.VISIBLE
                    }
                    0 -> {
                        // One OrderModel per server entry, in server order.
                        response.body()?.orderList?.let {
                            mBinding?.errorTv?.visibility = View.GONE
                            val orders = ArrayList<OrderModel>()
                            for (i in 0 until response.body()!!.orderList!!.size)
                                orders.add(OrderModel(this@MyOrders,
                                        response.body()!!.orderList!![i].orderId!!,
                                        response.body()!!.orderList!![i].dateAdded,
                                        response.body()!!.orderList!![i].status,
                                        response.body()!!.orderList!![i].total!!,
                                        response.body()!!.orderList!![i].products!!,
                                        response.body()!!.orderList!![i].name!!))
                            // A new adapter holding only this page.
                            mAdapter = DashBoardMyOrderAdapter(orders, this@MyOrders)
                            with(mBinding!!.myorderRecylcerview) {
                                adapter = mAdapter
                                layoutManager = LinearLayoutManager(this@MyOrders)
                                // The listener is attached only here, so paging cannot start until
                                // a first page has arrived.
                                addOnScrollListener(scrollListener)
                            }
                            // Example: a first page of 10 orders with totalOrders 25 gives
                            // mTotalItems 10 and mOrderTotal 25.
                            mTotalItems = mTotalItems + response.body()!!.orderList!!.size
                            mOrderTotal = response.body()!!.totalOrders.toInt()
                        } ?: run {
                            mBinding?.errorTv?.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                    }
                }
            }

            override fun onFailure(call: Call<MyOrdersResponse>, t: Throwable) {
                mBinding?.progressBar?.visibility = View.GONE
                showNetworkError(this@MyOrders)
            }
        }
        // When there is no usable network, no request is sent and only the network error is shown.
        if (!checkConn()) {
            showNetworkError(this@MyOrders)
        } else {
            ApiClient.getMyOrders(this@MyOrders, Integer.toString(pageNumber), RetrofitCustomCallback(callback, this@MyOrders))
        }
    }

    /**
     * Fetches pageNumber, which ScrollListener has already incremented, and appends its orders to
     * the existing adapter.
     */
    private fun setLazyLoad() {
        // A modal dialog; each callback dismisses it.
        DialogHelper().showProgress(this@MyOrders)
        ApiClient.getMyOrders(this@MyOrders, Integer.toString(pageNumber), RetrofitCustomCallback(object : Callback<MyOrdersResponse> {
            override fun onResponse(call: Call<MyOrdersResponse>, response: Response<MyOrdersResponse>) {
                DialogHelper.dismiss()
                when (response.body()?.error) {
                    1, null -> {
                        mBinding!!.errorTv.visibility = View.VISIBLE
                    }
                    0 -> {
                        response.body()!!.orderList?.let {
                            mBinding!!.errorTv.visibility = View.GONE
                            val orders = ArrayList<OrderModel>()
                            for (i in 0 until response.body()!!.orderList!!.size)
                                orders.add(OrderModel(this@MyOrders,
                                        response.body()!!.orderList!![i].orderId!!,
                                        response.body()!!.orderList!![i].dateAdded,
                                        response.body()!!.orderList!![i].status,
                                        response.body()!!.orderList!![i].total!!,
                                        response.body()!!.orderList!![i].products!!,
                                        response.body()!!.orderList!![i].name!!))
                            // Appends rather than replacing the adapter, so earlier pages stay in
                            // the list.
                            mAdapter?.addOrders(orders)
                            mAdapter?.notifyDataSetChanged()
                            // Continuing the example, a second page of 10 raises mTotalItems to
                            // 20, which is still below 25, so one more page can be requested.
                            mTotalItems = mTotalItems + response.body()!!.orderList!!.size
                            mOrderTotal = response.body()!!.totalOrders.toInt()
                            mLoading = false
                        } ?: run {
                            mBinding?.errorTv?.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                    }
                }
            }

            override fun onFailure(call: Call<MyOrdersResponse>, t: Throwable) {
                t.printStackTrace()
                // The same page is asked for again at the next scroll to the end.
                DialogHelper.dismiss()
                // Undoes the increment made in ScrollListener, so the failed page number is
                // reused.
                pageNumber = pageNumber - 1
                mLoading = false
            }
        }, this@MyOrders))
    }

    override fun onBackPressed() {
        // Sets the exit animation before the activity closes.
        overridePendingTransition(R.anim.nothing, R.anim.fadeout)
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityMyOrdersBinding>(this, R.layout.activity_my_orders)
        setToolbar(this@MyOrders, mBinding?.toolbar?.findViewById<Toolbar>(R.id.toolbar), getString(R.string.myorder_action_title), true)
        makeApiCall()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Hides the bell action on this screen.
        menu.findItem(R.id.action_bell).isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true only when an active network exists and is both connected and available.
     */
    fun checkConn(): Boolean {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
    }

    /**
     * Shows the current position in a toast and loads the next page when the last loaded order is reached.
     */
    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val currentScrollPosition: Int
            // This is the index of the last visible row, which is compared below with the number
            // of rows loaded.
            currentScrollPosition = try {
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            } catch (exception: Exception) {
                (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }

            try {
                if (mToast != null) {
                    // Example: with position 9 and 25 orders in total, the text is "10", then the
                    // of_toast_for_no_of_item string, then "25".
                    mToast!!.setText(
                            (currentScrollPosition + 1).toString() + resources.getString(R.string.of_toast_for_no_of_item) + mOrderTotal)
                } else {
                    mToast = Toast.makeText(this@MyOrders,
                            (currentScrollPosition + 1).toString() + resources.getString(R.string.of_toast_for_no_of_item)
                                    + mOrderTotal, Toast.LENGTH_SHORT)
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }

            // The toast is shown only while scrolling down by more than 5 pixels in one event, not
            // while scrolling up.
            if (dy > 5) {
                mToast!!.show()
            }

            try {
                // Loads more only when the last loaded row is visible, fewer orders are loaded
                // than the server reports, and no request is pending. Example: with 10 of 25
                // loaded, position 9 requests page 2.
                if (currentScrollPosition == mTotalItems - 1 && mTotalItems < mOrderTotal && !mLoading) {
                    // Set before the request starts, so the onScrolled calls that follow cannot
                    // start it again.
                    mLoading = true
                    pageNumber = pageNumber + 1
                    setLazyLoad()
                }
            } catch (exception: NumberFormatException) {
                exception.printStackTrace()
            }

        }
    }

}
