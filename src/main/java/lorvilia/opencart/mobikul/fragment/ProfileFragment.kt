package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.databinding.FragmentProfileBinding

/**
 * Account menu screen that shares the header and navigation models held by MainActivity's binding.
 */
class ProfileFragment : Fragment() {

    private var profileBinding: FragmentProfileBinding? = null

    /**
     * Set Icons in Views
     */
    private fun setMenuIcons() {
        // Every icon lookup needs an attached activity. This runs from onCreateView, where
        // activity!! does not fail.
        profileBinding?.profileImage?.background = AppCompatResources.getDrawable(activity!!, R.drawable.profile_background)
        // Relative variants put the icon at the start edge, so it moves to the right in
        // right-to-left layouts. The wishlist, address book and orders tiles below place theirs on
        // top, where layout direction does not matter.
        profileBinding?.orderReturn?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.order_return),null,null,null)
        profileBinding?.wishlist?.setCompoundDrawablesWithIntrinsicBounds(null,AppCompatResources.getDrawable(activity!!,R.drawable.wishlist_dashboard),null,null)
        profileBinding?.addressBook?.setCompoundDrawablesWithIntrinsicBounds(null,AppCompatResources.getDrawable(activity!!,R.drawable.addressbook_dashboard),null,null)
        profileBinding?.orders?.setCompoundDrawablesWithIntrinsicBounds(null,AppCompatResources.getDrawable(activity!!,R.drawable.order_dashboard),null,null)
        profileBinding?.notifications?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_notifications_black_24dp),null,null,null)
        profileBinding?.accountInfo?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_acc_info_account),null,null,null)
        profileBinding?.editProfile?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.edit_dashboard),null,null,null)
        profileBinding?.changePassword?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_password),null,null,null)
        profileBinding?.downloads?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_download_account),null,null,null)
        profileBinding?.rewardPoints?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_reward_point),null,null,null)
        profileBinding?.transactions?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.ic_transaction),null,null,null)
        profileBinding?.logout?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.logout),null,null,null)
        profileBinding?.sellerDashboard?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.seller_dashboard),null,null,null)
        profileBinding?.sellerOrders?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.seller_order),null,null,null)
        profileBinding?.addProduct?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.add_product),null,null,null)
        profileBinding?.productList?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.product_list),null,null,null)
        profileBinding?.newsletter?.setCompoundDrawablesRelativeWithIntrinsicBounds(AppCompatResources.getDrawable(activity!!,R.drawable.news_letter),null,null,null)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Setup data binding
        profileBinding = FragmentProfileBinding.inflate(inflater, container, false)
        setMenuIcons()
        // The cast assumes MainActivity is the host and throws otherwise. If that activity's
        // binding is null, both models stay null.
        if (isAdded) {
            profileBinding?.headerModel = (activity as MainActivity).mBinding?.headerModel
            profileBinding?.navigationModel = (activity as MainActivity).mBinding?.navigationModel
        }
        // Not null here, since the binding was just inflated.
        return profileBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
