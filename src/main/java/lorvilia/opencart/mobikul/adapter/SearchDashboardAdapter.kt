/*
 * Flattens several home and search lists into one list of title rows and item rows, once, at
 * construction. Later changes to the source lists are not seen. Each entry is a Row whose filled
 * fields choose its view type, so getItemViewType, onCreateViewHolder and onBindViewHolder must
 * agree on that mapping. Recent-search and recently-viewed rows use data-binding layouts sharing
 * one RecentSearchHandler. Titles and tappable product or brand rows are bare TextViews.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import com.bumptech.glide.Glide
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.ChildCategoryModel
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.adapterModel.CategoryModel
import lorvilia.opencart.mobikul.databinding.RecentSearchBinding
import lorvilia.opencart.mobikul.databinding.RecentSearchItemBinding
import lorvilia.opencart.mobikul.handlers.RecentSearchHandler
import lorvilia.opencart.mobikul.model.RecentSearchModel
import lorvilia.opencart.mobikul.model.home.HomeProduct
import lorvilia.opencart.mobikul.roomdatabase.RecentSearchTable

/**
 * The search screen's dashboard, one list of sections: the titles come in the order home products,
 * recent searches, recently viewed, latest products; the brands follow the latest products. A
 * product row opens the product, a recent search runs it again and a brand lists its products.
 * Empty sections are left out.
 */
class SearchDashboardAdapter(
    private val mActivity: Activity,
    titles: ArrayList<ChildCategoryModel>,
    homeProducts: ArrayList<CategoryModel>,
    recentViewed: ArrayList<RecentSearchModel>,
    recentSearches: ArrayList<RecentSearchTable>,
    brands: ArrayList<CarousalAdapterModel>,
    latestProducts: ArrayList<HomeProduct>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** One row: a section title (no click), a text row with its click, a recent search or a recently viewed product. */
    private class Row(val text: String?, val search: RecentSearchTable? = null, val viewed: RecentSearchModel? = null,
                      val click: (() -> Unit)? = null)

    /**
     * All rows in display order, filled in init and never changed afterwards, so positions stay
     * fixed.
     */
    private val mRows = ArrayList<Row>()
    /**
     * One handler serves every recent-search and recently-viewed row.
     */
    private val mHandler = RecentSearchHandler(mActivity)

    /**
     * titles must hold at least four entries, or indexing throws. Example: two home products, no
     * recent searches, one viewed product and no latest products give title 0, both products,
     * title 2, the viewed product, and then the brand section if there are brands.
     */
    init {
        /**
         * The lambda captures this product's id and name and runs only on a tap.
         */
        section(titles[0].name, homeProducts.map { Row(it.name) { openProduct(it.id, it.name) } })
        /**
         * The word becomes the row text, but the search field makes this a type 2 row bound
         * through RecentSearchItemBinding.
         */
        section(titles[1].name, recentSearches.map { Row(it.word, search = it) })
        section(titles[2].name, recentViewed.map { Row(it.name, viewed = it) })
        section(titles[3].name, latestProducts.map { Row(it.name) { openProduct(it.id, it.name) } })
        /**
         * The brand heading comes from a string resource, not from titles.
         */
        section(mActivity.getString(R.string.browse_by_brands), brands.map { brand ->
            Row(brand.name) {
                // The brand's id goes under "manufacturerId" and its name under "name".
                mActivity.startActivity(Intent(mActivity, CategoryActivity::class.java)
                    .putExtra("manufacturerId", brand.id).putExtra("name", brand.name))
            }
        })
    }

    /**
     * Adds the heading and its rows only when there is at least one row, so an empty list leaves
     * no lone heading.
     */
    private fun section(title: String, rows: List<Row>) {
        if (rows.isNotEmpty()) {
            mRows.add(Row(title))
            mRows.addAll(rows)
        }
    }

    /**
     * Both extras may be null when the source item has no id or name.
     */
    private fun openProduct(id: String?, name: String?) {
        mActivity.startActivity(Intent(mActivity, ViewProductSimple::class.java)
            .putExtra("idOfProduct", id).putExtra("nameOfProduct", name))
    }

    override fun getItemCount() = mRows.size

    /**
     * Checks run in this order, so a row with viewed set is type 3 whatever else it holds. Type 1
     * is a tappable text row and type 0 is a title.
     */
    override fun getItemViewType(position: Int) = when {
        mRows[position].viewed != null -> 3
        mRows[position].search != null -> 2
        mRows[position].click != null -> 1
        else -> 0
    }

    /**
     * Types 2 and 3 get their shared handler once, at creation. Types 0 and 1 both become plain
     * TextViews.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 3) {
            val binding = RecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.setHandler(mHandler)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }
        if (viewType == 2) {
            val binding = RecentSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.setHandler(mHandler)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Twelve density-independent pixels converted to pixels, for example 24 on a screen of
        // density 2.
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        // Bold is the only thing that sets a title apart from a tappable row.
        if (viewType == 0) text.setTypeface(null, Typeface.BOLD)
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = mRows[position]
        if (row.viewed != null) {
            // Type 3 holders were inflated from RecentSearchBinding, so a binding is found; the
            // assertion throws if the type mapping ever drifts.
            val binding = DataBindingUtil.getBinding<RecentSearchBinding>(holder.itemView)!!
            binding.setSearchQuery(row.viewed)
            // Glide loads the viewed product's image into the bound ImageView.
            Glide.with(mActivity).load(row.viewed.image).into(binding.imageView)
            // Binds at once, so a recycled view never shows the previous row's data for a frame.
            binding.executePendingBindings()
        } else if (row.search != null) {
            val binding = DataBindingUtil.getBinding<RecentSearchItemBinding>(holder.itemView)
            binding?.setItem(row.search)
            binding?.executePendingBindings()
        } else {
            (holder.itemView as TextView).text = row.text
            // A title passes null, which clears any listener left by a tappable row that used this
            // recycled view before.
            holder.itemView.setOnClickListener(row.click?.let { click -> View.OnClickListener { click() } })
        }
    }
}
