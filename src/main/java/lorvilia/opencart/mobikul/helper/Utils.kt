/*
 * Groups stateless helpers: screen size read from the system display metrics, a horizontal shake
 * animation, HTML to Spanned conversion that picks the call by SDK level, an MD5 hex digest, and
 * storing a search word in the recent-search Room table.
 */
package lorvilia.opencart.mobikul.helper

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.roomdatabase.RecentSearchTable
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedDatabase

object Utils {

    /**
     * System resources give the metrics of the whole display, independent of the app's own
     * configuration.
     */
    val deviceScreenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val deviceScreenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    val screenWidth: String
        get() = deviceScreenWidth.toString()

    fun objectAnimator(view: View) {
        // Ten keyframes over 1400 ms give nine steps of about 155 ms each; the swing shrinks from
        // 25 to 6 pixels and ends at 0, so the view returns to where it started.
        val animation = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
        animation.duration = 1400
        animation.start()
    }

    fun fromHtml(source: String): Spanned {
        val result: Spanned
        // API 24 and above take the flags argument; older levels only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            result = Html.fromHtml(source)
        }
        return result
    }

    fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // The mask drops sign extension, so byte -1 becomes "ff" rather than "ffffffff";
                // byte 10 gives "a", which is padded below to "0a", so a successful digest is 32
                // characters long.
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Reached only when MD5 is unavailable.
        return ""
    }

    /** Keeps the search in the recent searches (the Room store that the search screen lists). */
    fun setRecentSearchData(search: String, categoryActivity: CategoryActivity) {
        val recentSearch = RecentSearchTable()
        recentSearch.word = search
        RecentViewedDatabase.insertRecentSearch(categoryActivity, recentSearch)
    }
}
