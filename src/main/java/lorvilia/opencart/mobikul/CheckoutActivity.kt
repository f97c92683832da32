/*
 * Drives the checkout inside one container. Each step either adds a view built here or replaces
 * the container's fragment, and the two show overloads clear whichever kind was there before.
 * Every store call goes through answer, which toasts an error answer and passes any other answer
 * to the next step, so a refused step stays on screen. The address steps share chosen, chosenText
 * and fetchAddresses: showAddresses points them at the current step, and both the sheet and the
 * new-address form update them.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import lorvilia.opencart.mobikul.data.AddressModel
import lorvilia.opencart.mobikul.databinding.ActivityCheckoutBinding
import lorvilia.opencart.mobikul.databinding.CheckoutAddressBinding
import lorvilia.opencart.mobikul.databinding.CheckoutBottomSheetAddressBinding
import lorvilia.opencart.mobikul.databinding.CheckoutBottomSheetBinding
import lorvilia.opencart.mobikul.databinding.CartOptionLayoutBinding
import lorvilia.opencart.mobikul.databinding.ConfirmOrderBinding
import lorvilia.opencart.mobikul.databinding.GuestBinding
import lorvilia.opencart.mobikul.databinding.ShippingAddressFragmentBinding
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.handlers.AddressHandler
import lorvilia.opencart.mobikul.handlers.GuestHandler
import lorvilia.opencart.mobikul.handlers.OrderHandler
import lorvilia.opencart.mobikul.handlers.ShippingAddressHandler
import lorvilia.opencart.mobikul.model.CartItem
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.cart.CountryResponse
import lorvilia.opencart.mobikul.model.checkout.CheckoutAddresses
import lorvilia.opencart.mobikul.model.checkout.ConfirmOrderResponse
import lorvilia.opencart.mobikul.model.checkout.PlaceOrderResponse
import lorvilia.opencart.mobikul.model.shippingmethodmodel.ShippingMethod
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.viewmodel.GuestViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The checkout, one step at a time in its container under the step bar that the steps paint: the
 * address (a logged-in customer's billing and shipping address, else a guest's details), the shipping method (ShippingMethodFragment), the payment method
 * (PaymentMethodFragment) and the order to confirm, whose continue places the order.
 */
class CheckoutActivity : BaseActivity() {
    var binding: ActivityCheckoutBinding? = null

    /** A logged-in customer's addresses in the address step shown, the one chosen there and the view that shows it. */
    private var addresses: List<AddressModel> = emptyList()
    private var chosen: AddressModel? = null
    private var chosenText: TextView? = null

    /** Fetches the shown address step's addresses (its call without an address id). */
    private var fetchAddresses: (Callback<CheckoutAddresses>) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.title = getString(R.string.lay_checkout)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The first mark of the step bar is set here; the shipping address and confirm steps set
        // theirs when they appear.
        binding!!.billingAddressImage1.background = AppCompatResources.getDrawable(this, R.drawable.checkout_selected)
        // A guest skips the address steps and fills in the guest form instead.
        if (CustomerSession.isLoggedIn(this)) showBillingAddress() else showGuest()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** A callback that shows an error answer's message and hands any other answer on. */
    private fun <M : BaseModel> answer(next: (M) -> Unit) = RetrofitCustomCallback(object : Callback<M> {
        override fun onResponse(call: Call<M>, response: Response<M>) {
            // A missing body ends here silently, with no toast and no next step.
            val body = response.body() ?: return
            if (body.error == 1) {
                Toast.makeText(this@CheckoutActivity, body.message, Toast.LENGTH_LONG).show()
            } else {
                next(body)
            }
        }

        // A failed call shows the network message, and the current step stays.
        override fun onFailure(call: Call<M>, t: Throwable) = showNetworkError(this@CheckoutActivity)
    }, this)

