/*
 * Shows the details of one product return. onCreate inflates the layout and sets the toolbar, then
 * checks connectivity and, if the intent carries Constant.RETURN_ID, calls loadReturnInfo.
 * loadReturnInfo shows a progress dialog and sends the request through ApiClient; the response
 * closes the dialog and hands its body to setData, which copies each field into its TextView.
 * Between onStart and onStop the activity is registered on the event bus, so String events posted
 * in that window land in mReturnId.
 */
package lorvilia.opencart.mobikul.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import co.uk.kissvape.app.R
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.events.EventBusProvider
import lorvilia.opencart.mobikul.helper.Constant
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.orderreturnInfomodel.ReturnInfoModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class ReturnInfo : BaseActivity() {


    /**
     * Written only by getMessageEvent; because it is lateinit, reading it before any String event
     * arrives throws.
     */
    lateinit var mReturnId: String


    /**
     * The result is not returned but delivered asynchronously to the callback, which fills the
     * screen through setData.
     */
    private fun loadReturnInfo(returnId: String) {

        DialogHelper().showProgress(this)

        val callback = object : Callback<ReturnInfoModel> {
            override fun onResponse(
                call: Call<ReturnInfoModel>?,
                response: Response<ReturnInfoModel>?
            ) {
                // Closes the dialog opened above before the views are filled.
                DialogHelper.dismiss()
                setData(response!!.body())
            }

            override fun onFailure(call: Call<ReturnInfoModel>?, t: Throwable?) {

            }
        }

        // The plain callback is wrapped in RetrofitCustomCallback together with this activity
        // before being handed to ApiClient.
        ApiClient.getReturnInfo(this, returnId, RetrofitCustomCallback(callback, this))

    }

    private fun setData(response: ReturnInfoModel?) {
        val returnId = findViewById<TextView>(R.id.return_id)
        val orderId = findViewById<TextView>(R.id.order_id)
        val dateAdded = findViewById<TextView>(R.id.date_added)
        val orderDate = findViewById<TextView>(R.id.order_date)
        val productName = findViewById<TextView>(R.id.product_name)
        val model = findViewById<TextView>(R.id.model)
        val quantity = findViewById<TextView>(R.id.quantity)
        val reason = findViewById<TextView>(R.id.reason)
        val opened = findViewById<TextView>(R.id.opened)
        val comment = findViewById<TextView>(R.id.comment)

        returnId.text = response!!.returnId
        orderId.text = response.orderId
        dateAdded.text = response.dateAdded
        orderDate.text = response.orderDate
        productName.text = response.productName
        model.text = response.model
        quantity.text = response.quantity
        reason.text = response.reason
        opened.text = response.opened
        // An empty comment shows the no_comment_review text instead of a blank field; any other
        // value is shown as it is.
        comment.text = if (!response.comment.equals("")) response.comment else getString(R.string.no_comment_review)
    }


    /**
     * Receives String posts only while registered, that is between onStart and onStop.
     */
    @Subscribe
    fun getMessageEvent(message: String) {
        mReturnId = message
    }


    override fun onBackPressed() {
        overridePendingTransition(R.anim.nothing, R.anim.fadeout)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_info)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        setToolbar(
            this,
            toolbar.findViewById(R.id.toolbar),
            getString(R.string.return_inforation),
            true
        )

        // When offline, only the network error is shown and no request is made; this screen never
        // retries on its own.
        if (!checkConn()) {
            showNetworkError(this)
        } else {
            // Without the extra, no request is sent and the views keep their layout defaults.
            if (intent.hasExtra(Constant.RETURN_ID)) {
                val returnId = intent.getStringExtra(Constant.RETURN_ID)
                loadReturnInfo(returnId)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the subscription lives only while the activity
        // is started.
        EventBusProvider.getBus()!!.register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBusProvider.getBus()!!.unregister(this)
    }

    fun checkConn(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports both connected and available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
    }
}
