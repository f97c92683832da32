/*
 * Runs the cart screen through CartHandler and ApiClient. Every change (quantity, removal,
 * emptying, coupon, voucher, shipping choice) goes through cartCallback, which passes a good
 * answer to show. show keeps the answer, stores the count, refreshes the badge and rebuilds the
 * lines and total rows. The shipping estimate form is built in code, and proceed reads the kept
 * answer to decide whether the checkout may open.
 */
package lorvilia.opencart.mobikul

import android.app.AlertDialog
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.databinding.CardProductItemBinding
import lorvilia.opencart.mobikul.databinding.CartBinding
import lorvilia.opencart.mobikul.databinding.CartOptionLayoutBinding
import lorvilia.opencart.mobikul.databinding.CartShippingBinding
import lorvilia.opencart.mobikul.databinding.ProceedToCheckoutDialogBinding
import lorvilia.opencart.mobikul.databinding.ShippingCountryBinding
import lorvilia.opencart.mobikul.handlers.AuthHandler
import lorvilia.opencart.mobikul.handlers.CartHandler
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.model.CartItem
import lorvilia.opencart.mobikul.model.cart.CartResponse
import lorvilia.opencart.mobikul.model.cart.CountryResponse
import lorvilia.opencart.mobikul.model.cart.ShippingEstimate
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The cart: the store's cart lines (quantity and removal), totals, coupon and voucher, a shipping
 * estimate, and the way to the checkout (a guest is first asked to log in, register or go on as a
 * guest). An empty cart shows its empty view; the cart count and badge follow every answer.
 */
