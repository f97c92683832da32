/*
 * Shows the checkout step where the customer picks a payment method from radio buttons and can
 * open the terms text in a dialog. The host calls setPaymentMethod or getShippingMethod before the
 * view is created. onCreateView then builds the binding and a PaymentMethodHandler, wires the
 * terms button and marks progress in CheckoutActivity. It then builds the list from the passed-in
 * model, or requests it using the stored shipping method and comment. Each button carries its
 * method code in its tag, and the handler receives that code on selection. The terms dialog reads
 * paymentMethod at click time, so it uses whichever model was stored last.
 */
package lorvilia.opencart.mobikul.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import co.uk.kissvape.app.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.callback.ShippingMethod
import lorvilia.opencart.mobikul.databinding.FragmentPaymentMethodBinding
import lorvilia.opencart.mobikul.handlers.PaymentMethodHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.ResponseHelper
import lorvilia.opencart.mobikul.model.paymentmethodmodel.PaymentMethodModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

/**
 * Implements ShippingMethod so the previous step can hand over its choice. It must be hosted by
 * CheckoutActivity, because several steps cast activity to that type.
 */
class PaymentMethodFragment : Fragment(), ShippingMethod {

    private var binding: FragmentPaymentMethodBinding? = null
    /**
     * Created in onCreateView and shared with the binding. It receives the code of each checked
     * radio button.
     */
    private var mHandler: PaymentMethodHandler? = null

