/*
 * Tests the account screens reached from the home screen's tiles: orders, dashboard, returns,
 * downloads, newsletter, seller form and the tiles without a screen. Most tests log in through
 * AccountTest first. open() then builds the home screen, calls one CategoryHandler click and
 * builds whatever activity that click started. Between steps, TestStore.waitUntil idles the main
 * looper, because the store's answers arrive there. To force failures a test points the store
 * address at TestStore.CLOSED, or it replaces a server route to shape the answer, and storeAt()
 * with no argument points the app back at the server.
 */
package lorvilia.opencart.mobikul

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.activity.DashboardActivity
import lorvilia.opencart.mobikul.activity.MyOrders
import lorvilia.opencart.mobikul.activity.NewsLetter
import lorvilia.opencart.mobikul.activity.OrderReturnView
import lorvilia.opencart.mobikul.activity.ReturnInfo
import lorvilia.opencart.mobikul.databinding.BecomeSellerBinding
import lorvilia.opencart.mobikul.handlers.CategoryHandler
import lorvilia.opencart.mobikul.helper.Constant
import java.time.LocalDate
import lorvilia.opencart.mobikul.networkManager.ApiClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import lorvilia.store.StoreServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class MyAccountTest {
    @get:Rule
    val store = TestStore()

    /** Clicks an account tile on the home screen and starts the screen it opens. */
    private fun <T : Activity> open(cls: Class<T>, click: CategoryHandler.(View) -> Unit): T {
        // The passed View is only a dummy argument; the handler acts on the home activity.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CategoryHandler(home).click(View(home))
        return Robolectric.buildActivity(cls, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun recycler(activity: Activity, id: Int, height: Int = 3000) = activity.findViewById<RecyclerView>(id).apply {
        // Unspecified specs let the list size itself. The height given to layout decides how many
        // rows get bound: 3000 shows every row, while 40 leaves the list's end off screen so that
        // a scroll can reach it.
        measure(0, 0)
        layout(0, 0, 1000, height)
    }

    /**
     * Reads the three table cells of the row at this position. The row must already be laid out,
     * or the !! throws.
     */
    private fun cells(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.let { row ->
        listOf(R.id.tableData1, R.id.tableData2, R.id.tableData3).map { row.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun theOrdersListShowsTheSeededOrdersPageByPageAsItIsScrolled() {
        AccountTest.logIn()
        val orders = open(MyOrders::class.java) { onClickMyOrders(it) }
        // A page holds three orders: the second page comes as the list's end shows.
        TestStore.waitUntil { orders.findViewById<RecyclerView>(R.id.myorder_recylcerview).adapter?.itemCount == 4 }
        val list = recycler(orders, R.id.myorder_recylcerview)
        // Newest order first: position 0 is #4 and the last position, 3, is #1.
        assertEquals(listOf("#4 2026-12-01", "Processing", "£7.49"), cells(list, 0))
        assertEquals(listOf("#1 2026-09-03", "Complete", "£10.48"), cells(list, 3))
        // Scrolling 1000 pixels in a 40-pixel-high list reaches the end with every order loaded,
        // and the screen then toasts how many are shown out of the total.
        recycler(orders, R.id.myorder_recylcerview, height = 40).scrollBy(0, 1000)
        assertEquals("4 of 4", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ordersThatDoNotComeEndTheSpinnerAndAFailedPageIsAskedForAgain() {
        AccountTest.logIn()
        // Nothing listens at this address, so this first screen's call fails; the test only needs
        // its spinner to go away.
        store.storeAt(TestStore.CLOSED)
        val failed = open(MyOrders::class.java) { onClickMyOrders(it) }
        TestStore.waitUntil { failed.findViewById<View>(R.id.progress_bar).visibility == View.GONE }
        // The address is restored before the second screen opens, so its calls reach the server
        // again.
        store.storeAt()
        // The second page's answer is lost (its connection drops) until the test lets it through.
        val answer = ReflectionHelpers.getField<Map<String, java.util.function.Function<StoreServer.Request, JsonObject>>>(store.server, "routes")["myOrders"]!!
        var drops = 0
        // Page 1 always passes. For page 2 the check throws while drops is 0 or more, and each
        // throw adds one to drops. When drops is -1 the test drops++ < 0 holds, drops becomes 0
        // and the real answer goes through.
        store.server.route("myOrders") { check(it.param("page") != "2" || drops++ < 0); answer.apply(it) }
        val orders = open(MyOrders::class.java) { onClickMyOrders(it) }
        // Waits until at least one page-2 request has been dropped and the latest dialog is no
        // longer showing.
        TestStore.waitUntil { drops > 0 && !ShadowDialog.getLatestDialog().isShowing }
        // Setting -1 lets exactly the next page-2 request through; any request after that would be
        // dropped again.
        drops = -1
        // Scrolling to the end a second time is what asks for the failed page again.
        recycler(orders, R.id.myorder_recylcerview, height = 40).scrollBy(0, 1000)
        TestStore.waitUntil { orders.findViewById<RecyclerView>(R.id.myorder_recylcerview).adapter?.itemCount == 4 }
    }

    /**
     * Counts answers that arrived through answer() callbacks. JUnit creates a new test instance
     * for each test, so the count starts at 0 every time.
     */
    private var answers = 0

    /**
     * Only onResponse counts. A failure leaves the count unchanged, so send keeps waiting until
     * waitUntil times out and throws.
     */
    private fun <T> answer() = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            answers++
        }

        override fun onFailure(call: Call<T>, t: Throwable) {}
    }

    /** Sends one of the app's store calls (given answer()) and waits for its answer. */
    private fun send(action: () -> Unit) {
        // Reads the count before the call, so an answer from an earlier send cannot end this wait.
        val before = answers
        action()
        TestStore.waitUntil { answers > before }
    }

    @Test
    fun anOrderPlacedAtCheckoutAppearsFirst() {
        AccountTest.logIn()
        // Each checkout step waits for its answer before the next one is sent, so the store
        // receives them in order: cart, payment address, shipping address, methods, confirm,
        // place.
        send { ApiClient.addToCart(store.context, "41", "2", emptyMap(), answer()) }
        send { ApiClient.paymentAddress(store.context, "1", answer()) }
        send { ApiClient.shippingAddress(store.context, "1", answer()) }
        send { ApiClient.getPaymentMethods(store.context, "paymentMethods", "", "flat.flat", answer()) }
        send { ApiClient.confirmOrder(store.context, "cod", answer()) }
        send { ApiClient.placeOrder(store.context, answer()) }
        val orders = open(MyOrders::class.java) { onClickMyOrders(it) }
        // Five rows: the four existing orders plus the one just placed, spread over two pages of
        // three.
        TestStore.waitUntil { orders.findViewById<RecyclerView>(R.id.myorder_recylcerview).adapter?.itemCount == 5 }
        // The new order is listed first, numbered after the existing four and dated by the test
        // machine's local clock.
        assertEquals(listOf("#5 ${LocalDate.now()}", "Pending", "£11.48"), cells(recycler(orders, R.id.myorder_recylcerview), 0))
    }

    @Test
    fun aCustomerWithoutOrdersSeesTheMessage() {
        val signUp = AccountTest.openLogin { onClickSignUp(it) }
        AccountTest.submit(signUp, R.id.first_name to "Sam", R.id.last_name to "Lee", R.id.email to "sam@example.com", R.id.password to "pw1234")
        // The sign-up screen finishing shows the registration has been answered before the orders
        // screen opens for this new customer.
        TestStore.waitUntil { signUp.isFinishing }
        val orders = open(MyOrders::class.java) { onClickMyOrders(it) }
        // The error text becoming visible is how the screen reports that there are no orders.
        TestStore.waitUntil { orders.findViewById<View>(R.id.error_tv).visibility == View.VISIBLE }
    }

    @Test
    fun theDashboardTileShowsTheLatestOrdersAndTheAddresses() {
        AccountTest.logIn()
        val dashboard = open(DashboardActivity::class.java) { onClickDashBoard(it) }
        // The dashboard shows three orders, one page's worth, and both of the customer's
        // addresses.
        TestStore.waitUntil { dashboard.findViewById<RecyclerView>(R.id.myorder_recylcerview).adapter?.itemCount == 3 }
        TestStore.waitUntil { dashboard.findViewById<RecyclerView>(R.id.address_layout).adapter?.itemCount == 2 }
        assertEquals(listOf("#4 2026-12-01", "Processing", "£7.49"), cells(recycler(dashboard, R.id.myorder_recylcerview), 0))
    }

    @Test
    fun theReturnsListOpensAReturnsDetails() {
        AccountTest.logIn()
        val returns = open(OrderReturnView::class.java) { onClickOrderReturn(it) }
        TestStore.waitUntil { returns.findViewById<RecyclerView>(R.id.order_return).adapter?.itemCount == 2 }
        val list = recycler(returns, R.id.order_return)
        // Cells give the return id, the product with its quantity, and the status.
        assertEquals(listOf("#2", "Mesh Coils (5 pack) x 1", "Pending"), cells(list, 1))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The row click starts ReturnInfo, carrying the return's id under Constant.RETURN_ID.
        val intent = shadowOf(returns).nextStartedActivity
        assertEquals("2", intent.getStringExtra(Constant.RETURN_ID))
        val info = Robolectric.buildActivity(ReturnInfo::class.java, intent).setup().get()
        TestStore.waitUntil { info.findViewById<TextView>(R.id.product_name).text == "Mesh Coils (5 pack)" }
        assertEquals("2026-10-11", info.findViewById<TextView>(R.id.order_date).text)
        assertEquals("Order Error", info.findViewById<TextView>(R.id.reason).text)
        // A return with no comment shows the no_comment_review string instead.
        assertEquals(info.getString(R.string.no_comment_review), info.findViewById<TextView>(R.id.comment).text)
    }

    @Test
    fun theDownloadsListPagesAndHandsTheFilesUrlToDownloadManager() {
        AccountTest.logIn()
        // The permission is granted up front, so the download path runs without asking for it.
        shadowOf(store.context as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val downloads = open(MyDownloadsActivity::class.java) { onClickDownloadProducts(it) }
        val list = downloads.findViewById<ListView>(R.id.mydownloadsLayout)
        // The first page holds five downloads.
        TestStore.waitUntil { list.adapter?.count == 5 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        // mOnScrollListener is private to AbsListView. Sending it SCROLL_STATE_IDLE while every
        // row is laid out on screen makes the screen ask for the next page, which brings the count
        // to seven.
        ReflectionHelpers.getField<AbsListView.OnScrollListener>(list, "mOnScrollListener")
            .onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        TestStore.waitUntil { list.adapter?.count == 7 }
        // A second layout gives the new rows child views; getChildAt(1) is the second visible row.
        list.layout(0, 0, 1000, 3000)
        assertEquals("Nova Pod Kit user manual", list.getChildAt(1).findViewById<TextView>(R.id.title).text)
        list.getChildAt(1).findViewById<View>(R.id.download_btn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == downloads.getString(R.string.download_started) }
        val manager = downloads.getSystemService(DownloadManager::class.java)
        // downloadedFileId is a private field holding the id that DownloadManager returned; the
        // shadow looks the request up by that id.
        val request = shadowOf(manager).getRequest(ReflectionHelpers.getField(downloads, "downloadedFileId"))
        // The enqueued URI is the server's base address plus the download route with id 2, the id
        // of the clicked row.
        assertEquals(store.server.baseUrl() + "download?download_id=2", shadowOf(request).uri.toString())
    }

    @Test
    fun downloadsThatDoNotComeEndTheSpinnerAPageIsAskedForAgainAndARowMayLackAField() {
        AccountTest.logIn()
        store.storeAt(TestStore.CLOSED)
        val failed = open(MyDownloadsActivity::class.java) { onClickDownloadProducts(it) }
        // Even when the first page fails, the spinner must hide.
        TestStore.waitUntil { failed.findViewById<View>(R.id.mydownloadsprogress).visibility == View.GONE }
        store.storeAt()
        val downloads = open(MyDownloadsActivity::class.java) { onClickDownloadProducts(it) }
        val list = downloads.findViewById<ListView>(R.id.mydownloadsLayout)
        TestStore.waitUntil { list.adapter?.count == 5 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        val scroll = ReflectionHelpers.getField<AbsListView.OnScrollListener>(list, "mOnScrollListener")
        // Closing the address after the first page makes the second-page request fail; the request
        // bar must hide anyway.
        store.storeAt(TestStore.CLOSED)
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        TestStore.waitUntil { downloads.findViewById<View>(R.id.myDownloadableProductRequestBar).visibility == View.GONE }
        store.storeAt()
        list.layout(0, 0, 1000, 3000)
        // With the address restored and the list laid out again, a second idle scroll asks for the
        // same page and adds the two missing rows.
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
        TestStore.waitUntil { list.adapter?.count == 7 }
        // A download whose order the store has no date for.
        store.server.route("downloads") { JsonParser.parseString("""{"downloads":[{"orderId":"9","name":"Guide"}],"total":1}""").asJsonObject }
        val undated = open(MyDownloadsActivity::class.java) { onClickDownloadProducts(it) }
        TestStore.waitUntil { undated.findViewById<ListView>(R.id.mydownloadsLayout).adapter?.count == 1 }
    }

    @Test
    fun downloadsWithoutALoginOpenTheLoginScreenInstead() {
        // The store's session comes with the home data.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        store.runStartedServices()
        // Waiting for homeModel makes sure the home data service has run and answered before the
        // tile is clicked.
        TestStore.waitUntil { home.mBinding?.homeModel != null }
        CategoryHandler(home).onClickDownloadProducts(View(home))
        val downloads = Robolectric.buildActivity(MyDownloadsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // With no customer logged in, the downloads screen starts the login screen and finishes
        // itself.
        assertEquals(LoginActivity::class.java.name, shadowOf(downloads).nextStartedActivity.component!!.className)
        assertTrue(downloads.isFinishing)
    }

    @Test
    fun theNewsletterChoiceRoundTripsThroughTheStore() {
        AccountTest.logIn()
        // onClickNewsletter takes no view, so the lambda ignores its argument.
        val newsletter = open(NewsLetter::class.java) { onClickNewsletter() }
        // The logged-in customer starts out subscribed.
        TestStore.waitUntil { newsletter.findViewById<RadioButton>(R.id.yes).isChecked }
        newsletter.findViewById<RadioButton>(R.id.no).performClick()
        newsletter.findViewById<View>(R.id.submit).performClick()
        // The screen closes only after the store has answered the submit.
        TestStore.waitUntil { newsletter.isFinishing }
        assertEquals("Success: Your newsletter subscription has been successfully updated!", ShadowToast.getTextOfLatestToast())
        val again = open(NewsLetter::class.java) { onClickNewsletter() }
        // The reopened screen reads the choice back from the store, so "no" has been kept.
        TestStore.waitUntil { again.findViewById<RadioButton>(R.id.no).isChecked }
    }

    @Test
    fun theSellerFormRefusesAnEmptyShopNameAndSavesAGoodOne() {
        AccountTest.logIn()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CategoryHandler(home).onClickSellerDashboard(View(home))
        // The seller form lives in a dialog. The parent of shop_layout is the bound root that
        // DataBindingUtil can look up.
        val form = ShadowDialog.getLatestDialog().findViewById<View>(R.id.shop_layout).parent as ViewGroup
        // An always-true condition still idles the main looper once, so work posted while the
        // dialog opened runs before the binding is read.
        TestStore.waitUntil { true }
        val binding = DataBindingUtil.getBinding<BecomeSellerBinding>(form)!!
        // The form root's third child is the save control.
        val save = form.getChildAt(2)
        // The first save has an empty shop name and is refused with a toast; the second, with both
        // fields filled, is sent.
        save.performClick()
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Shop name is required!" }
        binding.shopNameEdit.setText("Jane's Vapes")
        binding.descriptionEdit.setText("Liquids and kits")
        save.performClick()
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Thank you! Your request to become a seller has been sent." }
    }

    @Test
    fun theSellerOrdersAndWalletTilesShowTheirViewsAndTilesWithoutAScreenSaySo() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CategoryHandler(home).onClickSellerOrder(View(home))
        // The seller orders tile opens a dialog titled with lay_seller_orders. The wallet tile
        // opens a dialog holding a wallet_balance view. The reward tile has no screen and only
        // toasts not_in_app.
        assertEquals(home.getString(R.string.lay_seller_orders), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text)
        CategoryHandler(home).onClickTransaction(View(home))
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.wallet_balance) != null)
        CategoryHandler(home).onClickReward(View(home))
        assertEquals(home.getString(R.string.not_in_app), ShadowToast.getTextOfLatestToast())
    }
}
