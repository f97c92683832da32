/*
 * Serves the product's images to a ViewPager. Each page is inflated on demand, bound to its
 * ItemData and the shared handler, added to the pager by the adapter itself, and the root view is
 * returned as that page's key.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.databinding.ItemImageBinding
import lorvilia.opencart.mobikul.handlers.ItemHandler
import lorvilia.opencart.mobikul.model.ItemData

/** The product's images as pages (layout item_image); a click on one goes to the handler's onItemClick. */
class ProductImageAdapter(private val mActivity: Activity, private val images: List<ItemData>, private val handler: ItemHandler?) :
    PagerAdapter() {

    override fun getCount() = images.size

    /**
     * The key of a page is its root view, the object instantiateItem returns.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ItemImageBinding>(mActivity.layoutInflater, R.layout.item_image, container, false)
        binding.setData(images[position])
        // The handler may be null; then the binding gets null.
        binding.setHandler(handler)
        binding.executePendingBindings()
        // A PagerAdapter must add its page itself; the pager does not.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The key is the root view, so it can be removed directly.
        container.removeView(item as View)
    }
}
