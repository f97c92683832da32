/*
 * Robolectric tests of the MainActivity home screen, started through TestStore.startHome. They
 * cover the category, brand, featured and product sections, the view-all dialog, recently viewed
 * items from Room, the footer page, the drawer currency and category entries, the version dialog,
 * the menu and banners across a stop and return, and deep links. Clicks are verified by reading
 * the Intent the screen recorded, through next. Lists go through row, which measures and lays them
 * out first, because an unlaid RecyclerView has no children to click.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.activity.CMSPage
import lorvilia.opencart.mobikul.adapter.ViewMoreAdapter
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedTable
import lorvilia.opencart.mobikul.utils.CustomerSession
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

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val store = TestStore()

    /** The next screen the app started: its class name and its extras. */
    private fun next(activity: MainActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun homeSectionsShowTheStoreItemsAndTheirClicksOpenTheirScreens() {
        val activity = store.startHome()
        val binding = activity.mBinding!!
        // The store data holds three categories.
        assertEquals(3, binding.categoryPager.adapter!!.itemCount)
        row(binding.categoryPager, 0).performClick()
        // The dominant extra carries the category's colour into Subcategory.
        next(activity).let { assertEquals(Subcategory::class.java.name, it.component!!.className); assertEquals("#E91E63", it.getStringExtra("dominant")) }
        binding.brandsTitle.performClick()
        // The brands title passes the whole brand list, three entries, as a Parcelable list under
        // data.
        assertEquals(3, next(activity).getParcelableArrayListExtra<android.os.Parcelable>("data")!!.size)
        row(binding.brandRecycler, 1).performClick()
        // Row 1 of the brand strip is the brand with manufacturer id 6.
        assertEquals("6", next(activity).getStringExtra("manufacturerId"))
        // Row 0 of the product section holds a nested featured list.
        val featured = row(binding.productRecycler, 0).findViewById<RecyclerView>(R.id.featured_product)
        assertEquals(3, featured.adapter!!.itemCount)
        row(featured, 0).findViewById<View>(R.id.card).performClick()
        next(activity).let { assertEquals(ViewProductSimple::class.java.name, it.component!!.className); assertEquals("40", it.getStringExtra("idOfProduct")) }
        assertEquals(5, binding.productListLoader.adapter!!.itemCount)
        // The discounted first product shows its price and its percentage off in one text.
        assertTrue(AppStartTest.texts(row(binding.productListLoader, 0)).contains("£2.99 -25%"))
    }

    @Test
    fun viewAllListsEveryProductAndACardOpensIt() {
        val activity = store.startHome()
        activity.mBinding!!.viewAllButton.performClick()
        // View all opens a dialog, so the list is looked up in the latest dialog.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.choose_category_recyclerview)
        assertTrue(list.adapter is ViewMoreAdapter)
        assertEquals(5, list.adapter!!.itemCount)
        androidx.databinding.DataBindingUtil.getBinding<lorvilia.opencart.mobikul.databinding.ViewMoreItemLayoutBinding>(row(list, 1))!!.card.performClick()
        assertEquals("41", next(activity).getStringExtra("idOfProduct"))
        // Holders of the laid-out rows, cast to reach their bindings.
        val holder = { i: Int -> list.getChildViewHolder(row(list, i)) as ViewMoreAdapter.MyViewHolder }
        val plainSize = holder(1).viewMoreItemLayoutBinding.price.textSize
        val reused = holder(0) // bound to a product with a special, then to one without
        (list.adapter as ViewMoreAdapter).onBindViewHolder(reused, 1)
        // Rebinding a holder that showed a special with a plain product must give the price the
        // plain text size again. A reused row would otherwise keep the special's size.
        assertEquals(plainSize, reused.viewMoreItemLayoutBinding.price.textSize)
    }

    @Test
    fun recentlyViewedComeFromTheDatabaseAndTheirHeartNeedsALogin() {
        // The row is seeded before the home starts so the recently viewed section is filled and
        // made visible.
        RecentViewedDatabase.get(store.context).recentViewedDao().insert(RecentViewedTable().apply {
            productId = "42"; productName = "Arctic Menthol 10ml"; price = "£2.99"; hasDiscount = false; isWishListed = false
        })
        val activity = store.startHome()
        val recent = activity.mBinding!!.recentViewedRecycler
        assertEquals(View.VISIBLE, activity.mBinding!!.recentlyViewedLayout.visibility)
        // Without a login, the heart opens a dialog carrying wishlist_msg instead of adding the
        // product.
        heart(row(recent, 0)).performClick()
        assertTrue(AppStartTest.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(R.string.wishlist_msg)))
        // commit writes the flag synchronously, so the next click already sees the customer as
        // logged in.
        store.context.getSharedPreferences("customerData", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true).commit()
        heart(row(recent, 0)).performClick()
        // The add is confirmed asynchronously by the toast text.
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Added to your wishlist." }
    }

    @Test
    fun aFooterMenuOpensItsInformationPage() {
        val activity = store.startHome()
        val footer = activity.findViewById<RecyclerView>(R.id.footer_menu)
        // Footer row 1 is the information page with id 6.
        row(footer, 1).findViewById<View>(R.id.title).performClick()
        val intent = next(activity)
        assertEquals("6", intent.getStringExtra("id"))
        val page = Robolectric.buildActivity(CMSPage::class.java, intent).setup().get()
        // CMSPage fills its WebView after fetching the page, so the test waits until data has been
        // loaded into it.
        TestStore.waitUntil { shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadData != null }
        assertTrue(shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadData.data.contains("Free delivery over £20."))
    }

    @Test
    fun aCurrencyOfTheDrawerReloadsTheHomeInIt() {
        val activity = store.startHome()
        val drawer = activity.findViewById<LinearLayout>(R.id.drawer_list)
        val euro = (0 until drawer.childCount).map { drawer.getChildAt(it) }.first { AppStartTest.texts(it).contains("Euro") }
        ((euro as android.view.ViewGroup).getChildAt(0)).performClick()
        // The chosen currency code is stored in the customer session.
        assertEquals("EUR", CustomerSession.getString(store.context, "currency"))
        store.runStartedServices()
        // The reload in the new currency is detected through the first product's price turning
        // into €4.67.
        TestStore.waitUntil { activity.mBinding!!.homeModel!!.products!![0].price == "€4.67" }
        // The Euro row is looked up afresh after the reload instead of reusing the earlier view.
        val chosen = (0 until drawer.childCount).map { drawer.getChildAt(it) }.first { AppStartTest.texts(it).contains("Euro") }
        // The chosen currency's label is drawn in the accent colour.
        assertEquals(activity.getColor(R.color.accent_color), ((chosen as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0).let { (it as android.widget.TextView).currentTextColor })
    }

    @Test
    fun aDrawerCategoryOpensIt() {
        val activity = store.startHome()
        ((activity.findViewById<LinearLayout>(R.id.drawer_list).getChildAt(1) as android.view.ViewGroup).getChildAt(0)).performClick()
        // Drawer child 1 opens category 21.
        assertEquals("21", next(activity).getStringExtra("id"))
    }

    @Test
    fun theVersionCheckWarnsOnlyOfANewerVersion() {
        store.startHome()
        // The seed is changed between the two starts, so only the second start's answer reports
        // version 1.1.
        store.server.seed().addProperty("latestVersion", "1.1")
        store.startHome()
        TestStore.waitUntil { ShadowDialog.getLatestDialog() is SweetAlertDialog }
        // The first start's answer (the same version) came first and showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is SweetAlertDialog })
    }

    @Test
    fun theMenuIsPreparedAfreshAndTheBannersSwipeAgainOnReturn() {
        store.startHome()
        // The home data is there when the screen is created, so its banners start swiping.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = screen.get()
        // The overflow button prepares the menu again.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // Showing the overflow prepares the menu again. Idling the main looper lets that run
        // before the items are counted.
        toolbar.showOverflowMenu()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, toolbar.menu.size())
        screen.pause().stop()
        // The banner page is remembered while the screen is stopped. After the restart, the pager
        // must move off that page, which shows swiping has resumed.
        val page = activity.mBinding!!.bannerPager.currentItem
        screen.restart().resume()
        TestStore.waitUntil { activity.mBinding!!.bannerPager.currentItem != page }
    }

    @Test
    fun aDeepLinkOpensItsProduct() {
        // The product_id and name query parameters become the idOfProduct and nameOfProduct extras
        // of the product screen.
        val activity = store.startHome(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/?product_id=44&name=Coils")))
        next(activity).let { assertEquals("44", it.getStringExtra("idOfProduct")); assertEquals("Coils", it.getStringExtra("nameOfProduct")) }
    }

    /**
     * The wishlist heart of a recently viewed card, reached through its ProductItemBinding.
     */
    private fun heart(card: View) = androidx.databinding.DataBindingUtil.getBinding<lorvilia.opencart.mobikul.databinding.ProductItemBinding>(card)!!.wishlistIcon

    companion object {
        /** Row i of a list, laid out as on a phone screen. */
        fun row(list: RecyclerView, i: Int): View {
            // AT_MOST 8000 lets the list grow to its content height, so every row is laid out and
            // reachable by index, not just a screen's worth.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            return list.getChildAt(i)
        }
    }
}
