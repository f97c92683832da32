/*
 * Keeps the shown products, the page reached, the total count and the store's sorts and filters in
 * fields, all fed by load. onCreate loads page 1, and a scroll listener asks for the next page
 * when the last product comes into view. The sort and filter sheets change mSort or the items'
 * isChecked flags and reload from page 1. switchView swaps the adapter's layout type and the
 * layout manager together.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import lorvilia.opencart.mobikul.adapter.ProductListAdapter
import lorvilia.opencart.mobikul.databinding.CategoryBinding
import lorvilia.opencart.mobikul.databinding.CategoryFilterBinding
import lorvilia.opencart.mobikul.databinding.SortItemLayoutBinding
import lorvilia.opencart.mobikul.databinding.SortItemLayoutForManufactureBinding
import lorvilia.opencart.mobikul.databinding.SortItemLayoutForSearchBinding
import lorvilia.opencart.mobikul.databinding.SorterBottomSheetBinding
import lorvilia.opencart.mobikul.handlers.ProductHandler
import lorvilia.opencart.mobikul.helper.Utils
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.home.FilterGroup
import lorvilia.opencart.mobikul.model.productlist.ProductListResponse
import lorvilia.opencart.mobikul.model.productlist.SortOption
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The product list of a search (extra "search"), a category ("id", "name") or a brand
 * ("manufacturerId", "name"), in a grid or a list, sorted and filtered as chosen; the next page
 * loads when the list's end is reached. A search is kept as a recent search.
 */
class CategoryActivity : BaseActivity() {

    lateinit var mBinding: CategoryBinding
    var mAdapter: ProductListAdapter? = null
    val mProducts = ArrayList<Product>()
    var mSorts: List<SortOption> = emptyList()
    var mFilters: List<FilterGroup> = emptyList()
    var mSort: SortOption? = null
    var mPage = 1
    var mTotal = 0
    /**
     * True while a request is out, so scrolling does not ask for the same page twice.
     */
    var mLoading = false

