/*
 * Walks the cart and checkout against the test store. It covers adding with and without options,
 * changing and removing lines, coupon, voucher and shipping estimate, the guest dialog, guest and
 * logged-in checkouts, and their failure paths. add calls ApiClient.addToCart directly and waits
 * for its response, so a test can start with the store's cart already filled. answer keeps the
 * Cart's current cart object, runs the action, and waits until the object is replaced, which tells
 * a test that the store's new cart has been applied. step and view wait until the checkout's
 * container shows a given fragment or binding class, and shipAndPay takes a checkout from the
 * shipping method step to the confirm step.
 */
package lorvilia.opencart.mobikul

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.AppStartTest.Companion.texts
import lorvilia.opencart.mobikul.databinding.CardProductItemBinding
import lorvilia.opencart.mobikul.databinding.CheckoutAddressBinding
import lorvilia.opencart.mobikul.databinding.ConfirmOrderBinding
import lorvilia.opencart.mobikul.databinding.GuestBinding
import lorvilia.opencart.mobikul.databinding.ShippingAddressFragmentBinding
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment
import lorvilia.opencart.mobikul.model.cart.AddToCartResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CartTest {
    @get:Rule
    val store = TestStore()

    /** Adds to the store's cart through the app's own call. */
    private fun add(productId: String, quantity: String, options: Map<String, String> = emptyMap()) {
        // Only onResponse sets done; onFailure leaves it false, so a failed add is never taken as
        // finished.
        var done = false
        ApiClient.addToCart(store.context, productId, quantity, options, RetrofitCustomCallback(object : Callback<AddToCartResponse> {
            override fun onResponse(call: Call<AddToCartResponse>, response: Response<AddToCartResponse>) {
                done = true
            }

            override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {}
        }, store.context))
        TestStore.waitUntil { done }
    }

    private fun openCart(intent: Intent? = null): Cart {
        val cart = Robolectric.buildActivity(Cart::class.java, intent).setup().get()
        // cart.cart stays null until the store's first cart answer has been applied.
        TestStore.waitUntil { cart.cart != null }
        return cart
    }

    /** Waits for the next cart answer after the action. */
    private fun answer(cart: Cart, action: () -> Unit) {
        val before = cart.cart
        action()
        // Compares identity, so an answer with the same contents still counts as a new one.
        TestStore.waitUntil { cart.cart !== before }
    }

    private fun row(cart: Cart, position: Int): CardProductItemBinding {
        val recycler = cart.binding.cartRecycler
        recycler.measure(0, 0)
        // The layout makes the rows exist. The !! then fails for a position that was not laid out.
        recycler.layout(0, 0, 1000, 3000)
        return DataBindingUtil.getBinding(recycler.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    @Test
    fun buyNowOpensTheCartWithWhatWasAddedItsOptionsAndTotal() {
        // The option pair sent here is what the first row later shows as Nicotine and 6mg.
        add("40", "2", mapOf("1" to "12"))
        val product = Robolectric.buildActivity(ViewProductSimple::class.java,
            Intent(store.context, ViewProductSimple::class.java).putExtra("idOfProduct", "41")).setup().get()
        TestStore.waitUntil { product.viewModel != null }
        product.binding.buyNowText.performClick()
        // Buy now adds product 41 and then starts the cart, so the test waits for that start
        // before building the cart from its intent.
        TestStore.waitUntil { shadowOf(product).peekNextStartedActivity() != null }
        val cart = openCart(shadowOf(product).nextStartedActivity)
        assertEquals(2, cart.binding.cartRecycler.adapter!!.itemCount)
        // The first line's figures: 2 x £3.49 = £6.98.
        assertTrue(texts(row(cart, 0).root).containsAll(listOf("Strawberry Ice 10ml", "Nicotine", "6mg", "x 2", "£3.49", "£6.98")))
        assertTrue(texts(row(cart, 1).root).containsAll(listOf("Mango Burst 10ml", "#41", "EL-041", "SKU041")))
        // £6.98 plus the Mango Burst line's £3.49 gives £10.47, both on top and in the totals.
        assertEquals("£10.47", cart.binding.totalAmountOnTop.text.toString())
        assertTrue(texts(cart.binding.linearLaoyutCartTotals).containsAll(listOf("Sub-Total", "Total", "£10.47")))
    }

    @Test
    fun changingAQuantityAndRemovingALineChangeTheStoresCartTotalAndBadge() {
        add("41", "1")
        add("43", "1")
        val cart = openCart()
        // Tapping a line's container opens the quantity dialog, whose view is an EditText.
        row(cart, 0).containerLayout.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("3")
        answer(cart) { dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        // Product 41 at 3 x £3.49 = £10.47, so the £25.46 total leaves £14.99 for product 43.
        assertEquals(3, cart.cart!!.products[0].quantity)
        assertEquals("£25.46", cart.binding.totalAmountOnTop.text.toString())
        val container = row(cart, 1).containerLayout
        // The container's last child removes the line.
        answer(cart) { container.getChildAt(container.childCount - 1).performClick() }
        assertEquals(listOf("41"), cart.cart!!.products.map { it.id })
        assertEquals("£10.47", cart.binding.totalAmountOnTop.text.toString())
        val badge = (cart.getCartMenuItem()!!.icon as LayerDrawable).findDrawableByLayerId(R.id.ic_badge)
        // The badge shows the item count, 3 once product 43 is gone.
        assertEquals("3", (badge as CartBadge.BadgeDrawable).count)
        answer(cart) { cart.binding.emptyCart.performClick() }
        assertEquals(View.VISIBLE, cart.binding.emptyCartText.visibility)
        // Emptying shows the empty text and sets the stored cart count to "0".
        assertEquals("0", CustomerSession.getString(cart, "cartItems"))
    }

    @Test
    fun aCouponAndAVoucherLowerTheTotalAndAWrongCodeShowsTheError() {
        add("43", "1")
        val cart = openCart()
        cart.binding.couponText.performClick()
        cart.binding.couponEdittxt.setText("SAVE10")
        // The apply button is the second child of the coupon container's first row.
        val applyCoupon = (cart.binding.couponContainer.getChildAt(0) as ViewGroup).getChildAt(1)
        answer(cart) { applyCoupon.performClick() }
        // Product 43 alone is £14.99, and the coupon takes £1.50 off, giving £13.49.
        assertEquals("£13.49", cart.binding.totalAmountOnTop.text.toString())
        cart.binding.voucherEdittxt.setText("GIFT5")
        answer(cart) { cart.binding.linearLaoyutApplyVoucher.getChildAt(1).performClick() }
        // The voucher takes a further £5.00, bringing the total to £8.49.
        assertEquals("£8.49", cart.binding.totalAmountOnTop.text.toString())
        cart.binding.couponEdittxt.setText("NOPE")
        applyCoupon.performClick()
        // A rejected code is seen only through its toast, so the test waits on the toast text and
        // not on answer.
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Warning: Coupon is either invalid, expired or reached its usage limit!" }
    }

    @Test
    fun theShippingEstimateAddsTheChosenQuoteToTheTotals() {
        add("43", "2")
        val cart = openCart()
        val estimate = cart.binding.linearLaoyutDiscountTop
        // Submit waits until the country spinner has been filled from the store.
        TestStore.waitUntil { estimate.findViewById<android.widget.Spinner>(R.id.country_spinner).adapter != null }
        estimate.findViewById<View>(R.id.submit).performClick()
        TestStore.waitUntil { estimate.findViewById<View>(R.id.shipping) != null }
        // Both quotes come back as rows. findViewById returns the first R.id.shipping, which is
        // the flat rate.
        assertTrue(texts(estimate).containsAll(listOf("Flat Shipping Rate £4.50", "Free Shipping £0.00")))
        answer(cart) { estimate.findViewById<View>(R.id.shipping).performClick() }
        // Two of product 43 at £14.99 is £29.98, plus the £4.50 flat rate gives £34.48.
        assertEquals("£34.48", cart.binding.totalAmountOnTop.text.toString())
    }

    /** The cart with product 41, its proceed button clicked: the guest's dialog. */
    private fun proceedAsGuest(): Pair<Cart, AlertDialog> {
        add("41", "1")
        val cart = openCart()
        // discountApply is the proceed button. For a guest it opens the dialog instead of the
        // checkout.
        cart.binding.discountApply.performClick()
        return cart to ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun aGuestIsAskedToLogInRegisterOrGoOnAsAGuest() {
        val (cart, dialog) = proceedAsGuest()
        assertTrue(dialog.isShowing)
        // The dialog's children are log in, register and guest checkout, in that order, which the
        // clicks by index rely on.
        assertEquals(listOf(cart.getString(R.string.lay_login), cart.getString(R.string.lay_register), cart.getString(R.string.lay_guest_checkout)),
            texts(shadowOf(dialog).view))
        (shadowOf(dialog).view as ViewGroup).getChildAt(1).performClick()
        val register = shadowOf(cart).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, register.component!!.className)
        // Register opens LoginActivity with the signUp flag set.
        assertTrue(register.getBooleanExtra("signUp", false))
    }

    /** The checkout opened by the dialog's guest button, its guest form filled in. */
    private fun guestCheckout(): Pair<CheckoutActivity, GuestBinding> {
        val (cart, dialog) = proceedAsGuest()
        (shadowOf(dialog).view as ViewGroup).getChildAt(2).performClick()
        // The guest button starts CheckoutActivity, and its first step is the guest form.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
        val guest = DataBindingUtil.getBinding<GuestBinding>(checkout.binding!!.checkoutContainer.getChildAt(0))!!
        // A filled spinner means the store's countries have arrived, so a country is chosen when
        // the form is sent.
        TestStore.waitUntil { guest.countrySpinner.adapter != null }
        guest.firstNameField.setText("Sam")
        guest.lastNameField.setText("Guest")
        guest.emailField.setText("sam@example.com")
        guest.telephoneField.setText("0123")
        guest.cityField.setText("Leeds")
        guest.postcodeField.setText("LS1 1AA")
        return checkout to guest
    }

    private inline fun <reified F> step(checkout: CheckoutActivity): F {
        // The reified type lets the is-check see the fragment class, so the cast after the wait
        // matches.
        TestStore.waitUntil { checkout.supportFragmentManager.findFragmentById(R.id.checkout_container) is F }
        return checkout.supportFragmentManager.findFragmentById(R.id.checkout_container) as F
    }

    /** The step the checkout shows in its container, once its binding is of that class. */
    private inline fun <reified B> view(checkout: CheckoutActivity): B {
        val container = checkout.binding!!.checkoutContainer
        // getChildAt(0) is null while the container is empty; the safe call lets the wait keep
        // going.
        TestStore.waitUntil { container.getChildAt(0)?.let { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) } is B }
        return DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(container.getChildAt(0)) as B
    }

    /** From the shipping method step: the only quote, the GDPR box, the first payment method, then the order to confirm. */
    private fun shipAndPay(checkout: CheckoutActivity): ConfirmOrderBinding {
        val shipping = step<ShippingMethodFragment>(checkout).binding!!
        TestStore.waitUntil { shipping.shippingMethodLl.childCount > 0 }
        val quotes = shipping.shippingMethodLl.getChildAt(0) as RadioGroup
        // The store offers exactly one shipping quote for this cart.
        assertEquals(1, quotes.childCount)
        (quotes.getChildAt(0) as RadioButton).isChecked = true
        shipping.comment.setText("Leave at the door")
        shipping.continueButton.performClick()
        // Continuing without the GDPR box shows a dialog and stays on the step. Checking the box
        // then lets continue move on.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        shipping.gdprCheckBox.isChecked = true
        shipping.continueButton.performClick()
        val payment = step<PaymentMethodFragment>(checkout).requireView()
        // The payment methods arrive as one RadioGroup in the container.
        TestStore.waitUntil { payment.findViewById<ViewGroup>(R.id.payment_method_container).childCount == 1 }
        ((payment.findViewById<ViewGroup>(R.id.payment_method_container).getChildAt(0) as RadioGroup).getChildAt(0) as RadioButton).isChecked = true
        payment.findViewById<View>(R.id.continue_button).performClick()
        return view(checkout)
    }

    @Test
    fun aGuestGoesThroughShippingPaymentAndConfirmAndTheOrderIsPlaced() {
        val (checkout, guest) = guestCheckout()
        guest.continueButton.performClick()
        val confirm = shipAndPay(checkout)
        // £3.49 for product 41 plus £4.50 shipping gives the £7.99 total.
        assertTrue(texts(confirm.root).containsAll(listOf("Sam Guest\nLeeds LS1 1AA\nUnited Kingdom", "Flat Shipping Rate", "£4.50", "£7.99")))
        confirm.continueButton.performClick()
        // The server keeps placed orders by customer key, and the guest's are under "0".
        TestStore.waitUntil { store.server.orders["0"] != null }
        val order = store.server.orders["0"]!![0]
        // The seed's four orders come first.
        assertEquals("5", order.get("orderId").asString)
        assertEquals("Cash On Delivery", order.get("paymentMethod").asString)
        assertEquals("£7.99", order.get("total").asString)
        // The success dialog shows, and the stored cart count goes back to "0".
        TestStore.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("0", CustomerSession.getString(checkout, "cartItems"))
    }

    @Test
    fun aPaymentMethodsCallThatFailsHidesTheProgressAndSaysSo() {
        val (checkout, guest) = guestCheckout()
        guest.continueButton.performClick()
        val shipping = step<ShippingMethodFragment>(checkout).binding!!
        TestStore.waitUntil { shipping.shippingMethodLl.childCount > 0 }
        ((shipping.shippingMethodLl.getChildAt(0) as RadioGroup).getChildAt(0) as RadioButton).isChecked = true
        shipping.gdprCheckBox.isChecked = true
        // The server stops after the quote is chosen, so only the payment-methods call fails.
        store.server.stop()
        shipping.continueButton.performClick()
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == checkout.getString(R.string.intenet_unavailable) }
        // The progress dialog that continue opened is hidden again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aWrongGuestFormShowsTheStoresMessageAndAnEmptiedCartRedirectsToTheCart() {
        val (checkout, guest) = guestCheckout()
        guest.emailField.setText("")
        guest.continueButton.performClick()
        // The store validates the guest form and names the empty field in its message.
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Please fill in every required field (email)." }
        guest.emailField.setText("sam@example.com")
        var emptied = false
        // Empties the store's cart directly, so the checkout's next continue finds no products.
        ApiClient.emptyCart(store.context, RetrofitCustomCallback(object : Callback<lorvilia.opencart.mobikul.model.cart.CartResponse> {
            override fun onResponse(call: Call<lorvilia.opencart.mobikul.model.cart.CartResponse>, response: Response<lorvilia.opencart.mobikul.model.cart.CartResponse>) {
                emptied = true
            }

            override fun onFailure(call: Call<lorvilia.opencart.mobikul.model.cart.CartResponse>, t: Throwable) {}
        }, store.context))
        TestStore.waitUntil { emptied }
        guest.continueButton.performClick()
        TestStore.waitUntil { checkout.isFinishing }
        // With no products left, the checkout finishes and opens the Cart.
        assertEquals(Cart::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCustomerLogsInFromTheDialogChoosesAnAddressAddsAShippingAddressAndOrders() {
        val (cart, dialog) = proceedAsGuest()
        (shadowOf(dialog).view as ViewGroup).getChildAt(0).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
        AccountTest.submit(login, R.id.email to AccountTest.JANE, R.id.password to "secret123")
        TestStore.waitUntil { login.isFinishing }
        // After log-in, proceed goes straight to the checkout without the dialog.
        cart.binding.discountApply.performClick()
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, shadowOf(cart).nextStartedActivity).setup().get()
        val billing = view<CheckoutAddressBinding>(checkout)
        // The billing step loads the default address, Jane's first.
        TestStore.waitUntil { billing.defaultAddress.text.startsWith("Jane Doe\n1 High Street") }
        (billing.editChangeAddress.parent as View).performClick()
        val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.address_layout)
        // Picking the second address replaces the billing address shown.
        sheet.getChildAt(1).findViewById<View>(R.id.action_text).performClick()
        assertEquals("Jane Doe\n5 Mill Lane\nLeeds LS1 4AP\nUnited Kingdom", billing.defaultAddress.text.toString())
        // Continue is the first child of its container.
        billing.billingCheckoutContinue.getChildAt(0).performClick()
        val shippingAddress = view<ShippingAddressFragmentBinding>(checkout)
        shippingAddress.newAddressCard.performClick()
        val request = shadowOf(checkout).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(NewAddressForm::class.java, request).setup().get()
        listOf(R.id.first_name to "Jane", R.id.last_name to "Doe", R.id.street to "9 Bridge Road", R.id.city to "Bath",
            R.id.postcode to "BA1 1AA", R.id.country to "United Kingdom").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.save).performClick()
        TestStore.waitUntil { form.isFinishing }
        // The form's result goes back to the checkout, which shows the new Bath address as the
        // shipping address.
        shadowOf(checkout).receiveResult(request, android.app.Activity.RESULT_OK, null)
        TestStore.waitUntil { shippingAddress.defaultAddressText.text.startsWith("Jane Doe\n9 Bridge Road") }
        shippingAddress.continueButton.performClick()
        val confirm = shipAndPay(checkout)
        // Confirm lists the Leeds billing address and the Bath shipping address.
        assertTrue(texts(confirm.root).containsAll(listOf("Jane Doe\n5 Mill Lane\nLeeds LS1 4AP\nUnited Kingdom", "Jane Doe\n9 Bridge Road\nBath BA1 1AA\nUnited Kingdom")))
        confirm.continueButton.performClick()
        // Jane's four orders of the seed come first.
        TestStore.waitUntil { store.server.orders["1"]!!.size == 5 }
        val order = store.server.orders["1"]!!.last()
        // The placed order carries the email, Leeds as the payment city and the new street as the
        // shipping street.
        assertEquals(listOf("jane@example.com", "Leeds", "9 Bridge Road"), listOf(order.get("email").asString,
            order.getAsJsonObject("paymentAddress").get("city").asString, order.getAsJsonObject("shippingAddress").get("address_1").asString))
    }
}