class Cart : BaseActivity() {
    lateinit var binding: CartBinding
    /**
     * Holds the last good cart answer. It stays null until the first answer arrives, and proceed
     * treats that as an empty cart.
     */
    var cart: CartResponse? = null
        private set
    /**
     * Built in onCreate and kept for the life of the screen; quoteRows holds only the quotes of
     * the latest estimate.
     */
    private lateinit var estimate: ShippingCountryBinding
    private lateinit var quoteRows: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.cart)
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.title = getString(R.string.menu_cart)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set before any row is bound, because LineAdapter gives each row this same handler.
        binding.handler = CartHandler(this)
        binding.cartRecycler.layoutManager = LinearLayoutManager(this)
        binding.cartRecycler.isNestedScrollingEnabled = false
        for (unused in listOf(binding.rewardCard, binding.linearLaoyutAddMoreFromWishlist, binding.linearLaoyutDiscount, binding.couponContainer)) {
            unused.visibility = View.GONE
        }
        // The form and its quote rows are added in this order, so the quotes appear under the
        // form.
        estimate = ShippingCountryBinding.inflate(layoutInflater)
        quoteRows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding.linearLaoyutDiscountTop.addView(estimate.root)
        binding.linearLaoyutDiscountTop.addView(quoteRows)
        estimate.submitButton.setOnClickListener { estimateShipping() }
        // A missing body, a missing country list or a failed call leaves the country spinner empty
        // and shows the user nothing.
        ApiClient.getCountries(this, RetrofitCustomCallback(object : Callback<CountryResponse> {
            override fun onResponse(call: Call<CountryResponse>, response: Response<CountryResponse>) {
                showCountries(response.body()?.countries ?: return)
            }

            override fun onFailure(call: Call<CountryResponse>, t: Throwable) {}
        }, this))
    }

    /**
     * The cart is requested on every resume, not only on create, so it is fresh whenever a screen
     * above it closes; cartCallback hides the bar again.
     */
    override fun onResume() {
        super.onResume()
        binding.mainProgressBar.visibility = View.VISIBLE
        ApiClient.getCart(this, cartCallback())
    }

    /**
     * The badge can only be drawn once the menu exists, so it is set here as well as after each
     * cart answer.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        updateCartBadge()
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Reads the count back from the customer session, which show updates first, so the badge
     * always shows the last answer's count. When there is no menu item, nothing is drawn. The icon
     * must be a LayerDrawable that has the badge layer.
     */
    private fun updateCartBadge() {
        getCartMenuItem()?.let {
            CartBadge.setBadgeCount(this, it.icon as LayerDrawable, CustomerSession.getString(this, PreferenceKeys.cartCountKey))
        }
    }

    /** Shows each cart answer; an error answer shows its message and leaves the cart as it was. */
    private fun cartCallback() = RetrofitCustomCallback(object : Callback<CartResponse> {
        override fun onResponse(call: Call<CartResponse>, response: Response<CartResponse>) {
            binding.mainProgressBar.visibility = View.GONE
            // A null body, as Retrofit gives for an HTTP error code, only hides the progress bar;
            // the cart stays as shown.
            val answer = response.body() ?: return
            // Only error 1 counts as a refusal; any other value is shown as the new cart.
            if (answer.error == 1) {
                Toast.makeText(this@Cart, answer.message, Toast.LENGTH_LONG).show()
            } else {
                show(answer)
            }
        }

        override fun onFailure(call: Call<CartResponse>, t: Throwable) {
            binding.mainProgressBar.visibility = View.GONE
            showNetworkError(this@Cart)
        }
    }, this)

    private fun show(answer: CartResponse) {
        cart = answer
        // Saved before updateCartBadge runs, because updateCartBadge reads the count back from the
        // session; a null count is stored as null.
        CustomerSession.setCartCount(this, answer.cartCount?.toString())
        CustomerSession.putString(this, PreferenceKeys.customerSharedPreferenceName, "gdprStatus", answer.gdprStatus?.toString())
        updateCartBadge()
        val products = answer.products.orEmpty()
        // An answer with null or empty products hides the list and the header and shows the empty
        // text.
        binding.emptyCartText.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
        binding.svHeader.visibility = binding.scrollView.visibility
        binding.itemsOnTop.text = getString(R.string.cart_items, answer.cartCount ?: 0)
        binding.totalAmountOnTop.text = answer.total
        // A new adapter for each answer rebinds every line, so quantities and totals match the
        // latest answer.
        binding.cartRecycler.adapter = LineAdapter(products)
        val totals = binding.linearLaoyutCartTotals
        // Total rows are the leading children tagged TOTAL. Removing at index 0 until an untagged
        // child appears clears the old totals and keeps the layout's own views behind them.
        // Example: with 3 old totals and 2 new ones, there are three removals, then the new rows
        // go in at 0 and 1.
        while (totals.getChildAt(0)?.tag == TOTAL) totals.removeViewAt(0)
        answer.totals.orEmpty().forEachIndexed { i, total ->
            val row = CartOptionLayoutBinding.inflate(layoutInflater)
            row.title.text = total.title
            row.value.text = total.text
            row.root.tag = TOTAL
            totals.addView(row.root, i)
        }
    }

    /** The cart's lines as card_product_item rows, with their options under the product. */
    private inner class LineAdapter(private val items: List<CartItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The row shares the screen's CartHandler, set once when the view is created.
            val row: CardProductItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.card_product_item, parent, false)
            row.handler = binding.handler
            return object : RecyclerView.ViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = DataBindingUtil.getBinding<CardProductItemBinding>(holder.itemView)!!
            val item = items[position]
            row.item = item
            row.executePendingBindings()
            row.order.text = item.total
            val container = row.containerLayout
            // Child 0 is kept, and option lines sit from index 1 tagged OPTION, so a recycled row
            // first drops its old options. Example: a line with size and colour gets them at 1 and
            // 2.
            while (container.getChildAt(1)?.tag == OPTION) container.removeViewAt(1)
            item.option.orEmpty().forEachIndexed { i, option ->
                val line = CartOptionLayoutBinding.inflate(layoutInflater)
                line.title.text = option.name
                line.value.text = option.value
                line.root.tag = OPTION
                container.addView(line.root, i + 1)
            }
        }
    }

    /**
     * A null quantity leaves the field empty. The typed text is sent as it is, so an empty field
     * sends an empty quantity, and the answer goes through cartCallback.
     */
    fun askQuantity(item: CartItem) {
        val field = EditText(this)
        field.inputType = InputType.TYPE_CLASS_NUMBER
        field.setText(item.quantity?.toString())
        AlertDialog.Builder(this).setTitle(R.string.lay_quantity).setView(field)
            .setPositiveButton(R.string.ok) { _, _ -> ApiClient.updateCart(this, item.key, field.text.toString(), cartCallback()) }
            .setNegativeButton(R.string.lay_cancel, null)
            .show()
    }

    /**
     * Each of these sends the line key or the typed code, and the store's resulting cart comes
     * back through cartCallback.
     */
    fun removeItem(item: CartItem) = ApiClient.removeFromCart(this, item.key, cartCallback())

    fun emptyCart() = ApiClient.emptyCart(this, cartCallback())

    fun applyCoupon() = ApiClient.applyCoupon(this, binding.couponEdittxt.text.toString(), cartCallback())

    fun applyVoucher() = ApiClient.applyVoucher(this, binding.voucherEdittxt.text.toString(), cartCallback())

    /**
     * Each country choice replaces the state spinner with that country's zones; a country without
     * zones gives an empty state list.
     */
    private fun showCountries(countries: List<CountryResponse.Country>) {
        estimate.countrySpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, countries)
        estimate.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                estimate.stateSpinner.adapter = ArrayAdapter(this@Cart, android.R.layout.simple_spinner_dropdown_item, countries[position].zones.orEmpty())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** Asks the store for the shipping quotes to the country, region and postcode; each becomes a row to choose. */
    private fun estimateShipping() {
        // A spinner with no selection gives null, and the id is then sent as null.
        val country = estimate.countrySpinner.selectedItem as CountryResponse.Country?
        val zone = estimate.stateSpinner.selectedItem as CountryResponse.Country?
        ApiClient.estimateShipping(this, country?.id, zone?.id, estimate.zipField.text.toString(), RetrofitCustomCallback(object : Callback<ShippingEstimate> {
            override fun onResponse(call: Call<ShippingEstimate>, response: Response<ShippingEstimate>) {
                val answer = response.body() ?: return
                if (answer.error == 1) {
                    Toast.makeText(this@Cart, answer.message, Toast.LENGTH_LONG).show()
                    return
                }
                // Only the latest answer's quotes are kept; an error answer returns before this
                // and leaves the old rows in place.
                quoteRows.removeAllViews()
                val rows = answer.quotes.orEmpty().map { quote ->
                    CartShippingBinding.inflate(layoutInflater).also {
                        it.title.text = "${quote.title} ${quote.text}"
                        quoteRows.addView(it.root)
                    }
                }
                // The radios sit in separate rows, not in one group, so each click unchecks the
                // others by hand before the choice is sent. The index i ties each row to its
                // quote's code.
                rows.forEachIndexed { i, row ->
                    row.shippingRadio.setOnClickListener {
                        rows.forEach { other -> other.shippingRadio.isChecked = other === row }
                        ApiClient.applyShipping(this@Cart, answer.quotes[i].code, cartCallback())
                    }
                }
            }

            override fun onFailure(call: Call<ShippingEstimate>, t: Throwable) {}
        }, this))
    }

    /** Goes to the checkout: a customer at once, a guest through the log-in / register / guest dialog. */
    fun proceed() {
        if (cart?.products.isNullOrEmpty()) {
            Toast.makeText(this, R.string.lay_cart_empty, Toast.LENGTH_SHORT).show()
            return
        }
        if (CustomerSession.isLoggedIn(this)) {
            startActivity(android.content.Intent(this, CheckoutActivity::class.java))
            return
        }
        // AuthHandler is given the dialog it acts in, and the bindings are flushed before the
        // dialog is shown.
        val dialogBinding = ProceedToCheckoutDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        dialogBinding.setHandler(AuthHandler(this, dialog))
        dialogBinding.executePendingBindings()
        dialog.show()
    }

    /**
     * These tags mark the rows this screen adds at run time, so the removal loops can tell them
     * apart from the layout's own views.
     */
    companion object {
        private const val TOTAL = "total"
        private const val OPTION = "option"
    }
}