    /**
     * Read once from the intent; when it is present the screen is a search, and its title, sort
     * rows and request follow from that.
     */
    private val mSearch by lazy { intent.getStringExtra("search") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category)
        val handler = ProductHandler(this)
        mBinding.setHandler(handler)
        setToolbar(findViewById<Toolbar>(R.id.toolbar), mSearch ?: intent.getStringExtra("name"), true)
        mSearch?.let { Utils.setRecentSearchData(it, this) }
        mAdapter = ProductListAdapter(this, mProducts, ProductListAdapter.GRID, handler)
        mBinding.categoryRecycler.adapter = mAdapter
        // Starts as a two-column grid, matching the GRID type given to the adapter and the list
        // icon on the switcher.
        mBinding.categoryRecycler.layoutManager = GridLayoutManager(this, 2)
        mBinding.viewSwitcherButton.setImageResource(R.drawable.product_list)
        mBinding.categoryRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast holds for both layouts, since GridLayoutManager extends
                // LinearLayoutManager.
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // The next page is requested only when nothing is loading, fewer products are
                // shown than exist, and the last row is in view. Example: with 20 of 45 loaded and
                // row 19 visible, page mPage + 1 is requested.
                if (!mLoading && mProducts.size < mTotal && last == mProducts.size - 1) load(mPage + 1)
            }
        })
        load(1)
    }

    /** Asks for a page of the list with the chosen order and filters; page 1 replaces the list. */
    fun load(page: Int) {
        // Set before the request and cleared in both callbacks, so a failure does not block later
        // pages.
        mLoading = true
        mBinding.listProgressBar.visibility = View.VISIBLE
        // Checked items from every filter group are joined by commas, for instance "12,15"; with
        // none checked, the parameter is sent as null rather than as an empty string.
        val filter = mFilters.flatMap { it.filterItems ?: emptyList() }.filter { it.isChecked }.joinToString(",") { it.filterValue }
        ApiClient.getProducts(this, mSearch, intent.getStringExtra("id"), intent.getStringExtra("manufacturerId"),
            mSort?.sort, mSort?.order, filter.ifEmpty { null }, page,
            RetrofitCustomCallback(object : Callback<ProductListResponse> {
                override fun onResponse(call: Call<ProductListResponse>, response: Response<ProductListResponse>) {
                    mLoading = false
                    mBinding.listProgressBar.visibility = View.GONE
                    // A null body stops after the bar is hidden, leaving mPage and the list as
                    // they were.
                    val body = response.body() ?: return
                    // Page 1, asked for after a new sort or filter, starts the list afresh; later
                    // pages append to it.
                    if (page == 1) mProducts.clear()
                    mProducts.addAll(body.products ?: emptyList())
                    mPage = page
                    // Sorts and filters are replaced with each answer's, so the isChecked state
                    // shown in the next filter sheet comes from the answer.
                    mTotal = body.totalCount
                    mSorts = body.sorts ?: emptyList()
                    mFilters = body.filters ?: emptyList()
                    mAdapter?.notifyDataSetChanged()
                    mBinding.titleText.setText(R.string.no_product_found)
                    mBinding.titleText.visibility = if (mProducts.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onFailure(call: Call<ProductListResponse>, t: Throwable) {
                    mLoading = false
                    mBinding.listProgressBar.visibility = View.GONE
                }
            }, this))
    }

    /** Grid to list and back. */
    fun switchView() {
        // The current type decides both the new type and the matching layout manager, and the
        // adapter is set again so the rows are laid out for the new type.
        val grid = mAdapter?.layoutType == ProductListAdapter.GRID
        mAdapter?.layoutType = if (grid) ProductListAdapter.LIST else ProductListAdapter.GRID
        mBinding.categoryRecycler.layoutManager = if (grid) LinearLayoutManager(this) else GridLayoutManager(this, 2)
        mBinding.viewSwitcherButton.setImageResource(if (grid) R.drawable.product_grid else R.drawable.product_list)
        mBinding.categoryRecycler.adapter = mAdapter
    }

    /** The store's orders in a sheet (rows of the search's, the brand's or the category's kind); a choice reloads the list. */
    fun showSortSheet() {
        val sheet = BottomSheetDialog(this)
        val binding = SorterBottomSheetBinding.inflate(layoutInflater)
        binding.sortList.layoutManager = LinearLayoutManager(this)
        binding.sortList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = mSorts.size

            // The row layout follows the kind of list: a search first, then a brand (a
            // manufacturerId extra), else a category. All three layouts need a label and a
            // radio_button view.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(when {
                mSearch != null -> SortItemLayoutForSearchBinding.inflate(layoutInflater, parent, false).root
                intent.hasExtra("manufacturerId") -> SortItemLayoutForManufactureBinding.inflate(layoutInflater, parent, false).root
                else -> SortItemLayoutBinding.inflate(layoutInflater).root
            }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val option = mSorts[position]
                holder.itemView.findViewById<TextView>(R.id.label).text = option.label
                // A row is checked when both its sort field and its order match the chosen option,
                // so nothing is checked before a first choice.
                holder.itemView.findViewById<android.widget.RadioButton>(R.id.radio_button).isChecked =
                    option.sort == mSort?.sort && option.order == mSort?.order
                // Clicking the row or its radio picks the option, closes the sheet and reloads
                // from page 1.
                val choose = View.OnClickListener {
                    mSort = option
                    sheet.dismiss()
                    load(1)
                }
                holder.itemView.setOnClickListener(choose)
                holder.itemView.findViewById<View>(R.id.radio_button).setOnClickListener(choose)
            }
        }
        sheet.setContentView(binding.root)
        sheet.show()
    }

    /** The store's filter groups as check boxes; apply reloads the list with the checked ones, close keeps it. */
    fun showFilter() {
        val sheet = BottomSheetDialog(this)
        val binding = CategoryFilterBinding.inflate(layoutInflater)
        // Pairs each box with its filter item, so that apply can copy the boxes back onto the
        // items.
        val boxes = ArrayList<Pair<CheckBox, FilterGroup.FilterItem>>()
        mFilters.forEach { group ->
            val title = TextView(this)
            title.text = group.name
            binding.filterContainer.addView(title)
            group.filterItems?.forEach { item ->
                val box = CheckBox(this)
                box.text = item.name
                box.isChecked = item.isChecked
                binding.filterContainer.addView(box)
                boxes.add(box to item)
            }
        }
        binding.applyButton.setOnClickListener {
            // Flags change only on apply; close or cancel leaves the items' isChecked flags, and
            // so the next load, as they were.
            boxes.forEach { (box, item) -> item.isChecked = box.isChecked }
            sheet.dismiss()
            load(1)
        }
        binding.closeButton.setOnClickListener { sheet.dismiss() }
        binding.cancelView.setOnClickListener { sheet.dismiss() }
        sheet.setContentView(binding.root)
        sheet.show()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
