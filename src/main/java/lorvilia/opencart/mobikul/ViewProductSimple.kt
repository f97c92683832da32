/*
 * Loads one product from the store and fills the product page with it. onCreate reads the intent
 * extras, builds the layout and footer, wires the clicks and starts loadProduct; the reply goes
 * through setProduct, which builds the view model, gallery, thumbnails, option fields and related
 * cards and then records the visit in RecentViewedDatabase. options and dateOptions hold the
 * option views so chosenOptions can collect the values, and quantity, setQuantity and addToCart
 * serve the cart block. Clicks made before the reply see a null viewModel.
 */
package lorvilia.opencart.mobikul

import android.app.DatePickerDialog
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.adapter.ProductImageAdapter
import lorvilia.opencart.mobikul.data.ProductModel
import lorvilia.opencart.mobikul.databinding.ProductSimpleDetailBinding
import lorvilia.opencart.mobikul.databinding.CustomOptionDateBinding
import lorvilia.opencart.mobikul.databinding.ImageViewBinding
import lorvilia.opencart.mobikul.databinding.ProductDetailBinding
import lorvilia.opencart.mobikul.databinding.ProductOptionItemBinding
import lorvilia.opencart.mobikul.databinding.SimilarProductsBinding
import lorvilia.opencart.mobikul.fragment.ProductDetailFeature
import lorvilia.opencart.mobikul.handlers.ItemHandler
import lorvilia.opencart.mobikul.handlers.ProductOptionItemHandler
import lorvilia.opencart.mobikul.handlers.SimilarProductHandler
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.model.ItemData
import lorvilia.opencart.mobikul.model.ProductOptionItem
import lorvilia.opencart.mobikul.model.cart.AddToCartResponse
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedTable
import lorvilia.opencart.mobikul.utils.BindingAdapters
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.viewmodel.product.ProductViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The product page (layout product_simple_detail), opened with extras "idOfProduct" and
 * "nameOfProduct": the product from the store with its gallery, options, quantity and cart block
 * (product_detail), related products and the description and features sheets. A product opened is
 * stored as recently viewed.
 */
