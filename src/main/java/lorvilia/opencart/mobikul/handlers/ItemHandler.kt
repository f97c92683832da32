/*
 * Carries the product page's clicks to ViewProductSimple, which owns the quantity, the chosen
 * options, the images and addToCart; this handler only reads them or starts the next screen. Most
 * methods return at once while the bound ProductViewModel is null. The companion's addToWishlist
 * needs only an Activity and a product id, so any screen can call it.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.activity.Review_List
import lorvilia.opencart.mobikul.adapter.ProductImageAdapter
import lorvilia.opencart.mobikul.databinding.ProductGalleryBinding
import lorvilia.opencart.mobikul.fragment.ProductDetailBottomSheet
import lorvilia.opencart.mobikul.model.ItemData
import lorvilia.opencart.mobikul.model.wishlist.ApiResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.viewmodel.product.ProductViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The product page's actions (ProductSimpleDetailBinding, its option include and its gallery images). */
class ItemHandler(val mActivity: ViewProductSimple) {

    fun onAddToCart(view: View, model: ProductViewModel?) {
        model ?: return
        // Quantity and options are read at the moment of the click, so the cart gets what the page
        // shows. Null leaves out the follow-up action that onBuyNow passes.
        mActivity.addToCart(model.productId!!, mActivity.quantity(), mActivity.chosenOptions(), null)
    }

    /** Adds to the cart, then opens the cart. */
    fun onBuyNow(view: View, model: ProductViewModel?) {
        model ?: return
        // The cart starts inside the lambda, so it opens only when addToCart invokes it, not right
        // after this call returns.
        mActivity.addToCart(model.productId!!, mActivity.quantity(), mActivity.chosenOptions()) {
            mActivity.startActivity(Intent(mActivity, lorvilia.opencart.mobikul.Cart::class.java))
        }
    }

    fun onAddToWishlist(model: ProductViewModel?) {
        model ?: return
        // Going through the companion means a guest gets the login message here as well.
        addToWishlist(mActivity, model.productId!!)
    }

    /** Shares the product's link. */
    fun onShare(view: View, model: ProductViewModel?) {
        model ?: return
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, model.title)
        // The link sent is the detail's href, with the title as the subject for apps that use one.
        share.putExtra(Intent.EXTRA_TEXT, model.detail.href)
        mActivity.startActivity(Intent.createChooser(share, mActivity.getString(R.string.lay_share)))
    }

    /**
     * Rating has no screen of its own; it opens the same review list.
     */
    fun onRate(view: View, model: ProductViewModel?) = onViewAllReviews(view, model)

    fun onViewAllReviews(view: View, model: ProductViewModel?) {
        model ?: return
        val intent = Intent(mActivity, Review_List::class.java)
        intent.putExtra("id", model.productId)
        intent.putExtra("title", model.title)
        mActivity.startActivity(intent)
    }

    /** The description sheet. */
    fun onViewDetails(view: View, model: ProductViewModel?) {
        model ?: return
        val sheet = ProductDetailBottomSheet()
        sheet.setProductDetail(model.detail)
        // The tag description lets the sheet be found again through the fragment manager.
        sheet.show(mActivity.supportFragmentManager, "description")
    }

    /** The products of the product's maker. */
    fun onSellerClick(view: View, model: ProductViewModel?) {
        model ?: return
        val intent = Intent(mActivity, CategoryActivity::class.java)
        // Same extras as BrandHandler: the id from the product detail and the name from the model.
        intent.putExtra("manufacturerId", model.detail.manufacturerId)
        intent.putExtra("name", model.manufacturer)
        mActivity.startActivity(intent)
    }

    /** A mail about the product. */
    fun onAskQuestion(view: View, model: ProductViewModel?) {
        model ?: return
        // A mailto URI with no address leaves the recipient empty; the chooser lists the apps that
        // handle ACTION_SENDTO.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        mail.putExtra(Intent.EXTRA_SUBJECT, model.title)
        mActivity.startActivity(Intent.createChooser(mail, mActivity.getString(R.string.lay_ask_question)))
    }

    /** Scrolls to the options. */
    fun onOpenOptions(model: ProductViewModel?) {
        val binding = mActivity.binding
        val rect = Rect()
        // getDrawingRect gives the options block's bounds in its own coordinates, and
        // offsetDescendantRectToMyCoords moves them into the scroll view's. Rect.top is then how
        // far down the scroll content the options start; for example, scrolling to 1200 when they
        // sit 1200 px below its top.
        binding.customOptionLLOuter.getDrawingRect(rect)
        binding.scrollView.offsetDescendantRectToMyCoords(binding.customOptionLLOuter, rect)
        binding.scrollView.smoothScrollTo(0, rect.top)
    }

    /** The option include's icon: one less (not below 1). */
    fun onClickDecreaseQuantity(view: View, model: ProductViewModel?) {
        // maxOf keeps the floor at 1; for example, 3 becomes 2, and 1 stays 1.
        mActivity.setQuantity(maxOf(1, mActivity.quantity().toInt() - 1))
    }

    /** The option include's image: one more. */
    fun onClickIncreaseQuantity(view: View, model: ProductViewModel?) {
        // No upper bound is applied here; for example, 5 becomes 6.
        mActivity.setQuantity(mActivity.quantity().toInt() + 1)
    }

    /** A gallery image: the images full screen (layout product_gallery), from that one. */
    fun onItemClick(item: ItemData?) {
        val images = mActivity.images
        val gallery = DataBindingUtil.inflate<ProductGalleryBinding>(mActivity.layoutInflater, R.layout.product_gallery, null, false)
        // A full-screen Dialog over the product page, rather than a new activity.
        val dialog = Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        gallery.toolbar.findViewById<TextView>(R.id.title).text = mActivity.viewModel?.title
        gallery.viewPager.adapter = ProductImageAdapter(mActivity, images, null)
        // indexOf gives -1 when the tapped item is null or not in images, and maxOf turns that
        // into 0, the first image. For example, the third image opens at index 2.
        gallery.viewPager.currentItem = maxOf(0, images.indexOf(item))
        // addThumbnails gets both the thumbnail row and this pager, so the thumbnails belong to
        // the gallery dialog rather than the page.
        mActivity.addThumbnails(gallery.smallImageBtnlayout, gallery.viewPager)
        dialog.setContentView(gallery.root)
        dialog.show()
    }

    companion object {
        /** Toggles the product in the customer's wishlist; a guest is asked to log in. */
        fun addToWishlist(activity: Activity, productId: String?) {
            // A guest gets the dialog with an empty title, and no request is made.
            if (!CustomerSession.isLoggedIn(activity)) {
                DialogHelper().showDialog(activity, "", activity.getString(R.string.wishlist_msg))
                return
            }
            // The progress shown here is closed by the static DialogHelper.dismiss in both
            // callbacks.
            DialogHelper().showProgress(activity)
            ApiClient.addToWishlist(activity, productId.toString(), RetrofitCustomCallback(object : Callback<ApiResponse> {
                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                    DialogHelper.dismiss()
                    // The same toast serves any answer; nothing on the page is updated.
                    Toast.makeText(activity, response.body()?.message, Toast.LENGTH_SHORT).show()
                }

                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    DialogHelper.dismiss()
                }
            }, activity))
        }
    }
}
