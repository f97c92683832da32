/*
 * Binds the brand models to brand cards in a RecyclerView. A card's binding gets its BrandHandler
 * once, when the card is created, and each bind only swaps in the brand for that position.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.databinding.SingleLayoutBrandsBinding
import lorvilia.opencart.mobikul.handlers.BrandHandler

/** The brands' cards (single_layout_brands); a card opens the brand's products. */
class BrandAdapter(private val mActivity: Activity, private val brands: ArrayList<CarousalAdapterModel>) :
    RecyclerView.Adapter<BrandAdapter.ViewHolder>() {

    class ViewHolder(val binding: SingleLayoutBrandsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SingleLayoutBrandsBinding.inflate(LayoutInflater.from(mActivity), parent, false)
        /**
         * Set once per card and kept through recycling, since one handler serves every brand.
         */
        binding.setHandler(BrandHandler(mActivity))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setBrand(brands[position])
        // Applies the brand now, so a recycled card never shows its earlier brand for a frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = brands.size
}
