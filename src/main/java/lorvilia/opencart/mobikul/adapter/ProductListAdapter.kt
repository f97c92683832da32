package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.databinding.ProductItemBinding
import lorvilia.opencart.mobikul.handlers.RecentViewedHandler
import lorvilia.opencart.mobikul.model.HomePageAdapteModel

/**
 * Product cards (layout product_item) in a list, e.g. the recently viewed products of the home
 * page. A card opens its product; its heart adds it to (or takes it from) the wishlist.
 * layoutType is the kind of card: 0, the only one there is, is the product card.
 */
class ProductListAdapter(
    private val mContext: Context,
    private val products: ArrayList<HomePageAdapteModel>,
    private val layoutType: Int
) : RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) = layoutType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ProductItemBinding>(LayoutInflater.from(mContext), R.layout.product_item, parent, false)
        binding.handler = RecentViewedHandler(mContext)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = products[position]
        holder.binding.item = product
        holder.binding.root.setOnClickListener {
            val intent = Intent(mContext, ViewProductSimple::class.java)
            intent.putExtra("idOfProduct", product.productId)
            intent.putExtra("nameOfProduct", product.name)
            mContext.startActivity(intent)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = products.size
}
