/*
 * Static helpers fill image views, the banner pager and the home lists from pieces of the home
 * model; @JvmStatic exposes them as static methods to Java and to generated binding code. Each
 * list helper returns without touching the view when its data is null. Otherwise it replaces both
 * the layout manager and the adapter. Most lists go through rows(), which builds a fixed-size
 * adapter of one data-bound layout. Product lists go through productCards(), which turns each
 * HomeProduct into a card model with toCard(). toCard prefers the thumbnail over the full image
 * and marks a discount whenever a special price is present.
 */
package lorvilia.opencart.mobikul.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.adapter.ProductListAdapter
import lorvilia.opencart.mobikul.adapter.SubcategoryAdapter
import lorvilia.opencart.mobikul.data.SubcategoryV3Data
import lorvilia.opencart.mobikul.databinding.CarousalLayoutBinding
import lorvilia.opencart.mobikul.databinding.CategoryItemBinding
import lorvilia.opencart.mobikul.databinding.FeaturedProductBinding
import lorvilia.opencart.mobikul.databinding.FilterBinding
import lorvilia.opencart.mobikul.databinding.FilterItemBinding
import lorvilia.opencart.mobikul.databinding.RefreshBinding
import lorvilia.opencart.mobikul.handlers.CategoryHandler
import lorvilia.opencart.mobikul.model.HomePageAdapteModel
import lorvilia.opencart.mobikul.handlers.BrandHandler
import lorvilia.opencart.mobikul.model.Brand
import lorvilia.opencart.mobikul.model.home.FilterGroup
import lorvilia.opencart.mobikul.model.home.HomeBannerGroup
import lorvilia.opencart.mobikul.model.home.HomeCategory
import lorvilia.opencart.mobikul.model.home.HomeProduct
import lorvilia.opencart.mobikul.model.home.HomeRecentGroup
import lorvilia.opencart.mobikul.model.home.HomeSeller