    private fun show(step: View) {
        // A fragment left in the container is removed with commitNow, so its view is gone before
        // the new step goes in.
        supportFragmentManager.findFragmentById(R.id.checkout_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        binding!!.checkoutContainer.removeAllViews()
        binding!!.checkoutContainer.addView(step)
    }

    private fun show(step: Fragment) {
        // Plain views are cleared first, and commitNow puts the step in place before this method
        // returns.
        binding!!.checkoutContainer.removeAllViews()
        supportFragmentManager.beginTransaction().replace(R.id.checkout_container, step).commitNow()
    }

    private fun showGuest() {
        val guest = GuestBinding.inflate(layoutInflater, binding!!.checkoutContainer, false)
        guest.setHandler(GuestHandler(this, guest))
        // The guest form gets its view model only when the countries arrive, so it is unset until
        // then.
        ApiClient.getCountries(this, answer<CountryResponse> { guest.setViewModel(GuestViewModel(it.countries.orEmpty())) })
        show(guest.root)
    }

    /** A logged-in customer's billing address: continue keeps it, and as the shipping address too when ticked. */
    private fun showBillingAddress() {
        // The step is bound to a handler built here, so its edit, new-address and continue actions
        // call back into this screen.
        val step: CheckoutAddressBinding = DataBindingUtil.inflate(layoutInflater, R.layout.checkout_address, binding!!.checkoutContainer, false)
        step.setHandler(object : AddressHandler() {
            override fun onClickEditChange(view: View) = chooseAddress()

            override fun onClickNewAddress(view: View) = addAddress()

            override fun onClickedContinue(view: View) {
                // Continue does nothing until an address has been chosen, for instance when the
                // customer has none.
                val address = chosen ?: return
                ApiClient.paymentAddress(this@CheckoutActivity, address.addressId, answer<CheckoutAddresses> {
                    // Ticking ship-to-this sends the same address as the shipping address and goes
                    // straight to shipping methods; otherwise the shipping address step is shown.
                    if (step.shipToThisAddress.isChecked) keepShippingAddress(address) else showShippingAddress()
                })
            }
        })
        step.countrySpinner.visibility = View.GONE
        showAddresses(step.defaultAddress) { ApiClient.paymentAddress(this, null, it) }
        show(step.root)
    }

    /**
     * Reached only from the billing step when its ship-to box is unticked; from then on the shared
     * address fields back this step.
     */
    private fun showShippingAddress() {
        val step = ShippingAddressFragmentBinding.inflate(layoutInflater, binding!!.checkoutContainer, false)
        step.setHandler(ShippingAddressHandler(this))
        step.editAddressText.setOnClickListener { chooseAddress() }
        for (unused in listOf(step.countrySpinner, step.shipToThisCheckBox, step.gdprCheckBox)) unused.visibility = View.GONE
        binding!!.shippingAddressImage.background = AppCompatResources.getDrawable(this, R.drawable.checkout_selected)
        showAddresses(step.defaultAddressText) { ApiClient.shippingAddress(this, null, it) }
        show(step.root)
    }

    private fun showAddresses(text: TextView, fetch: (Callback<CheckoutAddresses>) -> Unit) {
        // The text view and the fetch are stored first because loadAddresses and choose read them;
        // a later step replaces both.
        chosenText = text
        fetchAddresses = fetch
        loadAddresses(null)
    }

    /** Fetches the step's addresses and chooses a new one (not among the known ids) if any, else the default. */
    private fun loadAddresses(known: Set<String?>?) = fetchAddresses(answer<CheckoutAddresses> { answer ->
        addresses = answer.addresses.orEmpty()
        // The choice runs in this order: after a save, the first id not in the known set; then the
        // store's default; then the first address; then nothing, which clears the text. Example:
        // with known ids {1,2} and an answer of 1, 2, 3, address 3 is chosen.
        choose(known?.let { addresses.find { it.addressId !in known } } ?: addresses.find { it.addressId == answer.defaultAddressId } ?: addresses.firstOrNull())
    })

    private fun choose(address: AddressModel?) {
        chosen = address
        // The text has name, street, city with postcode, and country on separate lines; a null
        // address empties it.
        chosenText?.text = address?.let { "${it.firstName} ${it.lastName}\n${it.address}\n${it.city} ${it.postcode}\n${it.country}" }
    }

    /** The sheet of the customer's addresses: a row's action chooses that one. */
    private fun chooseAddress() {
        val sheet = BottomSheetDialog(this)
        val list = CheckoutBottomSheetBinding.inflate(layoutInflater)
        // The rows come from the addresses last fetched, so the sheet is empty if they have not
        // arrived yet.
        for (address in addresses) {
            val row = CheckoutBottomSheetAddressBinding.inflate(layoutInflater)
            row.setAddress(address)
            row.setHandler(object : AddressHandler() {
                override fun onAddressClick(address: AddressModel?) {
                    choose(address)
                    sheet.dismiss()
                }
            })
            row.executePendingBindings()
            list.addressLayout.addView(row.root)
        }
        sheet.setContentView(list.root)
        sheet.show()
    }

    /** Opens the address form; a saved address is then chosen in the step shown. */
    fun addAddress() = startActivityForResult(Intent(this, NewAddressForm::class.java)
        .putExtra("activity_title", getString(R.string.add_new_add)), NEW_ADDRESS)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The ids held before the form opened mark the old addresses, so the reload picks the new
        // one; a cancelled form reloads nothing.
        if (requestCode == NEW_ADDRESS && resultCode == Activity.RESULT_OK) loadAddresses(addresses.map { it.addressId }.toSet())
    }

