/*
 * Switches MainActivity between its home content, kept in swipeRefreshLayout, and a fragment shown
 * in fragmentContainer for the other three tabs. Each click records its tab in mCurrentTab before
 * anything else, so refresh can replay it later. Every switch empties the whole back stack first,
 * then resets the bar with setBottomHomeDefaultView before one tab is highlighted.
 */
package lorvilia.opencart.mobikul.handlers

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.NotificationActivity
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.fragment.ProfileFragment

/**
 * The bottom tabs of MainActivity: home shows the home sections, the other tabs show their
 * fragment in the binding's fragmentContainer (one tab on the back stack at a time, tagged with
 * the fragment's class name) and highlight their icon and text.
 */
class BottomNavigationHandler(
    val mMainActivity: MainActivity,
    val mHomeIcon: ImageView,
    val mCategoryIcon: ImageView,
    val mNotificationIcon: ImageView,
    val mAccountIcon: ImageView
) {
    /** The tab shown: 0 home, 1 category, 2 notification, 3 account. */
    private var mCurrentTab = 0

    fun onClickHome(view: View) {
        mCurrentTab = 0
        // mCurrentTab is already set when this returns, so a click while mBinding is null still
        // changes what refresh will show.
        val binding = mMainActivity.mBinding ?: return
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, removing any tab fragment
        // before the container is hidden.
        mMainActivity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        binding.fragmentContainer.visibility = View.GONE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        mMainActivity.setBottomHomeDefaultView()
        mMainActivity.setHomeBottomView()
    }

    fun onClickCategory(view: View) {
        mCurrentTab = 1
        // A new fragment instance is made on every click, so tapping the same tab twice rebuilds
        // it.
        showTab(SubCategoryV3Theme(), mCategoryIcon, R.drawable.bottom_category_select, mMainActivity.mBinding?.bottomNavigation?.categoryText)
    }

    fun onClickNotification(view: View) {
        mCurrentTab = 2
        showTab(NotificationActivity(), mNotificationIcon, R.drawable.bottom_notification_select, mMainActivity.mBinding?.bottomNavigation?.notificationText)
    }

    fun onClickAccount(view: View) {
        mCurrentTab = 3
        showTab(ProfileFragment(), mAccountIcon, R.drawable.bottom_user_select, mMainActivity.mBinding?.bottomNavigation?.accountText)
    }

    /** Shows the current tab's fragment again, e.g. after the customer logged in or out. */
    fun refresh() {
        when (mCurrentTab) {
            // The click methods ignore their view argument, so the tab's icon will do. Tab 0, or
            // any other value, falls through and nothing is redone.
            1 -> onClickCategory(mCategoryIcon)
            2 -> onClickNotification(mNotificationIcon)
            3 -> onClickAccount(mAccountIcon)
        }
    }

    private fun showTab(fragment: Fragment, icon: ImageView, selectedIcon: Int, text: TextView?) {
        val binding = mMainActivity.mBinding ?: return
        // The simple class name is both the fragment tag and the back stack entry name; for
        // example, ProfileFragment for the account tab.
        val tag = fragment.javaClass.simpleName
        binding.swipeRefreshLayout.visibility = View.GONE
        binding.fragmentContainer.visibility = View.VISIBLE
        val fragmentManager = mMainActivity.supportFragmentManager
        // Popping everything before the new transaction means Back never walks through earlier
        // tabs.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment, tag)
            .addToBackStack(tag)
            .commit()
        // The reset comes first so the earlier tab's highlight is cleared. Text is null when
        // mBinding has no bottomNavigation, and then only the icon changes.
        mMainActivity.setBottomHomeDefaultView()
        icon.setImageResource(selectedIcon)
        text?.setTextColor(ContextCompat.getColor(mMainActivity, R.color.accent_color))
    }
}
