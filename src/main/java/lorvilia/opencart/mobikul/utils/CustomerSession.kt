/*
 * Stores the customer's state in SharedPreferences. Nearly every reader and writer uses the
 * customer file named by PreferenceKeys, while putString and its two aliases write to whichever
 * file prefName names. getString and getValue read only the customer file, so a value written to
 * another file is not visible through them. Writes use apply(), which updates the in-memory values
 * at once and saves to disk in the background. setCustomer writes, in a single edit, the log-in
 * flag, the id, the joined name, the cart count (0 when absent) and the wishlist ids (empty when
 * absent).
 */
package lorvilia.opencart.mobikul.utils

import android.content.Context
import android.content.SharedPreferences
import lorvilia.opencart.mobikul.helper.PreferenceKeys

/** The customer's session, kept in the one preference file that PreferenceKeys names. */
object CustomerSession {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PreferenceKeys.customerSharedPreferenceName, Context.MODE_PRIVATE)

    /**
     * A null value removes the key, as SharedPreferences.Editor.putString does.
     */
    fun putString(context: Context, prefName: String, key: String, value: String?) =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putString(key, value).apply()

    fun setPreference(context: Context, prefName: String, key: String, value: String?) = putString(context, prefName, key, value)

    fun saveCustomerSession(context: Context, prefName: String, key: String, value: String?) = putString(context, prefName, key, value)

    /**
     * Null when the key was never written.
     */
    fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)

    fun getValue(context: Context, key: String): String? = getString(context, key)

    /**
     * False until setCustomer stores true.
     */
    fun isLoggedIn(context: Context) = prefs(context).getBoolean("isLoggedIn", false)

    /**
     * The flag stays as set across launches until it is set again.
     */
    fun setHomeDataChanged(context: Context, changed: Boolean) = prefs(context).edit().putBoolean("homeDataChanged", changed).apply()

    fun isHomeDataChanged(context: Context) = prefs(context).getBoolean("homeDataChanged", false)

    /**
     * The same key that setCustomer fills from the log-in answer.
     */
    fun setCartCount(context: Context, count: String?) = prefs(context).edit().putString(PreferenceKeys.cartCountKey, count).apply()

    /**
     * A null value is stored as 0.
     */
    fun setEnabled(context: Context, enabled: Int?) = prefs(context).edit().putInt("enabled", enabled ?: 0).apply()

    fun setModeEnabled(context: Context, enabled: Boolean) = prefs(context).edit().putBoolean("modeEnabled", enabled).apply()

    fun setMode(context: Context, mode: String) = prefs(context).edit().putString("mode", mode).apply()

    fun setLanguage(context: Context, language: String) = prefs(context).edit().putString("language", language).apply()

    fun setCurrency(context: Context, currency: String) = prefs(context).edit().putString("currency", currency).apply()

    fun setCustomerToken(context: Context, token: String) = prefs(context).edit().putString("customerToken", token).apply()

    fun setCustomerId(context: Context, id: String) = prefs(context).edit().putString("customerId", id).apply()

    fun setFirstTime(context: Context, firstTime: Boolean) = prefs(context).edit().putBoolean("firstTime", firstTime).apply()

    /**
     * Null until setCustomer stores a set; by the SharedPreferences contract, the returned set
     * should not be modified.
     */
    fun getWishlistProductIds(context: Context): Set<String>? = prefs(context).getStringSet("wishlistIds", null)

    fun setWishlistOpened(context: Context, opened: Boolean) = prefs(context).edit().putBoolean("wishlistOpened", opened).apply()

    /** Logs the customer in: the log-in flag, the customer's id and name, cart count and wishlisted product ids. */
    fun setCustomer(context: Context, customer: lorvilia.opencart.mobikul.model.login.LoginResponse) = prefs(context).edit()
        .putBoolean("isLoggedIn", true)
        .putString("customerId", customer.customerId)
        .putString("customerName", "${customer.firstname} ${customer.lastname}")
        .putString(PreferenceKeys.cartCountKey, (customer.cartCount ?: 0).toString())
        .putStringSet("wishlistIds", HashSet(customer.wishlist ?: emptyList()))
        .apply()

    /** "1" when the store asks for the GDPR box at the checkout (kept from the cart's answer). */
    fun getGdprStatus(context: Context): String? = getString(context, "gdprStatus")
}
