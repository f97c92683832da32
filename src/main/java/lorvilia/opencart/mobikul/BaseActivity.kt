/*
 * Subclassed by the app's screens, which call initializeBase to record whether a network is up and
 * use the helpers for toasts, the customer preferences file and the soft keyboard. The options
 * menu is inflated once and kept in mMenu, so getCartMenuItem and notificationMenuItem return null
 * until onCreateOptionsMenu has run.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.analytics.MobikulApplication
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.utils.DialogHelper

/** What every screen of the app shares: connectivity, the no-network message and the options menu. */
open class BaseActivity : AppCompatActivity() {
    var isConnected: Boolean = true
    private var mNetworkAvailable = true
    private var mMobikulApplication: MobikulApplication? = null
    private var mMenu: Menu? = null

    fun initializeBase() {
        checkConnectivity()
    }

    /**
     * Overridable; the base version only records the result and shows nothing.
     */
    open fun checkConnectivity() {
        setNetworkAvailable(isNetworkAvailable())
    }

    fun setNetworkAvailable(available: Boolean) {
        mNetworkAvailable = available
    }

    /**
     * Returns false both when there is no active network at all (activeNetworkInfo is null) and
     * when one exists but is not connected.
     */
    fun isNetworkAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        return network != null && network.isConnected
    }

    fun setMobikulApplication(application: MobikulApplication) {
        mMobikulApplication = application
    }

    fun showNetworkError(activity: Activity) {
        Toast.makeText(activity, activity.getString(R.string.intenet_unavailable), Toast.LENGTH_LONG).show()
    }

    fun handleException(e: Exception, activity: Activity) {
        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }

    /**
     * Opened in private mode; Cart writes its gdprStatus value under this same preference name.
     */
    fun getSessionPreferences(): SharedPreferences =
        getSharedPreferences(PreferenceKeys.customerSharedPreferenceName, Context.MODE_PRIVATE)

    /**
     * Without a focused view there is no window token to close the keyboard from, so the method
     * does nothing.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The menu is kept so that the cart badge and the bell can be reached later; returning true
     * has the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        mMenu = menu
        return true
    }

    /**
     * The toolbar's icons, as the home screen handles its own: the cart, the wishlist (a guest gets
     * the message instead) and the bell, which opens the home screen's notifications tab.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cart -> launchActivity(this, Cart::class.java)
            R.id.action_wishlist -> if (CustomerSession.isLoggedIn(this)) launchActivity(this, MyWishlistActivity::class.java)
                else DialogHelper().showMessageDialog(this, "", getString(R.string.guest_wishlist_msg))
            // With CLEAR_TOP, the screens stacked above an existing MainActivity in the task are
            // closed rather than left under it.
            R.id.action_bell -> startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("notifications", true))
            else -> return super.onOptionsItemSelected(item)
        }
        // Every handled item returns true, so the event stops here; any other item falls through
        // to the superclass.
        return true
    }

    fun getCartMenuItem(): MenuItem? = mMenu?.findItem(R.id.action_cart)

    fun notificationMenuItem(): MenuItem? = mMenu?.findItem(R.id.action_bell)

    /** A bottom sheet (the product's description) has come up over the screen: the keyboard goes. */
    fun onBottomSheetShown() = hideSoftKeyboard(this)
}
