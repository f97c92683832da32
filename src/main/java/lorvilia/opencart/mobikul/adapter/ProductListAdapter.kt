/*
 * Binds one of three kinds of product cell, chosen for the whole list by layoutType. GRID and LIST
 * inflate their layout untyped and set the handler and product through BR ids, so any layout with
 * those variables works. CARD uses the typed ProductItemBinding with a RecentViewedHandler and its
 * own click that opens ViewProductSimple. The products list is untyped, so its elements must match
 * the kind: Products for GRID and LIST, HomePageAdapteModels for CARD.
 */
package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.BR
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.databinding.ProductItemBinding
import lorvilia.opencart.mobikul.handlers.ProductHandler
import lorvilia.opencart.mobikul.handlers.RecentViewedHandler
import lorvilia.opencart.mobikul.model.HomePageAdapteModel

/**
 * Product cards in a list. layoutType is the kind of card: 0 (CARD) is the product card (layout
 * product_item) of HomePageAdapteModels, e.g. the recently viewed products of the home page: a card
 * opens its product; its heart adds it to (or takes it from) the wishlist. GRID and LIST are the
 * product list's cells and rows (product_grid_item, product_list_item) of Products, whose clicks go
 * to the ProductHandler.
 */
class ProductListAdapter(
    private val mContext: Context,
    private val products: ArrayList<*>,
    var layoutType: Int,
    private val mHandler: ProductHandler? = null
) : RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every position gets the same type, so one list never mixes kinds of cell.
     */
    override fun getItemViewType(position: Int) = layoutType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any type other than CARD and GRID inflates the list row.
        if (viewType != CARD) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext),
                if (viewType == GRID) R.layout.product_grid_item else R.layout.product_list_item, parent, false)
            // The same BR id works for both layouts; mHandler may be null.
            binding.setVariable(BR.handler, mHandler)
            return ViewHolder(binding)
        }
        val binding = DataBindingUtil.inflate<ProductItemBinding>(LayoutInflater.from(mContext), R.layout.product_item, parent, false)
        // A card ignores mHandler and always gets a RecentViewedHandler.
        binding.handler = RecentViewedHandler(mContext)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (layoutType != CARD) {
            // Set untyped through BR.product, so the element is passed as it is.
            holder.binding.setVariable(BR.product, products[position])
            holder.binding.executePendingBindings()
            return
        }
        // The cast needs a HomePageAdapteModel at every position of a CARD list.
        val product = products[position] as HomePageAdapteModel
        (holder.binding as ProductItemBinding).item = product
        holder.binding.root.setOnClickListener {
            val intent = Intent(mContext, ViewProductSimple::class.java)
            // The extras are the ones ViewProductSimple reads for its id and first title.
            intent.putExtra("idOfProduct", product.productId)
            intent.putExtra("nameOfProduct", product.name)
            mContext.startActivity(intent)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = products.size

    companion object {
        /**
         * These are both the view types and the values of layoutType.
         */
        const val CARD = 0
        const val GRID = 1
        const val LIST = 2
    }
}
