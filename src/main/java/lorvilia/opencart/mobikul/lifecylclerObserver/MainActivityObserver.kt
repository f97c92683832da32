/*
 * Reacts to MainActivity's lifecycle to drive the dashboard. On create it fills the shared
 * fragment-name-to-index map, opens a product screen if the launch URI carries a product id, and
 * clears the home filter preferences. On resume it checks for a newer app version and may show an
 * update dialog, shows recently viewed products, and highlights the bottom-navigation tab for the
 * fragment on top of the back stack. It also resets filter items that match wishlisted product
 * ids. mContext is cast to MainActivity throughout, so any other context throws
 * ClassCastException.
 */
package lorvilia.opencart.mobikul.lifecylclerObserver

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.NotificationActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.activity.SubCategoryV3Theme
import lorvilia.opencart.mobikul.adapter.ProductListAdapter
import lorvilia.opencart.mobikul.databinding.ActivityMainBinding
import lorvilia.opencart.mobikul.fragment.ProfileFragment
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.helper.VersionCheckTask
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager
import lorvilia.opencart.mobikul.model.HomePageAdapteModel
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedTable
import lorvilia.opencart.mobikul.utils.CustomerSession

/**
 * [This Class is handled for the Dashboard of app]
 *
 * @property mContext
 */
class MainActivityObserver(val mContext : Context?, val mMainActivityBinding : ActivityMainBinding?) : LifecycleObserver {

