/*
 * Drives MainActivity's bottom navigation: each tab's fragment and highlight, and back to home. It
 * also covers the notifications tab's open, share and delete actions, and the account tab's tiles
 * and log-out. tab clicks a tab's layout, idles the main looper so the fragment transaction runs,
 * and returns whatever then fills fragmentContainer. login writes isLoggedIn straight into the
 * customer preferences, so the logged-in tiles show without a log-in through the store.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.databinding.AccountDashboardBinding
import lorvilia.opencart.mobikul.databinding.NotificationItemBinding
import lorvilia.opencart.mobikul.databinding.NotificationProductItemBinding
import lorvilia.opencart.mobikul.fragment.ProfileFragment
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.utils.CustomerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomTabsTest {
    @get:Rule
    val store = TestStore()

    /**
     * The click only queues the fragment transaction. Idling commits it before the lookup, and the
     * !! throws if the container is still empty.
     */
    private fun tab(activity: MainActivity, layout: View) = layout.performClick().let {
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.findFragmentById(activity.mBinding!!.fragmentContainer.id)!!
    }

    /**
     * commit writes at once, so the flag is set before the activity under test reads it.
     */
    private fun login() = store.context.getSharedPreferences(PreferenceKeys.customerSharedPreferenceName, Context.MODE_PRIVATE)
        .edit().putBoolean("isLoggedIn", true).commit()

    @Test
    fun eachTabShowsItsFragmentHighlightedAndBackReturnsHome() {
        val activity = store.startHome()
        val nav = activity.mBinding!!.bottomNavigation
        val accent = activity.getColor(R.color.accent_color)
        val categories = tab(activity, nav.categoryLayout) as SubCategoryV3Theme
        // The category list holds the test store's three categories.
        assertEquals(3, categories.view!!.findViewById<RecyclerView>(R.id.category_recyclerview).adapter!!.itemCount)
        assertEquals(accent, nav.categoryText.currentTextColor)
        assertTrue(tab(activity, nav.notificationLayout) is NotificationActivity)
        assertTrue(tab(activity, nav.accountLayout) is ProfileFragment)
        assertEquals(accent, nav.accountText.currentTextColor)
        // createdFromResId tells which drawable the icon was set from, here the selected user
        // icon.
        assertEquals(R.drawable.bottom_user_select, shadowOf(nav.accountIcon.drawable).createdFromResId)
        // While another tab shows, the home content's SwipeRefreshLayout is hidden. Back brings it
        // and the home highlight back.
        assertEquals(View.GONE, activity.mBinding!!.swipeRefreshLayout.visibility)
        activity.onBackPressed()
        assertEquals(View.VISIBLE, activity.mBinding!!.swipeRefreshLayout.visibility)
        assertEquals(accent, nav.homeText.currentTextColor)
    }

    @Test
    fun theCategoriesTabLeftBeforeItsHomeDataCameIsNoCrash() {
        val activity = store.startHome()
        val nav = activity.mBinding!!.bottomNavigation
        // Without the home data the tab asks the store for it.
        MainActivity.sHomeDataModel = null
        // Categories and then notifications are clicked before the looper idles, so the categories
        // tab is left while its home-data request is still out.
        nav.categoryLayout.performClick()
        tab(activity, nav.notificationLayout)
        val end = System.currentTimeMillis() + 1500
        // Waits 1.5 s of wall time so that the request's answer arrives after the tab is gone. The
        // test fails only if that throws.
        TestStore.waitUntil { System.currentTimeMillis() > end }
    }

    @Test
    fun theNotificationsTabOpensSharesAndDeletesTheStoreNotifications() {
        val activity = store.startHome()
        val fragment = tab(activity, activity.mBinding!!.bottomNavigation.notificationLayout)
        val list = (fragment.view as ScrollView).getChildAt(0) as LinearLayout
        // The store has three notifications, and each becomes a child of the scroll view's
        // LinearLayout.
        TestStore.waitUntil { list.childCount == 3 }
        // All three start unread. Opening or deleting one removes its id from this set.
        val unread = { activity.getSharedPreferences("com.lorvilia.mobikul.notification", Context.MODE_PRIVATE).getStringSet("mUnreadNotifications", null) }
        assertEquals(setOf("1", "2", "3"), unread())
        // The last child of each item's productInfoLayoutList is the product card, whose binding
        // holds the title, subtitle, stock and root views.
        val card = { i: Int -> DataBindingUtil.getBinding<NotificationProductItemBinding>(DataBindingUtil.getBinding<NotificationItemBinding>(list.getChildAt(i))!!.productInfoLayoutList.let { it.getChildAt(it.childCount - 1) })!! }
        assertEquals(View.VISIBLE, card(2).stockText.visibility) // a product without a special shows its stock
        card(1).rootLayout.performClick()
        // Opening card 1 starts the product page for product 43 and marks notification 2 as read.
        shadowOf(activity).nextStartedActivity.let { assertEquals(ViewProductSimple::class.java.name, it.component!!.className); assertEquals("43", it.getStringExtra("idOfProduct")) }
        assertEquals(setOf("1", "3"), unread())
        card(1).productSubtitle.performClick()
        // The subtitle shares the product, which starts a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        // The title deletes the notification: number 1 leaves the list and the unread set.
        card(0).productTitle.performClick()
        TestStore.waitUntil { list.childCount == 2 }
        assertEquals(setOf("3"), unread())
        // Reopening the tab reloads from the store, which now has two notifications.
        val again = tab(activity, activity.mBinding!!.bottomNavigation.notificationLayout)
        val list2 = (again.view as ScrollView).getChildAt(0) as LinearLayout
        TestStore.waitUntil { list2.childCount == 2 }
    }

    @Test
    fun theAccountTilesOpenTheirScreensWhenLoggedIn() {
        login()
        val activity = store.startHome()
        val account = DataBindingUtil.getBinding<AccountDashboardBinding>(tab(activity, activity.mBinding!!.bottomNavigation.accountLayout).view!!)!!
        // Running the pending bindings sets the tiles' handlers and texts before the clicks.
        account.executePendingBindings()
        (account.wishlist.parent as View).performClick() // the tile's card takes the tap
        assertEquals(MyWishlistActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The notifications link swaps the container's fragment instead of starting an activity.
        account.viewNotificationText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(activity.mBinding!!.fragmentContainer.id) is NotificationActivity)
    }

    @Test
    fun logoutEndsTheSessionAndKeepsOnlyTheLanguageAndCurrency() {
        login()
        val activity = store.startHome()
        // A currency is set here to show that it survives the log-out.
        CustomerSession.setCurrency(activity, "EUR")
        val account = DataBindingUtil.getBinding<AccountDashboardBinding>(tab(activity, activity.mBinding!!.bottomNavigation.accountLayout).view!!)!!
        account.executePendingBindings()
        account.logoutText.performClick()
        TestStore.waitUntil { !CustomerSession.isLoggedIn(activity) }
        // The token is removed along with the login flag, while the chosen currency stays.
        assertNull(CustomerSession.getString(activity, PreferenceKeys.tokenKey()))
        assertEquals("EUR", CustomerSession.getString(activity, "currency"))
    }
}
