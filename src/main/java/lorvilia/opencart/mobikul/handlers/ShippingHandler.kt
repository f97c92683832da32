/*
 * Remembers the shipping code passed to onShippingMethodSelected and checks two conditions on
 * continue before CheckoutActivity.showPaymentMethod runs. setBinding must come first: without a
 * binding, continue does nothing.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.Toast
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.databinding.FragmentShippingMethodBinding
import lorvilia.opencart.mobikul.databinding.GdprNotificationInfoLayoutBinding

/**
 * The shipping method step's handler: keeps the quote chosen; continue goes on to the payment
 * methods, unless no quote is chosen or the GDPR box is shown and left unticked (its notice then
 * shows).
 */
class ShippingHandler(private val mActivity: Activity) {
    private var mBinding: FragmentShippingMethodBinding? = null
    private var mCode: String? = null

    fun setBinding(binding: FragmentShippingMethodBinding) {
        mBinding = binding
    }

    fun onShippingMethodSelected(code: String, comment: String) {
        // The comment argument is ignored; the comment sent on continue is read from the binding's
        // field at that moment.
        mCode = code
    }

    fun onClickedContinue(view: View) {
        val binding = mBinding ?: return
        val code = mCode
        // The method check comes before the GDPR check, so a missing method always gets the toast
        // first.
        if (code == null) {
            Toast.makeText(mActivity, R.string.select_shipping_method, Toast.LENGTH_SHORT).show()
            return
        }
        if (binding.gdprCheckBox.visibility == View.VISIBLE && !binding.gdprCheckBox.isChecked) {
            val dialog = Dialog(mActivity)
            // The notice dialog has no title bar, and its close button only dismisses it, leaving
            // the step as it was.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val notice = GdprNotificationInfoLayoutBinding.inflate(mActivity.layoutInflater)
            notice.contentText.text = mActivity.getString(R.string.gdpr_check_value)
            notice.closeButton.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(notice.root)
            dialog.show()
            return
        }
        (mActivity as CheckoutActivity).showPaymentMethod(code, binding.comment.text.toString())
    }
}
