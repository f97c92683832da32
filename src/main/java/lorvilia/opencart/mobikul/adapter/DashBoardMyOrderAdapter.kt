/*
 * Binds the order models to table rows, writing the text directly rather than through binding
 * variables. The list passed in is the one shown, and addOrders grows it in place for later pages.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.TableRowLayoutBinding
import lorvilia.opencart.mobikul.model.OrderModel

/** The order lists' rows (table_row_layout): "#id date", the status and the total. */
class DashBoardMyOrderAdapter(private val mList: ArrayList<OrderModel>, private val mActivity: Activity) :
    RecyclerView.Adapter<DashBoardMyOrderAdapter.ViewHolder>() {

    class ViewHolder(val binding: TableRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TableRowLayoutBinding.inflate(LayoutInflater.from(mActivity)))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = mList[position]
        /**
         * Order 105 added on a given date reads "#105" followed by that date.
         */
        holder.binding.heading.text = "#${order.orderId} ${order.dateAdded}"
        holder.binding.value.text = order.status
        holder.binding.extraValue.text = order.total
    }

    override fun getItemCount() = mList.size

    /** Appends a further page of orders. */
    fun addOrders(orders: ArrayList<OrderModel>) {
        // Only appends to the shared list and sends no change notice itself, so new rows appear
        // once the adapter is told of a change or rebinds.
        mList.addAll(orders)
    }
}
