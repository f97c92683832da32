/*
 * Gathers preference names, a broadcast action, browser intent values and the store link in one
 * object, with several aliases for each value.
 */
package lorvilia.opencart.mobikul.helper

import android.content.Context
import android.content.Intent
import co.uk.kissvape.app.R

/**
 * Names of the one preference file that holds the customer's session, and of its keys. Each name
 * the code reads it by (property or function) gives the same value.
 */
object PreferenceKeys {
    const val customerSharedPreferenceName = "customerData"
    const val cartCountKey = "cartItems"
    const val homeDataAction = "lorvilia.opencart.mobikul.HOME_DATA"
    /**
     * The token key is private, so it is reached only through the four accessor functions below.
     */
    private const val token = "token"

    fun customerSharedPreferenceName() = customerSharedPreferenceName
    fun preferenceName() = customerSharedPreferenceName
    fun sessionPrefName() = customerSharedPreferenceName
    fun prefFileName() = customerSharedPreferenceName
    fun sessionKey() = token
    fun tokenKey() = token
    fun getSessionKey() = token
    fun getKey() = token
    fun homepageBroadcastAction() = homeDataAction
    /** The filter selections of the home screen, cleared when it is created. */
    fun homeFiltersPrefName() = "homeFilters"
    /**
     * An Intent.ACTION_VIEW intent opens a link in a browser or in another app that can handle it.
     */
    fun browserAction() = Intent.ACTION_VIEW
    fun deepLinkExtra() = "deepLink"
    /**
     * The package name fills the format argument of the store_url string.
     */
    fun storeUrl(context: Context) = context.getString(R.string.store_url, context.packageName)
}
