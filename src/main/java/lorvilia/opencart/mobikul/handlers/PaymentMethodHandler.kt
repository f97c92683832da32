/*
 * Holds the payment code chosen on the payment step until continue is tapped, then passes it to
 * CheckoutActivity.confirmOrder.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.view.View
import android.widget.Toast
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.databinding.FragmentPaymentMethodBinding

/** The payment method step's handler: keeps the method chosen; continue goes on to the order to confirm. */
class PaymentMethodHandler(private val mActivity: Activity) {
    private var mBinding: FragmentPaymentMethodBinding? = null
    /**
     * Null until a method is picked; the last pick wins.
     */
    private var mCode: String? = null

    fun setBinding(binding: FragmentPaymentMethodBinding) {
        mBinding = binding
    }

    fun onPaymentMethodSelected(code: String) {
        mCode = code
    }

    fun onClickedContinue(view: View) {
        val code = mCode
        if (code == null) {
            Toast.makeText(mActivity, R.string.select_payment_method, Toast.LENGTH_SHORT).show()
            return
        }
        (mActivity as CheckoutActivity).confirmOrder(code)
    }
}
