/*
 * Lists the customer's product returns in a vertical list, or shows a no-returns message instead.
 * On creation it checks for an active connection: offline it shows the network error, online it
 * shows a progress dialog and requests the returns. A reply with entries is mapped to
 * OrderReturnModel items and handed to a ReturnAdapter. The activity is registered on the event
 * bus only between onStart and onStop.
 */
package lorvilia.opencart.mobikul.activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.OrderReturnModel
import lorvilia.opencart.mobikul.adapter.ReturnAdapter
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.events.EventBusProvider
import lorvilia.opencart.mobikul.model.orderreturnmodel.ReturnDatum
import lorvilia.opencart.mobikul.model.orderreturnmodel.ReturnListResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class OrderReturnView : BaseActivity() {
    /**
     * Builds a new adapter on every call. Each of the five fields of every entry is asserted
     * non-null, so an entry missing any of them throws instead of being shown.
     */
    private fun setData(returnData: List<ReturnDatum>) {
        val returnList = findViewById<RecyclerView>(R.id.order_return)
        val list = ArrayList<OrderReturnModel.Item>()
        for (datum in returnData.iterator()) {
            list.add(OrderReturnModel.Item(datum.returnId!!, datum.orderId!!, datum.productName!!,datum.quantity!!,datum.status!!))
        }
        val adapter = ReturnAdapter(list,this)
        returnList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        returnList.adapter = adapter
    }

    @Subscribe
    fun getMessageEvent(message: String) {

    }

    private fun makeApiCall() {
        DialogHelper().showProgress(this)
        ApiClient.getReturns(this, RetrofitCustomCallback(object : Callback<ReturnListResponse> {
            override fun onResponse(call: Call<ReturnListResponse>?, response: Response<ReturnListResponse>?) {
                // The dialog is dismissed before the body is read, so it closes whichever branch
                // follows.
                DialogHelper.dismiss()

                val orderInfo = response!!.body()!!
                // The list is shown only when error is not 1 and at least one return exists. An
                // error flag and an empty list both show the same no-return message. The
                // short-circuit skips reading returnData when error is 1.
                if (orderInfo.error!=1 && orderInfo.returnData!!.isNotEmpty()) {
                    setData(orderInfo.returnData!!)
                } else {
                    findViewById<TextView>(R.id.error_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.error_tv).text = resources.getString(R.string.no_return)
                }
            }

            override fun onFailure(call: Call<ReturnListResponse>?, t: Throwable?) {
            }
        }, this))
    }

    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_return_view)
        // The lint suppression on onCreate covers this cast of the view found under R.id.toolbar
        // to Toolbar.
        setToolbar(this,findViewById<ViewGroup>(R.id.toolbar).findViewById<View>(R.id.toolbar) as Toolbar,getString(R.string.return_inforation),true)

        if (!checkConn()) {
            showNetworkError(this)
        } else {
            makeApiCall()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregistering in onStop, so events are only delivered
        // while the screen is started.
        EventBusProvider.getBus()?.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusProvider.getBus()?.unregister(this)
    }

    /**
     * Returns true only when an active network exists and is both connected and available. With no
     * active network it returns false without reading the other two fields.
     */
    fun checkConn(): Boolean {
        val connectivityManager = applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable
    }
}
