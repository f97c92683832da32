/*
 * Binds the address models to address cards. One AddressItemsHandler, given this adapter, serves
 * every card, and remove takes a deleted address out of the list and from the screen with a
 * removal notice.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.AddressItemsBinding
import lorvilia.opencart.mobikul.handlers.AddressItemsHandler
import lorvilia.opencart.mobikul.model.GetAddressAdapterModel

/** The address book's rows (address_items): the address, edit and delete; the default address's card is tinted. */
class GetAddressAdapter(private val mActivity: Activity, private val mList: ArrayList<GetAddressAdapterModel>) :
    RecyclerView.Adapter<GetAddressAdapter.ViewHolder>() {

    /**
     * Given this adapter, so the handler can reach remove.
     */
    private val mHandler = AddressItemsHandler(mActivity, this)

    class ViewHolder(val binding: AddressItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AddressItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.binding.setAddress(item)
        holder.binding.setHandler(mHandler)
        (holder.binding.root as CardView).setCardBackgroundColor(if (item.isDefault) DEFAULT_COLOUR else Color.WHITE)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = mList.size

    /** Takes a deleted address out of the list. */
    fun remove(address: GetAddressAdapterModel) {
        // Found by equals; an address not in the list gives -1, and then nothing changes.
        val position = mList.indexOf(address)
        if (position >= 0) {
            mList.removeAt(position)
            // Tells the list just this position went, so later rows move up without a full rebind.
            notifyItemRemoved(position)
        }
    }

    companion object {
        /** The default address's card colour, a pale green. */
        val DEFAULT_COLOUR = Color.rgb(0xE0, 0xF2, 0xE9)
    }
}
