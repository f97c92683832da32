/*
 * Builds the notifications tab in code: a vertical LinearLayout inside a ScrollView, filled once
 * the store's notification list arrives. onCreateView returns the still empty scroll view at once
 * and starts the request. The reply first goes to NotificationHandler.setUnread with the full
 * list, then to show, which inflates one row and one link card per notification. Every card of one
 * show call shares a NotificationHandler whose callback runs show again without the removed
 * notification, so mList is the one view both steps write to.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.databinding.NotificationItemBinding
import lorvilia.opencart.mobikul.databinding.NotificationProductItemBinding
import lorvilia.opencart.mobikul.handlers.NotificationHandler
import lorvilia.opencart.mobikul.model.NotificationItem
import lorvilia.opencart.mobikul.model.NotificationResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.BindingAdapters

/**
 * The notifications tab of the bottom navigation (a fragment despite its name; its class name is
 * the tab's fragment tag): the store's notifications, each its title, text and image with the card
 * of what it links to (open, share, delete). The ones never opened are the unread ones of the badge.
 */
class NotificationActivity : Fragment() {
    private var mList: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context)
        list.orientation = LinearLayout.VERTICAL
        mList = list
        ApiClient.getNotifications(requireActivity(), RetrofitCustomCallback(object : Callback<NotificationResponse> {
            override fun onResponse(call: Call<NotificationResponse>, response: Response<NotificationResponse>) {
                // A reply without a body or without a notifications list ends here and leaves the
                // tab empty.
                val items = response.body()?.notifications ?: return
                NotificationHandler.setUnread(list.context, items)
                show(items)
            }

            override fun onFailure(call: Call<NotificationResponse>, t: Throwable) {}
        }, requireActivity()))
        val scroll = ScrollView(inflater.context)
        scroll.addView(list)
        return scroll
    }

    private fun show(items: List<NotificationItem>) {
        // The reply and the card callbacks arrive later than onCreateView, so show can run after
        // the fragment has left its activity; then it does nothing.
        val list = mList ?: return
        val activity = activity ?: return
        // Cleared first, so a run after a delete rebuilds the whole list instead of appending to
        // it.
        list.removeAllViews()
        // The callback removes from this call's items, so deletes add up: removing B from [A, B,
        // C] shows [A, C], and deleting A from that new list shows [C]. Kotlin's minus drops only
        // the first equal entry.
        val handler = NotificationHandler(activity) { show(items - it) }
        for (item in items) {
            val row = NotificationItemBinding.inflate(layoutInflater)
            row.notificationTitle.text = item.title
            row.shortDescriptionNotify.text = item.content
            BindingAdapters.loadImage(row.notificationImage, item.image)
            // Inflated straight into the row's productInfoLayoutList (attach is true), so the card
            // needs no addView of its own.
            val card = DataBindingUtil.inflate<NotificationProductItemBinding>(layoutInflater, R.layout.notification_product_item, row.productInfoLayoutList, true)
            card.setNotification(item)
            card.setNotificationHandler(handler)
            // The card's title and subtitle fields carry the delete and share labels, not text
            // about a product.
            card.productTitle.setText(R.string.lay_delete)
            card.productSubtitle.setText(R.string.lay_share)
            list.addView(row.root)
        }
    }
}
