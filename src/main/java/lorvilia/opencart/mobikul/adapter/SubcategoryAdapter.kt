/*
 * Shows the category rows. Each row gets its SubcategoryV3Data and one shared handler through data
 * binding, while Glide sets the image outside the binding.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lorvilia.opencart.mobikul.data.SubcategoryV3Data
import lorvilia.opencart.mobikul.databinding.SubcategoryV3themeLayoutBinding
import lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler

/** The category tab's rows: each category's image and name; a row opens the category. */
class SubcategoryAdapter(private val mList: ArrayList<SubcategoryV3Data>, private val mActivity: Activity) :
    RecyclerView.Adapter<SubcategoryAdapter.ViewHolder>() {

    /**
     * Built once from the activity and given to every row.
     */
    private val mHandler = SubcategoryV3Handler(mActivity)

    class ViewHolder(val binding: SubcategoryV3themeLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SubcategoryV3themeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        // Data and handler are both set before executePendingBindings, so the row binds fully in
        // one pass.
        holder.binding.setData(item)
        holder.binding.setHandler(mHandler)
        Glide.with(mActivity).load(item.image).into(holder.binding.image)
        // Binds at once, so a recycled row never shows the old category while waiting for the next
        // frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = mList.size
}