    /** The shipping address step's continue. */
    fun continueShipping() {
        // Without a chosen address, continue does nothing.
        keepShippingAddress(chosen ?: return)
    }

    private fun keepShippingAddress(address: AddressModel) =
        ApiClient.shippingAddress(this, address.addressId, answer<CheckoutAddresses> { showShippingMethod(null, address.addressId) })

    /** Sends a guest's details; the store answers the shipping methods to them. */
    fun sendGuest(fields: Map<String, String>) =
        ApiClient.guestCheckout(this, fields, answer<ShippingMethod> { showShippingMethod(it, "guest") })

    /** The shipping method step: the methods given, or those the store has for the address. */
    fun showShippingMethod(methods: ShippingMethod?, addressId: String) {
        val step = ShippingMethodFragment()
        methods?.let { step.setShippingMethod(it) }
        step.setAddressId(addressId)
        show(step)
    }

    fun showPaymentMethod(shippingMethod: String, comment: String) {
        val step = PaymentMethodFragment()
        step.getShippingMethod(shippingMethod, comment)
        show(step)
    }

    /** Sends the payment method chosen; the store answers the order to confirm. */
    fun confirmOrder(paymentMethod: String) = ApiClient.confirmOrder(this, paymentMethod, answer<ConfirmOrderResponse> { showConfirm(it) })

    private fun showConfirm(order: ConfirmOrderResponse) {
        // Builds the confirm view from the answer: the addresses as plain text views, the lines in
        // a simple list, and the totals as title and value rows in the answer's order.
        val confirm: ConfirmOrderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.confirm_order, binding!!.checkoutContainer, false)
        confirm.billingAddress.addView(TextView(this).apply { text = order.paymentAddress })
        confirm.shippingAddress.addView(TextView(this).apply { text = order.shippingAddress })
        confirm.shipToThisAddress.visibility = View.GONE
        confirm.confirmOrderRecyclerview.layoutManager = LinearLayoutManager(this)
        confirm.confirmOrderRecyclerview.adapter = LineAdapter(order.products.orEmpty())
        for (total in order.totals.orEmpty()) {
            val row = CartOptionLayoutBinding.inflate(layoutInflater)
            row.title.text = total.title
            row.value.text = total.text
            confirm.productTotalLl.addView(row.root)
        }
        confirm.handler = OrderHandler(this)
        // Bindings are flushed so the handler is in place before the view is shown.
        confirm.executePendingBindings()
        binding!!.confirmImage.background = AppCompatResources.getDrawable(this, R.drawable.checkout_selected)
        show(confirm.root)
    }

    /** The order's lines: name, options, quantity and line total. */
    private class LineAdapter(private val items: List<CartItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        /**
         * Each line is a single TextView holding the name, one line per option, then a line such
         * as "2 x 5.00 = 10.00".
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val options = item.option.orEmpty().joinToString("") { "\n${it.name}: ${it.value}" }
            (holder.itemView as TextView).text = "${item.name}$options\n${item.quantity} x ${item.price} = ${item.total}"
        }
    }

    /** Places the order: the cart is then empty, and the order's id is shown before the checkout closes. */
    fun placeOrder() = ApiClient.placeOrder(this, answer<PlaceOrderResponse> {
        CustomerSession.setCartCount(this, it.cartCount?.toString())
        // The dialog cannot be cancelled by back or an outside touch, so only OK closes the
        // checkout.
        AlertDialog.Builder(this).setMessage(getString(R.string.order_placed, it.orderId))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
            .show()
    })

    companion object {
        // The request code that onActivityResult matches for the new-address form.
        private const val NEW_ADDRESS = 1
    }
}
