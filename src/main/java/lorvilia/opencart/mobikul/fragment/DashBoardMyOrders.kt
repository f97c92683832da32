/*
 * Requests one page of orders as soon as the view is inflated and shows them as a vertical list.
 * onCreateView stores the binding, then makeApiCall hands an anonymous Callback, wrapped in
 * RetrofitCustomCallback, to ApiClient.getMyOrders. When the body has an orderList, setData maps
 * each order to an OrderModel and installs DashBoardMyOrderAdapter. An empty list or a failed
 * request makes errorTv visible. The callbacks read mBinding, so it must be set before the request
 * starts.
 */
package lorvilia.opencart.mobikul.fragment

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
import lorvilia.opencart.mobikul.adapter.DashBoardMyOrderAdapter
import lorvilia.opencart.mobikul.model.OrderModel
import lorvilia.opencart.mobikul.databinding.FragmentDashBoardMyOrdersBinding
import lorvilia.opencart.mobikul.response.order.MyOrdersResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class DashBoardMyOrders : Fragment() {
    var mBinding: FragmentDashBoardMyOrdersBinding? = null
    /**
     * Sent as the page parameter; nothing here changes it, so only page 1 is requested.
     */
    protected var pageNumber = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dash_board_my_orders, container, false)
        // Must come after the inflate above, because both callback branches dereference mBinding
        // with !!.
        makeApiCall()
        return mBinding!!.root
    }

    private fun makeApiCall() {
        val myOrderFragmentCallback = object : Callback<MyOrdersResponse> {
            override fun onFailure(call: Call<MyOrdersResponse>, t: Throwable) {
                // Failures are logged and show the error text.
                t.printStackTrace()
                mBinding!!.errorTv.visibility = View.VISIBLE
            }

            override fun onResponse(call: Call<MyOrdersResponse>, response: Response<MyOrdersResponse>) {
                // A response without a body leaves the list as it is.
                val body = response.body() ?: return
                // When orderList is null, the list stays empty and the error text stays hidden.
                if (body.orderList != null) {
                    setData(body)
                }
            }
        }
        // The fragment has to be attached when this runs, since activity!! throws otherwise.
        ApiClient.getMyOrders(activity!!, pageNumber.toString(), RetrofitCustomCallback(myOrderFragmentCallback, activity!!))

    }

    private fun setData(body: MyOrdersResponse) {
        val rows = ArrayList<OrderModel>()
        // onResponse calls this only after checking orderList for null.
        val orderList = body.orderList!!
        if (orderList.isNotEmpty()) {
            for (order in orderList) {
                // orderId, date, products and total must be non-null. name and status may be null.
                rows.add(OrderModel(activity!!, order.orderId!!, order.dateAdded!!, order.status, order.total!!, order.products!!, order.name))
            }
            // The adapter is set only while the fragment is attached; the layout manager below is
            // set either way.
            if (isAdded) {
                mBinding!!.myorderRecylcerview!!.adapter = DashBoardMyOrderAdapter(rows, activity!!)
            }
            mBinding!!.myorderRecylcerview!!.layoutManager = LinearLayoutManager(activity)
            mBinding!!.myorderRecylcerview!!.hasFixedSize()
        } else {
            // An empty but non-null list is treated as having no orders.
            mBinding!!.errorTv.visibility = View.VISIBLE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
