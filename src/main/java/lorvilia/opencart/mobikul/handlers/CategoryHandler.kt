/*
 * Turns the clicks of the home screen and the account dashboard into navigation. Most methods
 * start an activity for a tile, a few inflate a layout into an AlertDialog, and the rest show a
 * not-in-app toast. Every method is open, so a screen can subclass this and replace single clicks.
 * The view-all list reads MainActivity.sHomeDataModel, logout rewrites the customer preferences,
 * and reloads go through GetHomepageDataService.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.AddrBookActivity
import lorvilia.opencart.mobikul.LoginActivity
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.MyDownloadsActivity
import lorvilia.opencart.mobikul.activity.DashboardActivity
import lorvilia.opencart.mobikul.activity.MyOrders
import lorvilia.opencart.mobikul.activity.NewsLetter
import lorvilia.opencart.mobikul.activity.OrderReturnView
import lorvilia.opencart.mobikul.data.seller.SellerModel
import lorvilia.opencart.mobikul.databinding.BecomeSellerBinding
import lorvilia.opencart.mobikul.databinding.SellerOrderBinding
import lorvilia.opencart.mobikul.databinding.WalletBinding
import lorvilia.opencart.mobikul.adapter.ViewMoreAdapter
import lorvilia.opencart.mobikul.databinding.ChooseCategoryBinding
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.model.HomePageAdapteModel
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.opencart.mobikul.utils.BindingAdapters
import lorvilia.opencart.mobikul.utils.CustomerSession

/** The clicks of the home sections and of the account dashboard. */
open class CategoryHandler(val mActivity: Activity) {
    /** All the home's products in a list (ViewMoreAdapter), in a dialog over the home screen. */
    open fun onClickViewAll(view: View) {
        // Returns without a dialog when no home data or no product list is present yet.
        val products = MainActivity.sHomeDataModel?.products ?: return
        val binding = DataBindingUtil.inflate<ChooseCategoryBinding>(LayoutInflater.from(mActivity), R.layout.choose_category, null, false)
        // A two-column grid. Each product becomes a card model through BindingAdapters.toCard,
        // keeping the order of the home data.
        binding.chooseCategoryRecyclerview.layoutManager = GridLayoutManager(mActivity, 2)
        binding.chooseCategoryRecyclerview.adapter = ViewMoreAdapter(mActivity, ArrayList(products.map { BindingAdapters.toCard(it) }))
        // The dialog has no buttons; it closes with Back or a tap outside, as an AlertDialog does
        // by default.
        AlertDialog.Builder(mActivity).setView(binding.root).show()
    }

    /** Loads the home data again (the home screen hears it when it arrives). */
    open fun onClickRetry() {
        // The service is started rather than bound, so this returns at once and the data arrives
        // later.
        mActivity.startService(Intent(mActivity, GetHomepageDataService::class.java))
    }

    /**
     * These do nothing here; a subclass must override them for the click to have an effect.
     */
    open fun onClickFollow(view: View, model: HomeDataModel?) {}
    open fun onClickSellerProfile(view: View) {}

    open fun onClickLoadMore() = onClickRetry()

    /** A product card of the home sections: the product page. */
    open fun onClickProduct(view: View, item: HomePageAdapteModel?) = ProductClickHandler(mActivity).onClick(view, item)

    // The account dashboard's tiles (AccountDashboardBinding).
    open fun onClickWishlist(view: View) {
        mActivity.startActivity(Intent(mActivity, MyWishlistActivity::class.java))
    }
    open fun onClickAddressBook(view: View) {
        mActivity.startActivity(Intent(mActivity, AddrBookActivity::class.java))
    }
    open fun onClickMyOrders(view: View) {
        mActivity.startActivity(Intent(mActivity, MyOrders::class.java))
    }