    /**
     * If paymentMethod is still null when the button is tapped, because nothing was passed in and
     * no response has arrived, the tap does nothing.
     */
    private fun addTermsListener() {
        binding!!.termsAndConditions?.setOnClickListener {
            paymentMethod?.let {
                val dialog = Dialog(activity!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.terms_and_conditions_text)
                val webView: WebView = dialog.findViewById(R.id.webView)
                val mWebSettings: WebSettings = webView.getSettings()
                mWebSettings.setDisplayZoomControls(true)
                val mPopupLayout = dialog.findViewById<View>(R.id.container)
                // The popup spans the full device screen width, and its height wraps the web
                // content.
                val params = RelativeLayout.LayoutParams(AppHelper.getDeviceScreenWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT)
                mPopupLayout.setLayoutParams(params)
                // The terms HTML comes from the current model. The encoding argument is null, so
                // the data is not treated as base64.
                webView.loadData(it.data!!.termsHtml, "text/html; charset=UTF-8", null)
                // Both button3 and close only dismiss the dialog and keep no result.
                val button3 = dialog.findViewById<View>(R.id.button3)
                button3.setOnClickListener { dialog.dismiss() }
                val close = dialog.findViewById<View>(R.id.close)
                close.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }


    /**
     * Sent as the first string argument of ApiClient.getPaymentMethods.
     */
    private val function = "paymentMethod"
    private var shippingMethod: String? = null
    private var comment: String? = null
    /**
     * When set before onCreateView, the list is built from this model and no request is made. A
     * successful response also overwrites it.
     */
    private var paymentMethod: PaymentMethodModel? = null

    /**
     * Only stores the values. They are read once, when makeApiCall runs from onCreateView, so a
     * call made after the view exists does not reload the list.
     */
    override fun getShippingMethod(shippingMethod: String, comment: String) {
        this.shippingMethod = shippingMethod
        this.comment = comment
    }
    fun setPaymentMethod(paymentMethod: PaymentMethodModel) {
        this.paymentMethod = paymentMethod
    }

    // Marks the checkout steps up to the payment method as reached.
    private fun setDrawable() {
        val drawable = AppCompatResources.getDrawable(activity!!, R.drawable.checkout_selected)
        // A second drawable instance is loaded for the two address images, while drawable goes
        // only to the payment image.
        val drawables = AppCompatResources.getDrawable(activity!!, R.drawable.checkout_selected)
        (activity as CheckoutActivity).binding!!.paymentMethodLine.setBackgroundColor(Color.parseColor("#1D89E3"))
        (activity as CheckoutActivity).binding!!.paymentMethodImage.setBackground(drawable)
        (activity as CheckoutActivity).binding!!.billingAddressLine.setBackgroundColor(Color.parseColor("#1D89E3"))
        (activity as CheckoutActivity).binding!!.shippingAddressLine.setBackgroundColor(Color.parseColor("#1D89E3"))
        (activity as CheckoutActivity).binding!!.shippingAddressImage.setBackground(drawables)
        (activity as CheckoutActivity).binding!!.billingAddressImage1.setBackground(drawables)

    }

    // Uses the payment methods already passed in, otherwise loads them for the chosen shipping method.
    private fun makeApiCall() {
        val paymentMethodCallback = object : Callback<PaymentMethodModel> {
            override fun onResponse(call: Call<PaymentMethodModel>, response: Response<PaymentMethodModel>) {
                DialogHelper.dismiss()
                if (ResponseHelper.isValidResponse(activity, response, false)) {
                    // The body is kept so the terms dialog can show its termsHtml later.
                    paymentMethod = response.body()
                    // A new RadioGroup is filled with one button per method. For example, two
                    // methods give two buttons, each with the method's title as text and its code
                    // as tag.
                    val radio = RadioGroup(activity)
                    if (response.body()?.data?.methods!!.size != 0) {
                        binding?.noPaymentMethod?.visibility = View.GONE
                        for (i in response.body()?.data?.methods!!.indices) {
                            val paymentRadioButton = RadioButton(activity)
                            paymentRadioButton.text = response.body()!!.data!!.methods!![i].title
                            paymentRadioButton.tag = response.body()!!.data!!.methods!![i].code
                            radio.addView(paymentRadioButton)
                        }

                        // checkedId is the id of the button that became checked. Its tag, the
                        // method code, is what the handler gets.
                        radio.setOnCheckedChangeListener { rg, checkedId ->
                            val rb = rg.findViewById<View>(checkedId)
                            mHandler!!.onPaymentMethodSelected(rb.tag as String)
                        }
                        binding!!.paymentMethodContainer?.addView(radio)
                    } else {
                        // With an empty method list, the continue button stops accepting clicks
                        // and the no-method notice is shown instead of a group.
                        binding?.continueButton?.isClickable = false
                        binding?.noPaymentMethod?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onFailure(call: Call<PaymentMethodModel>, t: Throwable) {
                DialogHelper.dismiss()
                (activity as? CheckoutActivity)?.let { it.showNetworkError(it) }
            }

        }
        // A model passed in takes precedence over the shipping method. If both are null, nothing
        // is loaded and the container stays empty.
        if (paymentMethod != null) {
            val radio = RadioGroup(activity)
            if (paymentMethod?.data?.methods!!.size != 0) {
                for (i in paymentMethod?.data?.methods!!.indices) {
                    val paymentRadioButton = RadioButton(activity)
                    paymentRadioButton.text = paymentMethod?.data?.methods!![i].title
                    paymentRadioButton.tag = paymentMethod?.data?.methods!![i].code
                    radio.addView(paymentRadioButton)
                }
                radio.setOnCheckedChangeListener { rg, checkedId ->
                    if (mHandler != null) {
                        val rb = rg.findViewById<View>(checkedId)
                        mHandler!!.onPaymentMethodSelected(rb.tag as String)
                    }
                }
                binding!!.paymentMethodContainer?.addView(radio)
            } else {
                binding?.continueButton?.isClickable = false
                binding?.continueButton?.isEnabled = false
                binding?.noPaymentMethod?.visibility = View.VISIBLE
            }
        } else if (shippingMethod != null) {
            DialogHelper().showProgress(activity!!)
            // comment is always set together with shippingMethod in getShippingMethod, so it is
            // non-null here. The progress dialog shown above is hidden in onResponse and onFailure.
            ApiClient.getPaymentMethods(activity!!, function, comment!!, shippingMethod!!, RetrofitCustomCallback(paymentMethodCallback, activity as CheckoutActivity))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The steps run in a fixed order. The handler must exist and be bound before makeApiCall,
        // because the radio listeners call it. setDrawable needs the activity to be a
        // CheckoutActivity.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false)
        mHandler = PaymentMethodHandler(activity!!)
        mHandler!!.setBinding(binding!!)
        binding!!.setHandler(mHandler)
        addTermsListener()
        setDrawable()
        makeApiCall()
        return binding!!.root
    }
}
