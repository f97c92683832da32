package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.MyWishlistActivity
import lorvilia.opencart.mobikul.model.home.FilterResponse

/** The clicks of the home sections and of the account dashboard. */
open class CategoryHandler(val mActivity: Activity) {
    open fun onClickViewAll(view: View) {}
    open fun onClickRetry() {}
    open fun onClickFollow(view: View, model: FilterResponse?) {}
    open fun onClickSellerProfile(view: View) {}
    open fun onClickLoadMore() {}

    // The account dashboard's tiles (AccountDashboardBinding). The screens not written yet do nothing for now.
    open fun onClickWishlist(view: View) {
        mActivity.startActivity(Intent(mActivity, MyWishlistActivity::class.java))
    }
    open fun onClickAddressBook(view: View) {}
    open fun onClickMyOrders(view: View) {}
    open fun onClickNotification(view: View) {}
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
    open fun onClickLogout(view: View) {}
    open fun onClickLogin(view: View) {}
    open fun onClickSignUp(view: View) {}
}
