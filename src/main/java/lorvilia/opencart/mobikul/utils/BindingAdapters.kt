package lorvilia.opencart.mobikul.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import lorvilia.opencart.mobikul.databinding.CarousalLayoutBinding
import lorvilia.opencart.mobikul.handlers.BrandHandler
import lorvilia.opencart.mobikul.model.Brand
import lorvilia.opencart.mobikul.model.home.FilterGroup
import lorvilia.opencart.mobikul.model.home.HomeBannerGroup
import lorvilia.opencart.mobikul.model.home.HomeCategory
import lorvilia.opencart.mobikul.model.home.HomeProduct
import lorvilia.opencart.mobikul.model.home.HomeRecentGroup
import lorvilia.opencart.mobikul.model.home.HomeSeller

/** How the home binding fills its sections from the home model. */
object BindingAdapters {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) Glide.with(view.context).load(url).into(view)
    }

    /** The main banner's slides, each its image with its title. */
    @JvmStatic
    fun setMainBanner(pager: ViewPager, group: HomeBannerGroup?) {
        val banners = group?.banners ?: return
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = banners.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = LayoutInflater.from(container.context).inflate(android.R.layout.activity_list_item, container, false)
                loadImage(page.findViewById(android.R.id.icon), banners[position].image)
                page.findViewById<TextView>(android.R.id.text1).text = banners[position].title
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
        val handler = BrandHandler(view.context as Activity)
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        view.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = CarousalLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setHandler(handler)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = androidx.databinding.DataBindingUtil.getBinding<CarousalLayoutBinding>(holder.itemView)
                binding?.setCarousel(list[position])
                binding?.executePendingBindings()
            }

            override fun getItemCount() = list.size
        }
    }

    @JvmStatic
    fun setCategories(view: RecyclerView, categories: ArrayList<HomeCategory>?) {}

    @JvmStatic
    fun setProducts(view: RecyclerView, products: List<HomeProduct>?) {}

    @JvmStatic
    fun setProductGrid(view: RecyclerView, products: List<HomeProduct>?) {}

    @JvmStatic
    fun setRecentViewed(view: RecyclerView, group: HomeRecentGroup?) {}

    @JvmStatic
    fun setSellers(view: RecyclerView, sellers: ArrayList<HomeSeller>?) {}

    @JvmStatic
    fun setFilters(view: RecyclerView, filters: ArrayList<FilterGroup>?) {}
}
