/*
 * Checks the home screen's start-up. It covers banners and brands from the test store, home data
 * cached by DatabaseHelper and read back by a new MainActivity, pull-to-refresh across an expired
 * session, and the offline toast. It also covers how GetHomepageDataService and ApiClient behave
 * when the store or the session refresh fails. store.startHome gives a MainActivity with its data
 * loaded. pull calls SwipeRefreshLayout's private listener by reflection, which is the same call a
 * user's pull ends in. The texts helper collects the visible strings under a view, and other test
 * classes import it.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.offline.database.DatabaseHelper
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.opencart.mobikul.utils.CustomerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val store = TestStore()

    @Test
    fun startShowsTheStoreBannersAndBrands() {
        val activity = store.startHome()
        val binding = activity.mBinding!!
        assertEquals(3, binding.bannerPager.adapter!!.count)
        assertEquals(3, binding.brandRecycler.adapter!!.itemCount)
        // The recycler has no size in a test until it is measured and laid out, and only then are
        // its brand cards created.
        binding.brandRecycler.measure(0, 0)
        binding.brandRecycler.layout(0, 0, 1000, 400)
        val card = binding.brandRecycler.getChildAt(0) as android.view.ViewGroup
        assertTrue(texts(card).contains("Cloud Co"))
    }

    @Test
    fun homeDataReachesMainActivityThroughTheCache() {
        store.startHome()
        // Column 0 of the getHomepage row holds the cached home answer as text, so a banner title
        // can be found in it.
        val cursor = DatabaseHelper(store.context).query("getHomepage", null)!!
        assertTrue(cursor.moveToFirst())
        assertTrue(cursor.getString(0).contains("Winter Sale"))
        // Marking the data as changed and clearing the static model leaves the new MainActivity no
        // model in memory, so the banner must come from the cache.
        CustomerSession.setHomeDataChanged(store.context, true)
        MainActivity.sHomeDataModel = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Winter Sale", activity.mBinding!!.homeModel!!.banners!![0].title)
    }

    @Test
    fun pullToRefreshFetchesAgainAndAStaleSessionIsReplayed() {
        val activity = store.startHome()
        val oldToken = CustomerSession.getString(store.context, PreferenceKeys.tokenKey())
        // After the sessions expire, the stored token is stale. The refresh succeeds only if the
        // client gets a new token and replays the call, which the changed token and the three
        // banners show.
        store.server.expireSessions()
        val first = activity.mBinding!!.homeModel
        // Sets the spinner as a user's pull would leave it before the listener runs.
        activity.mBinding!!.swipeRefreshLayout.isRefreshing = true
        pull(activity)
        // An identity check: a new model object means the refreshed answer has been bound.
        TestStore.waitUntil { activity.mBinding!!.homeModel !== first }
        assertNotEquals(oldToken, CustomerSession.getString(store.context, PreferenceKeys.tokenKey()))
        assertEquals(3, activity.mBinding!!.bannerPager.adapter!!.count)
    }

    @Test
    fun offlineRefreshShowsTheNetworkError() {
        val activity = store.startHome()
        val manager = store.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline, so the refresh only shows the toast.
        shadowOf(manager).setActiveNetworkInfo(null)
        pull(activity)
        assertEquals(activity.getString(co.uk.kissvape.app.R.string.intenet_unavailable), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedHomeDataFetchStopsTheServiceAndEndsTheHomeScreensSpinner() {
        // With the "service" extra set to "r", the home screen starts with its spinner running.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("service", "r")).setup().get()
        assertTrue(activity.mBinding!!.swipeRefreshLayout.isRefreshing)
        // Stopping the server makes the service's fetch fail, and the test checks that this stops
        // the service and clears the spinner.
        store.server.stop()
        val service = Robolectric.buildService(GetHomepageDataService::class.java).create().get()
        // isStoppedBySelf turns true only once the service calls stopSelf.
        TestStore.waitUntil { shadowOf(service).isStoppedBySelf }
        assertFalse(activity.mBinding!!.swipeRefreshLayout.isRefreshing)
    }

    @Test
    fun aSessionRefreshThatFailsStopsTheHomeDataService() {
        // The first call finds no session; the refresh it asks for finds no store.
        val service = Robolectric.buildService(GetHomepageDataService::class.java).create().get()
        store.storeAt(TestStore.CLOSED)
        TestStore.waitUntil { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun aSessionRefreshAnsweredWithAnErrorAndNoBodyIsNoCrash() {
        // The first call finds no session; the refresh it asks for is answered 404 with no body.
        ApiClient.getHomePageData(store.context, RetrofitCustomCallback<HomeDataModel>(null, store.context))
        store.storeAt(store.server.baseUrl() + "catalog/")
        TestStore.waitUntil { CustomerSession.getString(store.context, PreferenceKeys.tokenKey()) == "1" }
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        // poll and idle run whatever the failed refresh posted to the main thread. The test passes
        // as long as none of it throws.
        looper.poll(5000)
        looper.idle()
    }

    /** A pull on the home screen: what SwipeRefreshLayout calls when the user pulls it. */
    private fun pull(activity: MainActivity) {
        // mListener is SwipeRefreshLayout's private OnRefreshListener field, so it must be made
        // accessible before it is read.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        field.isAccessible = true
        (field.get(activity.mBinding!!.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    companion object {
        /**
         * Goes depth-first in child order. Hidden TextViews are dropped, but a hidden ViewGroup's
         * children are still visited. EditTexts and Buttons count as TextViews.
         */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
