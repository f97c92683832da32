/*
 * Robolectric tests that drive the catalogue screens end to end: search suggestions, recent
 * searches, camera text, the product list with its grid switch, sort and filter sheets, paging,
 * the empty result, wishlist and cart, and the subcategory and brand screens. Each test builds
 * real activities and carries the Intent a screen recorded through
 * shadowOf(...).nextStartedActivity into the next screen. It waits with TestStore.waitUntil for
 * asynchronous answers before asserting on product names or on texts read from laid-out views.
 * tearDown resets static and database state so no test sees another's leftovers.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.camera.FrameTextStandIn
import lorvilia.opencart.mobikul.AppStartTest.Companion.texts
import lorvilia.opencart.mobikul.activity.BrowerByBrands
import lorvilia.opencart.mobikul.activity.SearchDialogActivity
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.databinding.ProductGridItemBinding
import lorvilia.opencart.mobikul.databinding.ProductListItemBinding
import lorvilia.opencart.mobikul.databinding.ShowMlDialogBinding
import lorvilia.opencart.mobikul.mlkit.CameraSearchActivity
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedTable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    /**
     * The rule supplies the context and store data the screens load. It is annotated on the getter
     * because JUnit reads rules from a public member, and a Kotlin property's backing field is
     * private.
     */
    @get:Rule
    val store = TestStore()

    @After
    fun tearDown() {
        // frameTextSource is static on CameraSearchActivity, so a value left set here would carry
        // into later tests in the same JVM.
        CameraSearchActivity.frameTextSource = null
        // Recently viewed rows persist in Room and would otherwise appear on the next test's
        // search dashboard.
        RecentViewedDatabase.get(store.context).clearAllTables()
    }

    /** The search screen as the home menu's search item opens it. */
    private fun openSearch(): SearchDialogActivity {
        // The search entry is reached through the home screen. The wait on homeModel ensures the
        // home data has arrived before the menu item is used.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        store.runStartedServices()
        TestStore.waitUntil { home.mBinding?.homeModel != null }
        // Robolectric does not really start the next activity; it only records the Intent, which
        // is replayed below to build SearchDialogActivity.
        home.onOptionsItemSelected(RoboMenuItem(R.id.search))
        return Robolectric.buildActivity(SearchDialogActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    private fun openList(intent: Intent): CategoryActivity {
        // Checks that the previous screen really asked for CategoryActivity, so a wrong target
        // fails here rather than as a confusing list assertion later.
        assertEquals(CategoryActivity::class.java.name, intent.component!!.className)
        val list = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
        // Callers read mProducts and the list views only after this, once the product request has
        // answered.
        TestStore.waitUntil { !list.mLoading }
        return list
    }

    /**
     * Uses the same search extra key that the search screen sets, as the dashboard test asserts.
     */
    private fun search(text: String) = openList(Intent(store.context, CategoryActivity::class.java).putExtra("search", text))

    private fun names(list: CategoryActivity) = list.mProducts.map { it.name }

    private fun layout(view: View) {
        // An exact 1080 by 1920 measure gives a phone-sized screen. Without measure and layout, a
        // RecyclerView creates no children, so getChildAt and texts would find nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Runs the list again (after a sort or filter), waits for the answer and returns the names. */
    private fun reloaded(list: CategoryActivity): List<String?> {
        TestStore.waitUntil { !list.mLoading }
        return names(list)
    }

    @Test
    fun typingShowsSuggestionsAndAPickListsTheMatchingProducts() {
        val search = openSearch()
        search.mBinding!!.searchEdt.setText("10ml")
        // Suggestions arrive asynchronously, so the test waits for the adapter to be attached
        // before reading it.
        TestStore.waitUntil { search.mBinding!!.searchEdt.adapter != null }
        val suggestions = search.mBinding!!.searchEdt.adapter
        assertEquals(listOf("Strawberry Ice 10ml", "Mango Burst 10ml", "Arctic Menthol 10ml"), (0 until suggestions.count).map { suggestions.getItem(it) })
        // Position 1 picks the second suggestion, Mango Burst 10ml. The parent and view arguments
        // are null because the listener is called directly.
        search.mBinding!!.searchEdt.onItemClickListener.onItemClick(null, null, 1, 0)
        val list = openList(shadowOf(search).nextStartedActivity)
        assertEquals(listOf("Mango Burst 10ml"), names(list))
        layout(list.mBinding.root)
        // Checks that the laid-out row shows both the name and the formatted price.
        assertTrue(texts(list.mBinding.categoryRecycler).containsAll(listOf("Mango Burst 10ml", "£3.49")))
    }

    @Test
    fun dashboardShowsARecentSearchAndARecentlyViewedProduct() {
        val controller = Robolectric.buildActivity(SearchDialogActivity::class.java).setup()
        val search = controller.get()
        search.mBinding!!.searchEdt.setText("Arctic")
        // IME_ACTION_SEARCH submits the typed text, which the screen passes on as the search
        // extra.
        search.mBinding!!.searchEdt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("Arctic", shadowOf(search).nextStartedActivity.getStringExtra("search"))
        val viewed = RecentViewedTable()
        viewed.productId = "43"
        viewed.productName = "Nova Pod Kit"
        viewed.isWishListed = false
        // The row is inserted straight into Room so the dashboard has a recently viewed product
        // without a product page being opened.
        RecentViewedDatabase.get(store.context).recentViewedDao().insert(viewed)
        // The pause and resume cycle brings the new recent search and the inserted row onto the
        // dashboard list, as the wait below checks.
        controller.pause().resume()
        // The dashboard needs the home data in MainActivity.sHomeDataModel as well as its adapter,
        // so both are awaited.
        TestStore.waitUntil { MainActivity.sHomeDataModel != null && search.mBinding!!.searchList.adapter != null }
        layout(search.mBinding!!.searchList)
        val shown = texts(search.mBinding!!.searchList)
        // Passing shown as the message prints the collected texts if the check fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("Recent Searches", "Arctic", "Nova Pod Kit")))
    }

    @Test
    fun theCameraStandInsTextRunsASearch() {
        val search = openSearch()
        // The camera icon opens a popup window rather than a dialog, so it is fetched from the
        // application shadow.
        search.findViewById<View>(R.id.mlkit).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        DataBindingUtil.getBinding<ShowMlDialogBinding>(popup.contentView)!!.textDetectView.performClick()
        // The source must be set before CameraSearchActivity is built. The frame text has a
        // leading newline, extra spaces and trailing words, yet the resulting list must hold only
        // Nova Pod Kit.
        CameraSearchActivity.frameTextSource = FrameTextStandIn("\n  Nova Pod \nKit with 2 pods")
        val camera = Robolectric.buildActivity(CameraSearchActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        // isFinishing becoming true marks the camera screen as done, and its recorded Intent is
        // read only after that.
        TestStore.waitUntil { camera.isFinishing }
        assertEquals(listOf("Nova Pod Kit"), names(openList(shadowOf(camera).nextStartedActivity)))
    }

    @Test
    fun theListSwitchesBetweenGridAndList() {
        val list = search("10ml")
        layout(list.mBinding.root)
        // Child 0 is the first product row. Its binding type shows which layout is in use, and the
        // grid layout is the default.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(list.mBinding.categoryRecycler.getChildAt(0)) is ProductGridItemBinding)
        list.mBinding.viewSwitcherButton.performClick()
        // The screen is laid out again so the recycler binds its rows with the switched layout
        // before they are inspected.
        layout(list.mBinding.root)
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(list.mBinding.categoryRecycler.getChildAt(0)) is ProductListItemBinding)
    }

    @Test
    fun theSortSheetSortsByPrice() {
        // The term o matches three products on the first page, as the paging test confirms.
        val list = search("o")
        list.mBinding.sortByText.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val rows = sheet.findViewById<RecyclerView>(R.id.sort_list)
        layout(rows)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Price (Low > High)" in texts(it) }.performClick()
        // Ascending price order across the three first-page results.
        assertEquals(listOf("Arctic Menthol 10ml", "Mango Burst 10ml", "Mesh Coils (5 pack)"), reloaded(list))
    }

    @Test
    fun applyingAFilterReloadsAndClosingKeepsTheList() {
        val list = search("o")
        // The subtitle text opens the filter sheet.
        list.mBinding.subtitleText.performClick()
        var sheet = ShadowDialog.getLatestDialog()
        val boxes = sheet.findViewById<ViewGroup>(R.id.filter_container)
        (0 until boxes.childCount).map { boxes.getChildAt(it) }.first { it is CheckBox && it.text == "Mist Labs" }.performClick()
        // Apply sends the checked Mist Labs box, leaving the two products the brand test also
        // lists for Mist Labs.
        sheet.findViewById<View>(R.id.apply).performClick()
        assertEquals(listOf("Nova Pod Kit", "Mesh Coils (5 pack)"), reloaded(list))
        list.mBinding.subtitleText.performClick()
        sheet = ShadowDialog.getLatestDialog()
        // Closing without applying must hide the sheet and start no reload, which a false mLoading
        // shows.
        sheet.findViewById<View>(R.id.close).performClick()
        assertTrue(!sheet.isShowing && !list.mLoading)
    }

    @Test
    fun reachingTheEndLoadsTheSecondPage() {
        val list = search("o")
        // The first page holds three results for o, and Mesh Coils (5 pack) comes as the fourth on
        // the second page.
        assertEquals(3, list.mProducts.size)
        // Laying out the whole screen brings the last row into view, which is what is expected to
        // request the next page.
        layout(list.mBinding.root)
        TestStore.waitUntil { list.mProducts.size == 4 }
        assertEquals("Mesh Coils (5 pack)", list.mProducts[3].name)
    }

    @Test
    fun anEmptyResultShowsTheErrorText() {
        // zzz matches nothing, so the list shows the no_product_found text in titleText.
        val list = search("zzz")
        assertEquals(View.VISIBLE, list.mBinding.titleText.visibility)
        assertEquals(list.getString(R.string.no_product_found), list.mBinding.titleText.text.toString())
    }

    @Test
    fun wishlistAndAddToCartGoToTheStore() {
        // Marks the customer as logged in through the customerData preferences, which the wishlist
        // click needs. commit writes the flag before the list reads it.
        store.context.getSharedPreferences("customerData", 0).edit().putBoolean("isLoggedIn", true).commit()
        val list = search("10ml")
        layout(list.mBinding.root)
        val first = DataBindingUtil.getBinding<ProductGridItemBinding>(list.mBinding.categoryRecycler.getChildAt(0))!!
        first.wishlistIcon.performClick()
        TestStore.waitUntil { list.mProducts[0].inWishlist == true }
        first.addToCartButton.performClick()
        // Adding the first product is refused with this message, while the second product, Mango
        // Burst 10ml, is added.
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Nicotine required!" }
        DataBindingUtil.getBinding<ProductGridItemBinding>(list.mBinding.categoryRecycler.getChildAt(1))!!.addToCartButton.performClick()
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Added Mango Burst 10ml to your cart." }
    }

    @Test
    fun aSubcategoryShowsItsChildrenAndAChildItsProducts() {
        // The extras carry the parent category's id 20, its name, its image and its dominant
        // colour.
        val intent = Intent(store.context, Subcategory::class.java).putExtra("id", "20").putExtra("CATEGORY_NAME", "E-Liquids")
            .putExtra("image", "catalog/e-liquids.png").putExtra("dominant", "#336699")
        val screen = Robolectric.buildActivity(Subcategory::class.java, intent).setup().get()
        // The children list lives in a fragment, so the test waits until one has been added.
        TestStore.waitUntil { screen.supportFragmentManager.fragments.isNotEmpty() }
        val children = screen.supportFragmentManager.fragments[0].view as RecyclerView
        layout(children)
        // Row 0 is a View All entry for the parent, and the child categories follow it.
        assertEquals(listOf("View All E-Liquids", "Fruit", "Menthol"), texts(children))
        (children.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        // Clicking row 1, Fruit, lists only its two products.
        assertEquals(listOf("Strawberry Ice 10ml", "Mango Burst 10ml"), names(openList(shadowOf(screen).nextStartedActivity)))
    }

    @Test
    fun aBrandShowsItsProducts() {
        // Each CarousalAdapterModel holds a name, an image path and two ids. The list is passed as
        // the data extra that the brands screen reads.
        val brands = arrayListOf(CarousalAdapterModel("Cloud Co", "catalog/brand-cloud.png", "5", "5"), CarousalAdapterModel("Mist Labs", "catalog/brand-mist.png", "7", "7"))
        val screen = Robolectric.buildActivity(BrowerByBrands::class.java, Intent(store.context, BrowerByBrands::class.java).putExtra("data", brands)).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.brands_recyclerview)
        layout(grid)
        assertEquals(2, grid.childCount)
        // Child 1 is Mist Labs, whose products are the same pair the filter test gets.
        grid.getChildAt(1).performClick()
        assertEquals(listOf("Nova Pod Kit", "Mesh Coils (5 pack)"), names(openList(shadowOf(screen).nextStartedActivity)))
    }
}
