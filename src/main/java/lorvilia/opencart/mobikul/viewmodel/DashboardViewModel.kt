/*
 * Exposes the log-in state and the menu visibility, both read afresh from CustomerSession on every
 * get, and an expanded flag that notifies its binding when set.
 */
package lorvilia.opencart.mobikul.viewmodel

import android.app.Activity
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import lorvilia.opencart.mobikul.BR
import lorvilia.opencart.mobikul.utils.CustomerSession

/** The account dashboard's state, observed by the home and dashboard bindings. */
class DashboardViewModel(val activity: Activity) : BaseObservable() {
    /** A logged-in customer sees the account menu; a guest sees the log-in and sign-up buttons. */
    @get:Bindable
    val isLoggedIn: Boolean
        get() = CustomerSession.isLoggedIn(activity)

    /** The account menu's visibility, following the log-in state. */
    @get:Bindable
    val visibility: Int
        get() = if (isLoggedIn) View.VISIBLE else View.GONE

    /** Whether the dashboard's extra sections are unfolded. */
    @get:Bindable
    var isExpanded: Boolean = false
        set(value) {
            field = value
            // Data binding names an is-prefixed Bindable getter by the rest of its name, so
            // isExpanded's id is BR.expanded.
            notifyPropertyChanged(BR.expanded)
        }
}