    /** The notifications tab of the home screen. */
    open fun onClickNotification(view: View) {
        (mActivity as? MainActivity)?.mBinding?.bottomNavigation?.notificationLayout?.performClick()
    }
    /** The dashboard: the customer's latest orders and addresses. */
    open fun onClickDashBoard(view: View) {
        mActivity.startActivity(Intent(mActivity, DashboardActivity::class.java))
    }
    // The app has no screen for account editing, password, reward points and the seller's products.
    open fun onClickEditAccountInformation(view: View) = notInApp()
    /** The newsletter subscription. */
    open fun onClickNewsletter() {
        mActivity.startActivity(Intent(mActivity, NewsLetter::class.java))
    }
    open fun onClickChangePassword(view: View) = notInApp()
    open fun onClickDownloadProducts(view: View) {
        mActivity.startActivity(Intent(mActivity, MyDownloadsActivity::class.java))
    }
    open fun onClickReward(view: View) = notInApp()
    /** The wallet's view. */
    open fun onClickTransaction(view: View) {
        // Nothing but the toolbar title is filled in, so the balance, the amount and the tabs show
        // what the layout itself declares.
        val binding = DataBindingUtil.inflate<WalletBinding>(LayoutInflater.from(mActivity), R.layout.wallet, null, false)
        binding.toolbar.findViewById<TextView>(R.id.title).setText(R.string.lay_transactions)
        AlertDialog.Builder(mActivity).setView(binding.root).show()
    }
    open fun onClickOrderReturn(view: View) {
        mActivity.startActivity(Intent(mActivity, OrderReturnView::class.java))
    }
    open fun onClickAddProduct(view: View) = notInApp()
    open fun onClickProductList(view: View) = notInApp()
    /** The become-a-seller form. */
    open fun onClickSellerDashboard(view: View) {
        // A new empty SellerModel is bound each time, so the form never keeps an earlier entry.
        // The handler gets mActivity to show the store's answer on.
        val binding = BecomeSellerBinding.inflate(LayoutInflater.from(mActivity))
        binding.setShop(SellerModel())
        binding.setHandler(BecomeSellerHandler(mActivity))
        AlertDialog.Builder(mActivity).setView(binding.root).show()
    }
    /** The seller's orders view. */
    open fun onClickSellerOrder(view: View) {
        val binding = DataBindingUtil.inflate<SellerOrderBinding>(LayoutInflater.from(mActivity), R.layout.seller_order, null, false)
        binding.toolbar.findViewById<TextView>(R.id.title).setText(R.string.lay_seller_orders)
        // The progress view is hidden at once, since nothing is loaded into this view here.
        binding.myorderprogress.visibility = View.GONE
        AlertDialog.Builder(mActivity).setView(binding.root).show()
    }

    /**
     * One helper for every unsupported tile, showing the not_in_app string as a short toast.
     */
    private fun notInApp() = Toast.makeText(mActivity, R.string.not_in_app, Toast.LENGTH_SHORT).show()

    /** Ends the session at the store, clears the customer's data and shows the logged-out account tab. */
    open fun onClickLogout(view: View) {
        // Local data is cleared only in onResponse, whatever the answer says. On a failed call,
        // nothing is cleared on the device.
        ApiClient.logout(mActivity, RetrofitCustomCallback(object : Callback<BaseModel> {
            // The account tab is clicked only when mActivity is a MainActivity with its binding
            // set; elsewhere, logout only clears the data.
            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                // Editor.clear is applied before the puts whatever their order, so language and
                // currency, read first, survive while the rest of the customer preferences is
                // wiped.
                val language = CustomerSession.getString(mActivity, "language")
                val currency = CustomerSession.getString(mActivity, "currency")
                mActivity.getSharedPreferences(PreferenceKeys.customerSharedPreferenceName, Activity.MODE_PRIVATE).edit().clear()
                    .putString("language", language).putString("currency", currency).apply()
                (mActivity as? MainActivity)?.mBinding?.bottomNavigation?.accountLayout?.performClick()
            }

            override fun onFailure(call: Call<BaseModel>, t: Throwable) {}
        }, mActivity))
    }
    open fun onClickLogin(view: View) {
        mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
    }
    open fun onClickSignUp(view: View) {
        // Sign-up differs from login only by the signUp extra set to true.
        mActivity.startActivity(Intent(mActivity, LoginActivity::class.java).putExtra("signUp", true))
    }
}
