/*
 * Binds each return record to a reused table row and turns a tap on that row into a ReturnInfo
 * launch. Binding reads straight from the list it was given and never edits it, so a caller who
 * changes mList must send the notify call itself.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.OrderReturnModel
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.databinding.TableRowLayoutBinding
import lorvilia.opencart.mobikul.helper.Constant

/** The returns list's rows (table_row_layout): "#id", the product and quantity, and the status; a row opens its details. */
class ReturnAdapter(private val mList: ArrayList<OrderReturnModel.Item>, private val mActivity: Activity) :
    RecyclerView.Adapter<ReturnAdapter.ViewHolder>() {

    class ViewHolder(val binding: TableRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TableRowLayoutBinding.inflate(LayoutInflater.from(mActivity)))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        /**
         * The id gets a leading hash, so return 42 shows as "#42".
         */
        holder.binding.heading.text = "#${item.returnId}"
        /**
         * Name and quantity are joined with " x ", for example "Mug x 2".
         */
        holder.binding.value.text = "${item.productName} x ${item.quantity}"
        holder.binding.extraValue.text = item.status
        holder.binding.root.setOnClickListener {
            // The id goes in the extra keyed by Constant.RETURN_ID. The item is captured on each
            // bind, so a recycled row always opens the return it is showing now.
            mActivity.startActivity(Intent(mActivity, ReturnInfo::class.java).putExtra(Constant.RETURN_ID, item.returnId))
        }
    }

    override fun getItemCount() = mList.size
}