class ViewProductSimple : BaseActivity() {
    var productId: String? = null
    /**
     * Assigned in onCreate, before anything reads it.
     */
    lateinit var binding: ProductSimpleDetailBinding
    /**
     * The cart block, inflated into the footer; quantity and setQuantity read and write its
     * quantity field.
     */
    lateinit var detailBinding: ProductDetailBinding
    /**
     * Null until setProduct runs; the click listeners read it when the click happens, so they pass
     * the loaded model once it exists.
     */
    var viewModel: ProductViewModel? = null
    /**
     * Replaced in setProduct; addThumbnails reads it, so it has to be set before the thumbnails
     * are built.
     */
    var images: List<ItemData> = emptyList()
    /**
     * One entry per option card, in the order shown; chosenOptions reads each entry's choice.
     */
    private val options = ArrayList<ProductOptionItem>()
    /**
     * Option id to that option's date field; a second option with the same id would replace the
     * first.
     */
    private val dateOptions = HashMap<String, CustomOptionDateBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = intent.getStringExtra("idOfProduct")
        binding = DataBindingUtil.setContentView(this, R.layout.product_simple_detail)
        setSupportActionBar(binding.toolbar as Toolbar)
        // A first title from the opening screen; setProduct replaces it with the store's name for
        // the product.
        supportActionBar?.title = intent.getStringExtra("nameOfProduct")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.setHandler(ItemHandler(this))
        // Attached to the footer layout (attach is true), so the cart block needs no addView.
        detailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_detail, binding.includedProductBinding.footerLayout, true)
        // A new ItemHandler for each click, given the viewModel as it is at that moment.
        detailBinding.addTocartButton.setOnClickListener { ItemHandler(this).onAddToCart(it, viewModel) }
        binding.descriptionLayotu.setOnClickListener { ItemHandler(this).onViewDetails(it, viewModel) }
        binding.featureLayout.setOnClickListener { showFeatures() }
        loadProduct()
    }

    private fun loadProduct() {
        // Shown before the request and hidden on both outcomes; a reply with no body only hides
        // it.
        binding.progressBar.visibility = View.VISIBLE
        ApiClient.getProductDetail(this, productId.toString(), RetrofitCustomCallback(object : Callback<ProductDetail> {
            override fun onResponse(call: Call<ProductDetail>, response: Response<ProductDetail>) {
                binding.progressBar.visibility = View.GONE
                val detail = response.body() ?: return
                // An error reply shows its message and leaves the page unfilled.
                if (detail.error == 1) {
                    Toast.makeText(this@ViewProductSimple, detail.message, Toast.LENGTH_LONG).show()
                } else {
                    setProduct(detail)
                }
            }

            override fun onFailure(call: Call<ProductDetail>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
            }
        }, this))
    }

    private fun setProduct(detail: ProductDetail) {
        val model = ProductViewModel(detail)
        viewModel = model
        binding.setViewModel(model)
        supportActionBar?.title = detail.name
        // A missing review total shows as 0.
        binding.noOfReviewTV.text = (detail.reviewTotal ?: 0).toString()
        binding.soldByTitle.text = detail.manufacturer
        binding.sellerName.text = detail.manufacturer
        // Each image URL is paired with the product name; the pager and the thumbnails both use
        // this list in the same order.
        images = detail.images.orEmpty().map { ItemData(detail.name, it) }
        binding.viewPager.adapter = ProductImageAdapter(this, images, ItemHandler(this))
        // Runs after images is replaced, since it builds one thumbnail per entry.
        addThumbnails(binding.smallImageBtnlayout, binding.viewPager)
        setOptions(detail)
        // Cleared first, so loading the product again does not add a second set of related cards.
        binding.relatedProductLl.removeAllViews()
        for (related in detail.relatedProducts.orEmpty()) {
            val card = SimilarProductsBinding.inflate(layoutInflater, binding.relatedProductLl, true)
            card.setProduct(ProductModel(related.id, related.name, related.image, related.price, related.special))
            card.setHandler(SimilarProductHandler(this))
        }
        // The related heading shows only when there is at least one related product.
        binding.relatedProductTv.visibility = if (detail.relatedProducts.isNullOrEmpty()) View.GONE else View.VISIBLE
        val recent = RecentViewedTable()
        recent.productId = detail.productId
        recent.productName = detail.name
        recent.image = detail.image
        recent.price = detail.price
        recent.specialPrice = detail.special
        recent.rating = detail.rating?.toString()
        // Counts as discounted whenever a special price is present at all.
        recent.hasDiscount = detail.special != null
        // True only if the saved wishlist ids contain this product; with no saved ids it is false.
        recent.isWishListed = CustomerSession.getWishlistProductIds(this)?.contains(detail.productId) == true
        recent.description = detail.description
        // The moment of this load, in milliseconds since the epoch.
        recent.viewedAt = System.currentTimeMillis()
        RecentViewedDatabase.insertRecentViewed(this, recent)
    }

    /** One thumbnail (layout layout_view_product_small_image_view) per image; a click shows that image in the pager. */
    fun addThumbnails(container: LinearLayout, pager: ViewPager) {
        // Cleared first, so calling it again rebuilds instead of appending.
        container.removeAllViews()
        for ((index, image) in images.withIndex()) {
            val thumbnail = ImageViewBinding.inflate(layoutInflater)
            BindingAdapters.loadImage(thumbnail.imageView, image.imageUrl, null)
            // Each listener keeps its own index, so the third thumbnail moves the pager to page 2,
            // the same image because both use images in the same order.
            thumbnail.imageView.setOnClickListener { pager.currentItem = index }
            container.addView(thumbnail.root)
        }
    }

    /** A card (product_option_item) per option, or a date field (custom_option_date_view) for a date option. */
    private fun setOptions(detail: ProductDetail) {
        // All three are cleared together, so views and lists never carry options of an earlier
        // load.
        binding.customOptionLL.removeAllViews()
        options.clear()
        dateOptions.clear()
        for (option in detail.options.orEmpty()) {
            // Only the type "date" gets a date field; every other type gets an option card.
            if (option.type == "date") {
                val date = CustomOptionDateBinding.inflate(layoutInflater)
                date.dateInput.hint = option.name
                date.pickButton.setOnClickListener {
                    DatePickerDialog(this).apply {
                        setOnDateSetListener { _, year, month, day ->
                            date.dateInput.setText(String.format("%04d-%02d-%02d", year, month + 1, day))
                        }
                    }.show()
                }
                dateOptions[option.id] = date
                binding.customOptionLL.addView(date.root)
            } else {
                // Each card is given the required-fields label text.
                val item = ProductOptionItem(option, getString(R.string.lay_required_fields))
                val card = DataBindingUtil.inflate<ProductOptionItemBinding>(layoutInflater, R.layout.product_option_item, binding.customOptionLL, true)
                card.setItem(item)
                card.setHandler(ProductOptionItemHandler(this))
                options.add(item)
            }
        }
        // Hidden only when the product has no options; date options alone keep the section
        // visible.
        binding.customOptionLLOuter.visibility = if (detail.options.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showFeatures() {
        // Before the product has loaded there is no detail, and a click does nothing.
        val detail = viewModel?.detail ?: return
        val sheet = ProductDetailFeature()
        sheet.setProductDetail(detail)
        sheet.show(supportFragmentManager, "features")
    }

    /** The chosen options: option id to value id (or to the date of a date option). */
    fun chosenOptions(): Map<String, String> {
        val chosen = HashMap<String, String>()
        for (item in options) {
            // An option with nothing chosen is left out, not sent as empty.
            item.chosen?.let { chosen[item.option.id] = it.id }
        }
        for ((id, date) in dateOptions) {
            // Date fields are read as typed and empty ones are skipped. Option 5 with value 12
            // chosen and date option 9 filled gives {5: 12, 9: the date}.
            if (date.dateInput.text.isNotEmpty()) chosen[id] = date.dateInput.text.toString()
        }
        return chosen
    }

    /** The quantity field's value, 1 when empty. */
    fun quantity(): String = detailBinding.productQty.text.toString().ifEmpty { "1" }

    /**
     * Writes the field that quantity() reads back.
     */
    fun setQuantity(quantity: Int) = detailBinding.productQty.setText(quantity.toString())

    /** Adds to the store's cart; the cart count (and its badge) follows, then next runs. An error shows its message. */
    fun addToCart(productId: String, quantity: String, options: Map<String, String>, next: (() -> Unit)?) {
        ApiClient.addToCart(this, productId, quantity, options, RetrofitCustomCallback(object : Callback<AddToCartResponse> {
            override fun onResponse(call: Call<AddToCartResponse>, response: Response<AddToCartResponse>) {
                // A reply with no body shows nothing and does not run next.
                val answer = response.body() ?: return
                // The message is shown on both success and error.
                Toast.makeText(this@ViewProductSimple, answer.message, Toast.LENGTH_SHORT).show()
                if (answer.error != 1) {
                    // The count is stored as text, or as null when the reply has none.
                    CustomerSession.setCartCount(this@ViewProductSimple, answer.cartCount?.toString())
                    // Comes after the store, since the badge reads the stored count.
                    updateCartBadge()
                    // Runs only on success.
                    next?.invoke()
                }
            }

            override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {}
        }, this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu exists only from here, so the badge is first drawn now; before, getCartMenuItem
        // has no item and updateCartBadge does nothing.
        updateCartBadge()
        return true
    }

    fun updateCartBadge() {
        getCartMenuItem()?.let {
            // The cart item's icon has to be a LayerDrawable for this cast to work.
            CartBadge.setBadgeCount(this, it.icon as LayerDrawable, CustomerSession.getString(this, PreferenceKeys.cartCountKey))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes instead of going to a parent screen, so up returns to whatever screen opened
        // the product.
        finish()
        return true
    }
}
