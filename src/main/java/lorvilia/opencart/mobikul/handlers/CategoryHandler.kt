package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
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
import lorvilia.opencart.mobikul.adapter.ViewMoreAdapter
import lorvilia.opencart.mobikul.databinding.ChooseCategoryBinding
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.model.HomePageAdapteModel
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.home.FilterResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.opencart.mobikul.utils.BindingAdapters
import lorvilia.opencart.mobikul.utils.CustomerSession

/** The clicks of the home sections and of the account dashboard. */
open class CategoryHandler(val mActivity: Activity) {
    /** All the home's products in a list (ViewMoreAdapter), in a dialog over the home screen. */
    open fun onClickViewAll(view: View) {
        val products = MainActivity.sHomeDataModel?.products ?: return
        val binding = DataBindingUtil.inflate<ChooseCategoryBinding>(LayoutInflater.from(mActivity), R.layout.choose_category, null, false)
        binding.chooseCategoryRecyclerview.layoutManager = GridLayoutManager(mActivity, 2)
        binding.chooseCategoryRecyclerview.adapter = ViewMoreAdapter(mActivity, ArrayList(products.map { BindingAdapters.toCard(it) }))
        AlertDialog.Builder(mActivity).setView(binding.root).show()
    }

    /** Loads the home data again (the home screen hears it when it arrives). */
    open fun onClickRetry() {
        mActivity.startService(Intent(mActivity, GetHomepageDataService::class.java))
    }

    open fun onClickFollow(view: View, model: FilterResponse?) {}
    open fun onClickSellerProfile(view: View) {}

    open fun onClickLoadMore() = onClickRetry()

    /** A product card of the home sections: the product page. */
    open fun onClickProduct(view: View, item: HomePageAdapteModel?) = ProductClickHandler(mActivity).onClick(view, item)

    // The account dashboard's tiles (AccountDashboardBinding). The screens not written yet do nothing for now.
    open fun onClickWishlist(view: View) {
        mActivity.startActivity(Intent(mActivity, MyWishlistActivity::class.java))
    }
    open fun onClickAddressBook(view: View) {
        mActivity.startActivity(Intent(mActivity, AddrBookActivity::class.java))
    }
    open fun onClickMyOrders(view: View) {}

    /** The notifications tab of the home screen. */
    open fun onClickNotification(view: View) {
        (mActivity as? MainActivity)?.mBinding?.bottomNavigation?.notificationLayout?.performClick()
    }
    open fun onClickDashBoard(view: View) {}
    open fun onClickEditAccountInformation(view: View) {}
    open fun onClickOption() {}
    open fun onClickChangePassword(view: View) {}
    open fun onClickDownloadProducts(view: View) {}
    open fun onClickReward(view: View) {}
    open fun onClickTransaction(view: View) {}
    open fun onClickOrderReturn(view: View) {}
    open fun onClickAddProduct(view: View) {}
    open fun onClickProductList(view: View) {}
    open fun onClickSellerDashboard(view: View) {}
    open fun onClickSellerOrder(view: View) {}

    /** Ends the session at the store, clears the customer's data and shows the logged-out account tab. */
    open fun onClickLogout(view: View) {
        ApiClient.logout(mActivity, RetrofitCustomCallback(object : Callback<BaseModel> {
            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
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
        mActivity.startActivity(Intent(mActivity, LoginActivity::class.java).putExtra("signUp", true))
    }
}
