/*
 * Shows the wishlist. Each row gets its product and one shared WishlistItemHandler through data
 * binding, while the price text and image are set by hand. The constructor asks for a
 * MyWishlistActivity, which the handler is built from.
 */
package lorvilia.opencart.mobikul.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.databinding.WishlistItemBinding
import lorvilia.opencart.mobikul.handlers.WishlistItemHandler
import lorvilia.opencart.mobikul.model.wishlist.WishlistProductModel

/** The wishlist's rows: image, name, price (the special one when there is one) and the heart. */
class WishlistRvAdapter(private val mActivity: MyWishlistActivity, private val mList: ArrayList<WishlistProductModel>) :
    RecyclerView.Adapter<WishlistRvAdapter.ViewHolder>() {

    /**
     * Shared by every row.
     */
    private val mHandler = WishlistItemHandler(mActivity)

    class ViewHolder(val binding: WishlistItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(WishlistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.binding.setProductModel(item)
        holder.binding.setProductHandler(mHandler)
        // A null or empty special falls back to the regular price. Special "" with price "10.00"
        // shows "10.00"; special "8.00" shows "8.00".
        holder.binding.firstItem.text = if (item.special.isNullOrEmpty()) item.price else item.special
        // Glide loads the thumbnail, outside the binding.
        Glide.with(mActivity).load(item.thumb).into(holder.binding.imageView)
        // Binds at once, so a recycled row does not briefly show the previous product.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = mList.size
}
