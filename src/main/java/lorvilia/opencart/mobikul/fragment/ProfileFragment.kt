/*
 * Builds the account dashboard menu and hooks it to the host activity. onCreateView inflates the
 * layout and gives each menu entry its icon. It then binds the same view model and event handler
 * that MainActivity's own binding holds, so menu taps are handled there. It also makes the Google
 * button launch Google's sign-in screen through the activity. The order matters: the binding must
 * exist before icons, bindings and the click listener are applied.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import co.uk.kissvape.app.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.databinding.AccountDashboardBinding
import lorvilia.opencart.mobikul.sociallogin.AddSocialLogin

/**
 * Account menu screen that shares the view model and event handler held by MainActivity's binding.
 */
class ProfileFragment : Fragment() {

    /**
     * Null until onCreateView inflates it. Every use goes through ?., so a null binding skips the
     * call instead of throwing.
     */
    private var profileBinding: AccountDashboardBinding? = null

    /**
     * Set Icons in Views
     */
    private fun setMenuIcons() {
        // activity!! throws if the fragment is detached; this is only called from onCreateView,
        // while attached. AppCompatResources loads the drawables, including vector ones, on older
        // API levels too.
        profileBinding?.profileImage?.background = AppCompatResources.getDrawable(activity!!, R.drawable.profile_background)
        // List rows put the icon at the start edge, which is left in left-to-right layouts and
        // right in right-to-left ones.
        profileBinding?.orderReturnText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.order_return),null,null,null)
        // The wishlist, address book and orders tiles put the icon above the text, so the
        // non-relative variant is enough, since top does not depend on layout direction.
        profileBinding?.wishlist?.setCompoundDrawablesWithIntrinsicBounds(null,AppCompatResources.getDrawable(activity!!,R.drawable.wishlist_dashboard),null,null)
        profileBinding?.addressBook?.setCompoundDrawablesWithIntrinsicBounds(null,AppCompatResources.getDrawable(activity!!,R.drawable.addressbook_dashboard),null,null)
        profileBinding?.orders?.setCompoundDrawablesWithIntrinsicBounds(null,AppCompatResources.getDrawable(activity!!,R.drawable.order_dashboard),null,null)
        profileBinding?.viewNotificationText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_notifications_black_24dp),null,null,null)
        profileBinding?.dashboardText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_acc_info_account),null,null,null)
        profileBinding?.editAccountText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.edit_dashboard),null,null,null)
        profileBinding?.changePasswordText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_password),null,null,null)
        profileBinding?.downloadProductsText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_download_account),null,null,null)
        profileBinding?.rewardText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_reward_point),null,null,null)
        profileBinding?.transactionText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_transaction),null,null,null)
        profileBinding?.logoutText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.logout),null,null,null)
        profileBinding?.sellerDashboardText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.seller_dashboard),null,null,null)
        profileBinding?.sellerOrderText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.seller_order),null,null,null)
        profileBinding?.addProductText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.add_product),null,null,null)
        profileBinding?.productListText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.product_list),null,null,null)
        profileBinding?.optionText?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.news_letter),null,null,null)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Setup data binding
        profileBinding = AccountDashboardBinding.inflate(inflater, container, false)
        setMenuIcons()
        // The cast assumes MainActivity is the host and throws otherwise. If that activity's
        // binding is null, the view model and handler stay null.
        if (isAdded) {
            // Both values are read once here; a view model or handler later replaced in
            // MainActivity's binding is not picked up by this screen.
            profileBinding?.setViewModel((activity as MainActivity).mBinding?.getViewModel())
            profileBinding?.setHandler((activity as MainActivity).mBinding?.getEventHandler())
        }
        // Google's sign-in screen, started from MainActivity, which handles its result.
        profileBinding?.root?.findViewById<View>(R.id.google_sign_in)?.setOnClickListener {
            // DEFAULT_SIGN_IN with requestEmail asks for the basic profile plus the account's
            // email address.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
            // This is launched on the activity, not the fragment, so the result goes to the
            // activity's onActivityResult under this request code rather than being routed back to
            // this fragment.
            activity!!.startActivityForResult(GoogleSignIn.getClient(activity!!, options).signInIntent, AddSocialLogin.googleSignInRequestCode)
        }
        // Returns the newly inflated root, which already carries the icons, bindings and click
        // listener set above.
        return profileBinding?.root
    }

    /**
     * Only delegates; profileBinding keeps the old view until the next onCreateView replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
