/*
 * Tests the product screen ViewProductSimple against the local store: opening it from a list, the
 * toolbar icons, options and add to cart, the wishlist heart, the description and feature sheets,
 * review paging and sharing. open() builds the screen from an intent carrying the product id. It
 * then waits until the screen's viewModel is set, which shows the product data has arrived. The
 * other helpers click something and then wait on toasts or fragments, because answers arrive on
 * the main looper. Ids such as 40, 42 and 43 name products the server knows.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.AppStartTest.Companion.texts
import lorvilia.opencart.mobikul.activity.Review_List
import lorvilia.opencart.mobikul.databinding.ProductItemBinding
import lorvilia.opencart.mobikul.databinding.ProductOptionItemBinding
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedDatabase
import lorvilia.opencart.mobikul.utils.CustomerSession
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class ProductPageTest {
    @get:Rule
    val store = TestStore()

    private fun open(id: String): ViewProductSimple {
        val intent = Intent(store.context, ViewProductSimple::class.java).putExtra("idOfProduct", id)
        val activity = Robolectric.buildActivity(ViewProductSimple::class.java, intent).setup().get()
        // viewModel stays null until the product answer is handled, so the screen's content must
        // not be read before this point.
        TestStore.waitUntil { activity.viewModel != null }
        return activity
    }

    private fun addToCartCount(activity: ViewProductSimple): String? {
        // Every add to cart ends in a toast, whether the product is added or refused. Waiting for
        // one more toast therefore ends either way, and the stored cart count, or null if it was
        // never set, is then returned.
        val before = ShadowToast.shownToastCount()
        activity.binding.addToCartText.performClick()
        TestStore.waitUntil { ShadowToast.shownToastCount() > before }
        return CustomerSession.getString(activity, "cartItems")
    }

    private fun sheet(activity: ViewProductSimple, tag: String): View {
        // The sheet is a DialogFragment added by tag; its view only exists after the fragment
        // transaction has run on the looper.
        TestStore.waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun aProductPickedInAListShowsItsTitleAndPriceAndIsRecentlyViewed() {
        // Searching for "Strawberry" lists exactly one product.
        val list = Robolectric.buildActivity(CategoryActivity::class.java,
            Intent(store.context, CategoryActivity::class.java).putExtra("search", "Strawberry")).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.my_recycler_view)
        TestStore.waitUntil { recycler.adapter?.itemCount == 1 }
        recycler.measure(0, 0)
        // Layout creates the row's child view, so there is something to click.
        recycler.layout(0, 0, 1000, 1000)
        recycler.getChildAt(0).performClick()
        // The row click starts the product screen with that product's id.
        val intent = shadowOf(list).nextStartedActivity
        val activity = Robolectric.buildActivity(ViewProductSimple::class.java, intent).setup().get()
        TestStore.waitUntil { activity.viewModel != null }
        val shown = texts(activity.binding.root)
        assertTrue(shown.contains("Strawberry Ice 10ml"))
        assertTrue(shown.contains("£3.99"))
        // Opening the screen puts product 40 first in the recently viewed database.
        assertEquals("40", RecentViewedDatabase.getRecentViewedProducts(store.context)[0].productId)
    }

    @Test
    fun aProductOfTheCustomersWishlistIsRecentlyViewedWithAFullHeart() {
        AccountTest.logIn()
        // Opening product 43 records it as recently viewed; the home screen's recently viewed list
        // then shows it with the wishlist heart filled.
        open("43")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = DataBindingUtil.getBinding<ProductItemBinding>(HomeTest.row(home.mBinding!!.recentViewedRecycler, 0))!!
        // Pending bindings are applied before the icon is read, otherwise the drawable could still
        // be the unbound one.
        card.executePendingBindings()
        assertEquals(R.drawable.wishlist_selected, shadowOf(card.wishlistIcon.drawable).createdFromResId)
    }

    @Test
    fun theToolbarIconsOpenTheCartTheWishlistAndTheNotificationsTab() {
        val activity = open("40")
        val screen = shadowOf(activity)
        // The toolbar's cart icon starts the Cart screen.
        screen.clickMenuItem(R.id.action_cart)
        assertEquals(Cart::class.java.name, screen.nextStartedActivity.component!!.className)
        screen.clickMenuItem(R.id.action_wishlist)
        assertEquals(activity.getString(R.string.guest_wishlist_msg), WishlistTest.messageOf(ShadowDialog.getLatestDialog() as AlertDialog))
        // Writing isLoggedIn directly makes the app treat the user as a customer without any login
        // call, so the same icon now opens the wishlist screen.
        store.context.getSharedPreferences("customerData", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true).commit()
        screen.clickMenuItem(R.id.action_wishlist)
        assertEquals(MyWishlistActivity::class.java.name, screen.nextStartedActivity.component!!.className)
        screen.clickMenuItem(R.id.action_bell)
        // The bell starts the home screen, which shows NotificationActivity as a fragment in its
        // container once the looper idles.
        val home = Robolectric.buildActivity(MainActivity::class.java, screen.nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentById(home.mBinding!!.fragmentContainer.id) is NotificationActivity)
    }

    @Test
    fun addToCartWithAnOptionAddsItAndTheBadgeFollows() {
        val activity = open("40")
        val card = androidx.databinding.DataBindingUtil.getBinding<ProductOptionItemBinding>(activity.binding.customOptionLL.getChildAt(0))!!
        // The first option card's action opens a list dialog; choosing its item 1 records option
        // "1" with value "12".
        card.actionText.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals(mapOf("1" to "12"), activity.chosenOptions())
        assertEquals("1", addToCartCount(activity))
        // A second add through the product image raises the stored count to 3, and the toolbar's
        // cart badge then shows the same number.
        activity.binding.includedProductBinding.imageView.performClick()
        assertEquals("3", addToCartCount(activity))
        val badge = (activity.getCartMenuItem()!!.icon as LayerDrawable).findDrawableByLayerId(R.id.ic_badge)
        assertEquals("3", (badge as CartBadge.BadgeDrawable).count)
    }

    @Test
    fun aRequiredOptionLeftOutIsRefused() {
        val activity = open("40")
        // With no option chosen nothing is added: the cart count stays unset and the toast names
        // the required option.
        assertEquals(null, addToCartCount(activity))
        assertEquals("Nicotine required!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wishlistAsGuestShowsTheDialogAndAsCustomerAddsIt() {
        val activity = open("40")
        clickWishlist(activity)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.wishlist_msg), dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Only after the logged-in flag is written does the same click add the product to the
        // wishlist.
        store.context.getSharedPreferences("customerData", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true).commit()
        clickWishlist(activity)
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Added to your wishlist." }
    }

    private fun clickWishlist(activity: ViewProductSimple) {
        // The heart is picked by position, as the fourth child of the banner image layout.
        activity.binding.bannerImage.getChildAt(3).performClick()
    }

    @Test
    fun descriptionAndFeatureSheetsShowTheirContent() {
        val activity = open("40")
        activity.binding.descriptionLayotu.performClick()
        val description = sheet(activity, "description")
        // The description is loaded into the WebView as data, so the check reads the last data
        // string the shadow received.
        assertTrue(shadowOf(description.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("strawberry"))
        activity.binding.featureLayout.performClick()
        // The first child of the features container is a RecyclerView when features exist and a
        // TextView when there are none, as the next test shows.
        val features = sheet(activity, "features").findViewById<View>(R.id.recyclerview) as android.view.ViewGroup
        val list = features.getChildAt(0) as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertTrue(texts(list).containsAll(listOf("Liquid", "Volume", "10ml")))
    }

    @Test
    fun emptyDescriptionAndFeaturesShowTheirMessages() {
        // Product 42 has neither a description nor features.
        val activity = open("42")
        activity.binding.descriptionLayotu.performClick()
        // With no description, the sheet shows its error text.
        assertEquals(View.VISIBLE, sheet(activity, "description").findViewById<View>(R.id.error_tv).visibility)
        activity.binding.featureLayout.performClick()
        val text = (sheet(activity, "features").findViewById<View>(R.id.recyclerview) as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals(activity.getString(R.string.no_feature_available), text.text.toString())
    }

    @Test
    fun theReviewListLoadsItsSecondPageOnScroll() {
        val activity = open("40")
        activity.binding.viewAllReviewsText.performClick()
        val reviews = Robolectric.buildActivity(Review_List::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = reviews.findViewById<RecyclerView>(R.id.recyclerview)
        // The first page shows ten reviews; scrolling to the last one loads two more, for twelve.
        TestStore.waitUntil { list.adapter?.itemCount == 10 }
        list.scrollToPosition(9)
        TestStore.waitUntil { list.adapter?.itemCount == 12 }
    }

    @Test
    fun shareCarriesTheProductLink() {
        val activity = open("40")
        activity.binding.shareText.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // Share starts a chooser; the real share intent is inside it as EXTRA_INTENT, and its text
        // is the product page link for id 40.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.kissvape.co.uk/index.php?route=product/product&product_id=40", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