    companion object {
        /**
         * Array position is the tab index used in setBottomNavigationHome: 0 home, 1 category, 2
         * notification, 3 account; reordering changes which tab gets highlighted.
         */
        val mFragmentNameArray = arrayOf(MainActivity::class.java.simpleName, SubCategoryV3Theme::class.java.simpleName, NotificationActivity::class.java.simpleName, ProfileFragment::class.java.simpleName)
        /**
         * Returns the sign of the first differing numeric segment, or the sign of the
         * segment-count difference when one string is a prefix of the other. For "1.2.10" vs
         * "1.2.9", 10 beats 9 and the result is 1. For "1.2" vs "1.2.0", the result is -1. A
         * non-numeric segment makes Integer.valueOf throw NumberFormatException.
         */
        fun versionCompare(str1: String, str2: String): Int {
            Log.d("VersionCompare","======>$str1======>$str2")
            // Identical strings return -1 rather than 0, so a caller testing for >= 1 treats them
            // as not newer.
            if (str1 == str2) {
                return -1
            }
            // Splits on a literal dot, and dropLastWhile removes trailing empty parts, so "1.2."
            // becomes [1, 2].
            val str1Arr = str1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val str2Arr = str2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var i = 0
            // Segments are compared as text here, so "1.01" vs "1.1" stops at index 1 and then
            // compares 1 with 1 numerically, giving 0.
            while (i < str1Arr.size && i < str2Arr.size && str1Arr[i] == str2Arr[i]) {
                i++
            }
            return if (i < str1Arr.size && i < str2Arr.size) {
                Integer.signum(Integer.valueOf(str1Arr[i]).compareTo(Integer.valueOf(str2Arr[i])))
            } else Integer.signum(str1Arr.size - str2Arr.size)
        }
        /**
         * Filled in onCreate and read in setBottomNavigationHome; as a companion value it is
         * shared by every observer instance.
         */
        val mFragmentIndexes = HashMap<String,Int>()
    }
    /**
     * The update check compares latestVersion with installedVersion. latestVersion is overwritten
     * by the version task callback, installedVersion by checkVersion.
     */
    private var latestVersion = "1.0"
    private var installedVersion = "1.0"
    /**
    Web Intent section
     */
    private fun deepLinking(intent : Intent?) {
        // Only URIs with a product_id query parameter start ViewProductSimple; the name parameter
        // is passed even when it is null.
        var idOfProduct : String?
        var nameOfProduct : String?
        if( intent != null && intent.data != null) {
            val intentData = intent.data
            // getQueryParameter throws on opaque URIs, and the catch keeps that from crashing
            // startup.
            try {
                with(intentData!!){
                    idOfProduct = this.getQueryParameter("product_id")
                    if(idOfProduct != null){
                        nameOfProduct = this.getQueryParameter("name")
                        val productIntent = Intent(mContext,ViewProductSimple::class.java)
                        productIntent.putExtra("idOfProduct",idOfProduct)
                        productIntent.putExtra("nameOfProduct",nameOfProduct)
                        mContext?.startActivity(productIntent)
                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Converts each recent-view row, in order, into a card model; a null isWishListed value throws
     * NullPointerException. The list is shown horizontally.
     */
    private fun setRecentViewedProductData(recentViewedProductList: List<RecentViewedTable>) {
        val recyclerView = mMainActivityBinding?.recentViewedRecycler
        val arrayList = ArrayList<HomePageAdapteModel>()
        for(i in 0 until recentViewedProductList.size ){
            arrayList.add( recentViewedProductList[i].run{ HomePageAdapteModel( this.productId(),this.productName(),this.image(),this.price(),this.specialPrice(),this.rating(),this.hasDiscount(),this.isWishListed()!!,this.description(),false) })
        }

        // The adapter and layout manager are only set when a context exists; otherwise the
        // recycler stays untouched.
        recyclerView?.adapter = mContext?.let { ProductListAdapter(it,arrayList,ProductListAdapter.CARD) }
        mContext?.let { recyclerView?.setLinearLayoutManager(it,RecyclerView.HORIZONTAL) }
    }

    private fun createBrowserUri() {
        val intent = Intent(PreferenceKeys.browserAction())
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        val bundle = Bundle()
        bundle.putString("msg_from_browser", "Launched from Browser")
        intent.putExtras(bundle)
    }

    /**
     * The listener stores the reported version and runs checkVersion. If the task cannot be built
     * or started, the version falls back to "1.0" and the check still runs. With a null context
     * nothing happens.
     */
    private fun fetchLatestVersion(){
        try {
            // Ask the version check task for the latest version
            mContext?.let { VersionCheckTask(object : VersionCheckTask.VersionCheckListener {
                override fun onLatestVersion(latestVersion: String) {
                    this@MainActivityObserver.latestVersion = latestVersion
                    checkVersion()
                }

            }, it).execute() }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            latestVersion = "1.0"
            checkVersion()
        }
    }

    private fun checkVersion() {
        try {
            // Reads the installed versionName; only NameNotFoundException is caught here.
            val pInfo = mContext?.run { packageManager?.getPackageInfo(packageName, 0) }
            installedVersion = pInfo?.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // The dialog appears only when the latest version is strictly newer, e.g. latest "2.1"
        // with installed "2.0" gives 1.
        if (versionCompare(latestVersion, installedVersion) >= 1) {
            val pDialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
            pDialog.setTitleText(mContext?.getString(R.string.warning))?.setContentText(mContext?.resources?.getString(R.string.new_version_available))?.setConfirmText(mContext?.resources?.getString(R.string.update))?.setConfirmClickListener(object : SweetAlertDialog.OnSweetClickListener {
                override fun onClick(dialog: SweetAlertDialog?) {
                    dialog?.dismissWithAnimation()
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Confirm opens the store URL from PreferenceKeys with ACTION_VIEW.
                    intent.data = Uri.parse(mContext?.let { PreferenceKeys.storeUrl(it) })
                    mContext?.startActivity(intent)
                }

            }
            )?.show()
            // Without cancel, the dialog can only be left through its button, which closes it and
            // opens the store URL.
            pDialog.setCancelable(false)
        }
    }

    /**
     * For every wishlisted product id, unchecks each home filter item whose value equals that id.
     * It then reassigns the home model so the binding refreshes. The cast requires a MainActivity
     * context.
     */
    private fun checkWishListProduct(){
        val ids = CustomerSession.getWishlistProductIds((mContext as MainActivity))

        if (ids != null) {
            for (productId in ids) {
                mMainActivityBinding?.getHomeModel()?.getFilters()?.forEach { filterGroup ->
                    filterGroup.getFilterItems()?.filter { it.getFilterValue() == productId }?.forEach {
                        it.setChecked(false)
                    }
                }
            }
        }

        // push the updated filter object back to the binding
        mMainActivityBinding?.setHomeModel(mMainActivityBinding.getHomeModel())

        // Wipes the entire preference file named by homeFiltersPrefName, not just the filter state.
        mContext?.getSharedPreferences(PreferenceKeys.homeFiltersPrefName(), Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }
    /**
    Lifecycle observers section
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        // This bare cast smart-casts mContext to MainActivity for the rest of the method, so later
        // calls use activity members directly.
        mContext as MainActivity
        fetchLatestVersion()
        checkRecentViewedProduct()
        if (mMainActivityBinding != null) {
            val fragmentManager = mContext.supportFragmentManager
            // An empty back stack means the home content is showing, so the home tab is
            // highlighted.
            if (fragmentManager.backStackEntryCount == 0) {
                mMainActivityBinding.bottomNavigation?.homeText?.setTextColor(ContextCompat.getColor(mContext, R.color.accent_color))
                mMainActivityBinding.bottomNavigation?.homeIcon?.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.bottom_home_select))
            }
            // Records in the configureView preferences that the main screen has been created.
            mContext?.getSharedPreferences("configureView", Context.MODE_PRIVATE)?.edit()?.putBoolean("isMainCreated", true)?.apply()
        }
        // restore the home view when the activity was opened with this extra
        if (mContext.intent.hasExtra(PreferenceKeys.deepLinkExtra())){
            mMainActivityBinding?.fragmentContainer?.visibility = View.GONE
            mMainActivityBinding?.swipeRefreshLayout?.visibility  = View.VISIBLE
            mContext.setBottomHomeDefaultView()
            mContext.setHomeBottomView()
        }
        // Runs after the deep-link reset, so the tab for any fragment still on the back stack
        // wins.
        setBottomNavigationHome()

        // Wishlisted filters are only reset for a logged-in customer with a non-empty id list.
        if(CustomerSession.isLoggedIn(mContext) && CustomerSession.getWishlistProductIds(mContext) != null){
            val ids = CustomerSession.getWishlistProductIds(mContext)
            if (ids?.isNotEmpty()!!) {
                checkWishListProduct()
            }
        }
    }



    /**
     * Must run before ON_RESUME, which the lifecycle order guarantees, because
     * setBottomNavigationHome needs the index map, e.g. MainActivity maps to 0 and ProfileFragment
     * to 3.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()
    {
        for(i in mFragmentNameArray.indices)
            mFragmentIndexes[mFragmentNameArray[i]] = i
       createBrowserUri()
        // Handles a product deep link from the launch intent.
        deepLinking((mContext as MainActivity).intent)
        // Clears stored home filters so each new activity starts unfiltered.
        mContext?.getSharedPreferences(PreferenceKeys.homeFiltersPrefName(), Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }
    private fun checkRecentViewedProduct(){
        // The !! throws if mContext is null. An empty list leaves the recent-view layout as it
        // was.
        val recentViewedProductList = mContext?.let { RecentViewedDatabase.getRecentViewedProducts(it) }
        if(recentViewedProductList!!.size != 0){
            mMainActivityBinding?.recentlyViewedLayout?.visibility = View.VISIBLE
            setRecentViewedProductData(recentViewedProductList)
        }
    }
    private fun setBottomNavigationHome() {
        val fragmentManager = (mContext as MainActivity).supportFragmentManager
        // The top back-stack entry's name is used as a fragment tag, and that fragment's class
        // name picks the tab.
        val currentFragmentName = if (fragmentManager.backStackEntryCount >= 1) {
            val backEntry = fragmentManager.getBackStackEntryAt(fragmentManager.backStackEntryCount - 1)
            val fragment = fragmentManager.findFragmentByTag(backEntry.name)
            fragment!!.javaClass.simpleName
        } else mFragmentNameArray[0]
        // A class name that is not in the map yields null, no branch matches, and the bottom bar
        // is left unchanged.
        when(mFragmentIndexes[currentFragmentName]){
            0 ->{
                mMainActivityBinding?.bottomNavigation?.homeText?.setTextColor(ContextCompat.getColor(mContext, R.color.accent_color))
                mMainActivityBinding?.bottomNavigation!!.homeIcon.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.bottom_home_select))
            }
            1 ->{
                mMainActivityBinding?.bottomNavigation!!.categoryIcon.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.bottom_category_select))
                // Passes the same name as the fragment tag, so the fragment saved under that tag
                // is shown again in the container.
                setBottomNavLayout(mFragmentNameArray[1])
                mMainActivityBinding.bottomNavigation.categoryText.setTextColor(ContextCompat.getColor(mContext, R.color.accent_color))
            }
            2->{
                mMainActivityBinding?.bottomNavigation!!.notificationIcon.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.bottom_notification_select))
                setBottomNavLayout(mFragmentNameArray[2])
                mMainActivityBinding.bottomNavigation.notificationText.setTextColor(ContextCompat.getColor(mContext, R.color.accent_color))
            }

            3 ->{
                mMainActivityBinding?.bottomNavigation!!.accountIcon.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.bottom_user_select))
                setBottomNavLayout(mFragmentNameArray[3])
                mMainActivityBinding.bottomNavigation.accountText.setTextColor(ContextCompat.getColor(mContext, R.color.accent_color))
            }

        }
    }


    /**
     * Always switches the screen from the home list to the fragment container, but only replaces
     * the container's content when a fragment with that tag exists.
     */
    fun setBottomNavLayout(fragment: String) {
        mContext as MainActivity
        mMainActivityBinding?.swipeRefreshLayout?.visibility = View.GONE
        mMainActivityBinding?.fragmentContainer?.visibility = View.VISIBLE
        val foundFragment = mContext.supportFragmentManager.findFragmentByTag(fragment)
        if (foundFragment != null) {
            val fragmentTransaction = mContext.supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(mMainActivityBinding!!.fragmentContainer.id, foundFragment, fragment).commit()
        }
    }

}
