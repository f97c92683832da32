package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.uk.kissvape.app.R

/**
 * The notifications tab of the bottom navigation (a fragment despite its name; its class name is
 * the tab's fragment tag), first form: its heading and no notifications yet.
 */
class NotificationActivity : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        text.setText(R.string.bottom_notification_title)
        val padding = (16 * resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return text
    }
}
