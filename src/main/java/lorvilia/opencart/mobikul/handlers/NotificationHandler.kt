/*
 * Handles the three actions of a notification card and keeps the notification badge's state in a
 * private preference file. Opening or deleting a card calls markRead, which moves the id from the
 * unread set to the read set. setUnread rebuilds the unread set from a freshly loaded list and
 * skips ids that were already read. The read set is only ever added to here, so an id that was
 * opened once stays out of the unread count even if the store lists it again.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.model.NotificationItem
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

/**
 * A notification card's clicks: open (its product or category; it is read from then on), share
 * (its title and text) and delete (at the store; onDeleted then takes it off the list).
 */
class NotificationHandler(val mActivity: Activity, val onDeleted: (NotificationItem) -> Unit) {

    fun onClick(item: NotificationItem?) {
        item ?: return
        markRead(mActivity, item.id)
        // Only the type "product" opens a product page; any other type, null included, opens the
        // link as a category.
        val intent = if (item.type == "product") {
            Intent(mActivity, ViewProductSimple::class.java).putExtra("idOfProduct", item.link).putExtra("nameOfProduct", item.label)
        } else {
            Intent(mActivity, CategoryActivity::class.java).putExtra("id", item.link).putExtra("name", item.label)
        }
        mActivity.startActivity(intent)
    }

    fun onShare(item: NotificationItem?) {
        item ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, item.title)
            .putExtra(Intent.EXTRA_TEXT, item.title + "\n" + item.content)
        // The chooser's title is the notification title, and the shared text puts the content on
        // the line below it.
        mActivity.startActivity(Intent.createChooser(send, item.title))
    }

    fun onDelete(item: NotificationItem?) {
        item ?: return
        ApiClient.deleteNotification(mActivity, item.id, RetrofitCustomCallback(object : Callback<BaseModel> {
            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                // An answer with error 1 leaves the card in place; a failed call changes nothing
                // either.
                if (response.body()?.error != 1) {
                    markRead(mActivity, item.id)
                    onDeleted(item)
                }
            }

            override fun onFailure(call: Call<BaseModel>, t: Throwable) {}
        }, mActivity))
    }

    companion object {
        /** The preference file of the notification badge: the unread ids and the ids read. */
        const val PREFS = "com.lorvilia.mobikul.notification"
        const val UNREAD = "mUnreadNotifications"
        const val READ = "mReadNotifications"

        /** The notifications listed that were never opened nor deleted become the unread ones. */
        fun setUnread(context: Context, items: List<NotificationItem>) {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val read = prefs.getStringSet(READ, emptySet())!!
            // Example: listed ids a, b, c with the read set {b} store the unread set {a, c};
            // notifications without an id are left out.
            prefs.edit().putStringSet(UNREAD, items.mapNotNull { it.id }.filter { it !in read }.toHashSet()).apply()
        }

        fun markRead(context: Context, id: String?) {
            id ?: return
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            prefs.edit()
                .putStringSet(READ, HashSet(prefs.getStringSet(READ, emptySet())!!) + id)
                .putStringSet(UNREAD, HashSet(prefs.getStringSet(UNREAD, emptySet())!!) - id)
                .apply()
        }
    }
}