/** The binding adapters: how the home binding fills its sections from the home model, and image loading for the cards. */
object BindingAdapters {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        // A null or empty url loads nothing, so the view keeps whatever image it already had.
        if (!url.isNullOrEmpty()) Glide.with(view.context).load(url).into(view)
    }

    /** Loads url into view; a placeholder that is a colour (e.g. "#cccccc") shows while it loads. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: String?) {
        // An unparseable colour string makes parseColor throw IllegalArgumentException, which
        // becomes "no placeholder" rather than a crash; a null placeholder also means none.
        val color = try {
            placeholder?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
        val request = Glide.with(view.context).load(url)
        if (color != null) request.placeholder(ColorDrawable(color)).into(view) else request.into(view)
    }

    /** Loads url into view, with alt as the image's description. */
    @JvmStatic
    fun loadImageWithAlt(view: ImageView, url: String?, alt: String?) {
        // The description is set before the load starts; a null alt clears any earlier
        // description.
        view.contentDescription = alt
        loadImage(view, url, null)
    }

    /** The main banner's slides, each its image with its title. */
    @JvmStatic
    fun setMainBanner(pager: ViewPager, group: HomeBannerGroup?) {
        // A null group or banner list leaves the pager's current adapter in place.
        val banners = group?.banners ?: return
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = banners.size

            // instantiateItem returns the page view itself, so a page matches its own key object.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Reuses the platform's activity_list_item row, whose icon and text1 views hold
                // the image and the title.
                val page = LayoutInflater.from(container.context).inflate(android.R.layout.activity_list_item, container, false)
                loadImage(page.findViewById(android.R.id.icon), banners[position].image)
                page.findViewById<TextView>(android.R.id.text1).text = banners[position].title
                // The page must be added to the container before it is returned; destroyItem
                // removes the same view.
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
    }

    /** The brands as cards in a row; a card opens the brand's products. */
    @JvmStatic
    fun setBrands(view: RecyclerView, brands: ArrayList<Brand>?) {
        val list = brands ?: return
        // One BrandHandler serves every card; the cast requires the RecyclerView to sit in an
        // Activity context.
        val handler = BrandHandler(view.context as Activity)
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = CarousalLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The handler is bound once per created holder, while the brand itself is bound on
                // every onBindViewHolder.
                binding.setHandler(handler)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = DataBindingUtil.getBinding<CarousalLayoutBinding>(holder.itemView)
                // executePendingBindings applies the new brand at once, so a reused card does not
                // show its earlier brand for a frame.
                binding?.setCarousel(list[position])
                binding?.executePendingBindings()
            }

            override fun getItemCount() = list.size
        }
    }

    /** The top categories in a row (the category tab's rows); a category opens its products or subcategories. */
    @JvmStatic
    fun setCategories(view: RecyclerView, categories: ArrayList<HomeCategory>?) {
        val list = categories ?: return
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // Each category becomes a SubcategoryV3Data that carries its list position i, and the
        // results are copied into a new ArrayList for the adapter.
        view.adapter = SubcategoryAdapter(ArrayList(list.mapIndexed { i, it -> SubcategoryV3Data(it.image, it.name, it.count, i, it.data, it.type) }), view.context as Activity)
    }

    /** The featured products (a featured_product section of cards, or its empty text); a card opens its product. */
    @JvmStatic
    fun setProducts(view: RecyclerView, products: List<HomeProduct>?) {
        // Only products whose isFeatured is true are kept; a null flag counts as not featured, and
        // a null list returns early.
        val featured = products?.filter { it.isFeatured == true } ?: return
        view.layoutManager = LinearLayoutManager(view.context)
        // A single section row holds the inner horizontal list. With six products and none
        // featured, for example, the row still shows, with errorTv visible and an empty inner
        // list.
        rows<FeaturedProductBinding>(view, 1, R.layout.featured_product) { section, _ ->
            section.errorTv.visibility = if (featured.isEmpty()) View.VISIBLE else View.GONE
            section.featuredProduct.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            productCards(section.featuredProduct, featured)
        }
    }

    /** All the products in two columns; without products, a row that loads the home again. */
    @JvmStatic
    fun setProductGrid(view: RecyclerView, products: List<HomeProduct>?) {
        // A null list and an empty list both fall back to one refresh row, whose click asks a new
        // CategoryHandler to retry.
        if (products.isNullOrEmpty()) {
            view.layoutManager = LinearLayoutManager(view.context)
            rows<RefreshBinding>(view, 1, R.layout.refresh) { row, _ ->
                row.refreshContainer.setOnClickListener { CategoryHandler(view.context as Activity).onClickRetry() }
            }
            return
        }
        view.layoutManager = GridLayoutManager(view.context, 2)
        productCards(view, products)
    }

    /** The recently viewed products the home data carries (product cards with the wishlist heart). */
    @JvmStatic
    fun setRecentViewed(view: RecyclerView, group: HomeRecentGroup?) {
        val items = group?.items ?: return
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // Recent items carry only an id, a name and an image. Following toCard's argument order,
        // their cards get no price or special price, and false for the discount and featured
        // flags.
        view.adapter = ProductListAdapter(view.context, ArrayList(items.map { HomePageAdapteModel(it.id, it.name, it.image, null, null, null, false, false, null, false) }), ProductListAdapter.CARD)
    }

    /** The sellers in a row, each its image and name. */
    @JvmStatic
    fun setSellers(view: RecyclerView, sellers: ArrayList<HomeSeller>?) {
        val list = sellers ?: return
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // Sellers reuse the category card layout and card model, but no handler is set on these
        // cards.
        rows<CategoryItemBinding>(view, list.size, R.layout.category_item) { card, i ->
            card.setCategoryItem(HomePageAdapteModel(list[i].id, list[i].name, list[i].image, null, null, null, false, false, null, false))
        }
    }

    /** The filter groups (a filter section of rows, each a group's name). */
    @JvmStatic
    fun setFilters(view: RecyclerView, filters: ArrayList<FilterGroup>?) {
        val list = filters ?: return
        view.layoutManager = LinearLayoutManager(view.context)
        // One outer filter section holds a nested list with one row per group; each bind of the
        // section sets a fresh inner adapter.
        rows<FilterBinding>(view, 1, R.layout.filter) { section, _ ->
            section.filterRecyclerview.layoutManager = LinearLayoutManager(view.context)
            rows<FilterItemBinding>(section.filterRecyclerview, list.size, R.layout.filter_item) { row, i -> row.filterName.text = list[i].name }
        }
    }

    /** A home product as the product cards show it. */
    @JvmStatic
    fun toCard(product: HomeProduct) = HomePageAdapteModel(product.id, product.name, product.thumb ?: product.image, product.price,
        product.special, null, product.special != null, false, null, product.isFeatured == true)

    private fun productCards(view: RecyclerView, products: List<HomeProduct>) {
        // One CategoryHandler is shared by every card of this list; like the other handlers, it
        // needs an Activity context.
        val handler = CategoryHandler(view.context as Activity)
        rows<CategoryItemBinding>(view, products.size, R.layout.category_item) { card, i ->
            card.setCategoryItem(toCard(products[i]))
            card.setCategoryHandler(handler)
        }
    }

    /** Fills view with count rows of the layout's binding, bind setting row i. */
    private fun <B : ViewDataBinding> rows(view: RecyclerView, count: Int, layout: Int, bind: (B, Int) -> Unit) {
        // The item count is fixed when the adapter is made, so changed data needs another call
        // that sets a new adapter; every row uses the same layout, with no view types.
        view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(DataBindingUtil.inflate<B>(LayoutInflater.from(parent.context), layout, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // getBinding finds a binding because every item view here came from
                // DataBindingUtil.inflate in onCreateViewHolder.
                val binding = DataBindingUtil.getBinding<B>(holder.itemView)!!
                bind(binding, position)
                // Applies the values set by bind immediately rather than on the next frame.
                binding.executePendingBindings()
            }

            override fun getItemCount() = count
        }
    }
}
