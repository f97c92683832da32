package lorvilia.opencart.mobikul

import android.app.AlertDialog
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
import lorvilia.opencart.mobikul.databinding.ActivityCheckoutBinding
import lorvilia.opencart.mobikul.databinding.CartOptionLayoutBinding
import lorvilia.opencart.mobikul.databinding.ConfirmOrderBinding
import lorvilia.opencart.mobikul.databinding.GuestBinding
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.handlers.GuestHandler
import lorvilia.opencart.mobikul.handlers.OrderHandler
import lorvilia.opencart.mobikul.model.CartItem
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.cart.CountryResponse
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
 * address (a guest's details), the shipping method (ShippingMethodFragment), the payment method
 * (PaymentMethodFragment) and the order to confirm, whose continue places the order.
 */
class CheckoutActivity : BaseActivity() {
    var binding: ActivityCheckoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.title = getString(R.string.lay_checkout)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding!!.billingAddressImage1.background = AppCompatResources.getDrawable(this, R.drawable.checkout_selected)
        showGuest()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /** A callback that shows an error answer's message and hands any other answer on. */
    private fun <M : BaseModel> answer(next: (M) -> Unit) = RetrofitCustomCallback(object : Callback<M> {
        override fun onResponse(call: Call<M>, response: Response<M>) {
            val body = response.body() ?: return
            if (body.error == 1) {
                Toast.makeText(this@CheckoutActivity, body.message, Toast.LENGTH_LONG).show()
            } else {
                next(body)
            }
        }

        override fun onFailure(call: Call<M>, t: Throwable) = showNetworkError(this@CheckoutActivity)
    }, this)

    private fun show(step: View) {
        supportFragmentManager.findFragmentById(R.id.checkout_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        binding!!.checkoutContainer.removeAllViews()
        binding!!.checkoutContainer.addView(step)
    }

    private fun show(step: Fragment) {
        binding!!.checkoutContainer.removeAllViews()
        supportFragmentManager.beginTransaction().replace(R.id.checkout_container, step).commitNow()
    }

    private fun showGuest() {
        val guest = GuestBinding.inflate(layoutInflater, binding!!.checkoutContainer, false)
        guest.setHandler(GuestHandler(this, guest))
        ApiClient.getCountries(this, answer<CountryResponse> { guest.setViewModel(GuestViewModel(it.countries.orEmpty())) })
        show(guest.root)
    }

    /** Sends a guest's details; the store answers the shipping methods to them. */
    fun sendGuest(fields: Map<String, String>) =
        ApiClient.guestCheckout(this, fields, answer<ShippingMethod> { showShippingMethod(it, "guest") })

    /** The shipping method step: the methods given, or those the store has for the address. */
    fun showShippingMethod(methods: ShippingMethod?, addressId: String) {
        val step = ShippingMethodFragment()
        methods?.let { step.setShippingMethod(it) }
        step.getAddressID(addressId)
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
        confirm.executePendingBindings()
        binding!!.confirmImage.background = AppCompatResources.getDrawable(this, R.drawable.checkout_selected)
        show(confirm.root)
    }

    /** The order's lines: name, options, quantity and line total. */
    private class LineAdapter(private val items: List<CartItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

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
        AlertDialog.Builder(this).setMessage(getString(R.string.order_placed, it.orderId))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }
            .show()
    })
}
