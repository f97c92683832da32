/*
 * Runs the shipping-method step of checkout. It turns a ShippingMethod into one radio button and
 * one text line per quote, and it can show a GDPR checkbox whose link opens the terms in a dialog.
 * The host calls setShippingMethod and setAddressId before the view is created. onCreateView then
 * binds the layout and handler, marks the earlier steps done in CheckoutActivity, and calls
 * makeApiCall. That call draws any preset method and, for a non-guest address, fetches methods and
 * redraws. Picking a radio button sends its quote code and the comment text to ShippingHandler.
 */
package lorvilia.opencart.mobikul.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import co.uk.kissvape.app.R

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.databinding.FragmentShippingMethodBinding
import lorvilia.opencart.mobikul.handlers.ShippingHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.model.shippingmethodmodel.ShippingMethod
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.utils.DialogHelper

open class ShippingMethodFragment : Fragment() {

    /**
     * Null means a guest or no address; only a non-null id makes makeApiCall fetch.
     */
    private var addressId: String? = null
    /**
     * The method to draw, set by setShippingMethod or by the fetch response.
     */
    private var shippingMethod: ShippingMethod? = null
    var binding: FragmentShippingMethodBinding? = null
        private set
    private val shippingMethodKey = "shippingMethod"
    private var handler: ShippingHandler? = null
    /**
     * One RadioGroup is kept across renders: created in onCreateView, then emptied and reattached
     * on each render.
     */
    private var group: RadioGroup? = null
    private var cache: HashMap<*, *>? = null

    /**
     * Takes effect only if called before onCreateView, since makeApiCall draws it at once, before
     * any fetch.
     */
    open fun setShippingMethod(shippingMethod: ShippingMethod) {
        this.shippingMethod = shippingMethod
    }

    /**
     * Makes the tail of the GDPR label clickable; a tap opens a title-less dialog that shows
     * description as HTML in a WebView. LinkMovementMethod is what lets the span receive taps.
     */
    private fun setGdprSpannable(description: String?) {
        val string = resources.getString(R.string.gdpr_check_value)
        val spannable = SpannableString(string)
        // The span runs from offset 32 to the end of the string, so the text must be at least 32
        // characters long or setSpan throws.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.terms_and_conditions_text)
                val webView = dialog.findViewById<WebView>(R.id.webView)
                webView.settings.setDisplayZoomControls(true)
                val container = dialog.findViewById<View>(R.id.container)
                // Sizes the container to the full device screen so the terms fill the display.
                container.layoutParams = RelativeLayout.LayoutParams(AppHelper.getDeviceScreenWidth(), AppHelper.getDeviceScreenHeight())
                dialog.findViewById<View>(R.id.close).setOnClickListener { dialog.dismiss() }
                try {
                    webView.loadData(description, "text/html; charset=UTF-8", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Both close and button3 only dismiss the dialog.
                dialog.findViewById<View>(R.id.button3).setOnClickListener { dialog.dismiss() }
                dialog.show()
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = true
            }
        }, 32, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.gdprCheckBox?.setText(spannable)
        binding?.gdprCheckBox?.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * With null or empty groups, the no-methods text shows and the continue button stops taking
     * clicks; an empty list also disables it. For example, groups holding 2 and 1 quotes give
     * three radio buttons and three text lines, in the same order.
     */
    private fun renderShippingMethod(shippingMethod: ShippingMethod) {
        val shippingMethodData = shippingMethod.data
        if (shippingMethodData != null) {
            // The GDPR checkbox is shown only when GDPR is enabled in the session and for this step
            val currentContext = context
            if (currentContext != null && CustomerSession.getGdprStatus(currentContext) == "1" && shippingMethodData.gdprStatus == 1) {
                binding?.gdprCheckBox?.visibility = View.VISIBLE
                setGdprSpannable(shippingMethodData.gdprText)
            } else {
                binding?.gdprCheckBox?.visibility = View.GONE
            }
            if (shippingMethodData.groups == null) {
                binding?.continueButton?.isClickable = false
                binding?.noMethodsText?.visibility = View.VISIBLE

            } else {
                if (shippingMethodData.groups!!.size == 0) {
                    binding?.continueButton?.isClickable = false
                    binding?.continueButton?.isEnabled = false
                    binding?.noMethodsText?.visibility = View.VISIBLE

                } else {
                    binding?.continueButton?.isClickable = true
                    binding?.noMethodsText?.visibility = View.GONE
                    // A second render (the fetched methods after preset ones) replaces the first.
                    group?.removeAllViews()
                    binding?.quoteContainer?.removeAllViews()
                    for (i in 0 until shippingMethodData.groups!!.size) {
                        for (j in 0 until shippingMethodData.groups!![i].quotes!!.size) {
                            val radioButton = RadioButton(requireActivity())
                            radioButton.text = shippingMethodData.groups!![i].quotes!![j].title
                            // The tag carries the quote code, which the listener reads back to
                            // report the choice.
                            radioButton.tag = shippingMethodData.groups!![i].quotes!![j].code
                            group?.addView(radioButton)
                            // The listener is set again on each pass with identical code, so the
                            // last one stands; the comment field is read when the selection
                            // happens.
                            group?.setOnCheckedChangeListener { radioGroup, checkedId ->
                                handler?.onShippingMethodSelected((radioGroup.findViewById<View>(checkedId).tag as String), binding!!.comment.text.toString())
                            }
                        }
                    }
                }
                // Clearing the holder detaches the shared group from the previous render, since
                // addView throws for a view that already has a parent.
                val radioHolder = binding!!.shippingMethodLl!!
                if (radioHolder.parent != null) {
                    radioHolder.removeAllViews()
                }

                radioHolder.addView(group)
                // Quote texts follow the same group and quote order as the radio buttons.
                for (i in 0 until shippingMethodData.groups!!.size) {
                    for (j in 0 until shippingMethodData.groups!![i].quotes!!.size) {
                        val textView = TextView(requireActivity())
                        textView.textSize = 15f
                        textView.gravity = Gravity.LEFT
                        val lparams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                        lparams.setMargins(5, 15, 5, 5)
                        textView.layoutParams = lparams
                        textView.text = shippingMethodData.groups!![i].quotes!![j].text
                        binding!!.quoteContainer!!.addView(textView)
                    }
                }
            }
        }

    }

    /**
     * Shows the billing and shipping steps as done in the host's step bar. The host must be
     * CheckoutActivity with its binding set, or the cast or the non-null assertion throws.
     */
    private fun setDrawable() {

        val checkoutActivity = activity as CheckoutActivity
        val checkoutActivityBinding = checkoutActivity.binding!!
        checkoutActivityBinding.billingStepLayout.setBackgroundColor(Color.parseColor("#1D89E3"))
        checkoutActivityBinding.shippingStepLayout.setBackgroundColor(Color.parseColor("#1D89E3"))
        checkoutActivityBinding.shippingAddressImage.background = AppCompatResources.getDrawable(requireActivity(), R.drawable.checkout_selected)
        checkoutActivityBinding.billingAddressImage1.background = AppCompatResources.getDrawable(requireActivity(), R.drawable.checkout_selected)

    }

    open fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }

    /**
     * Builds the response callback first, then draws any preset method, then starts the fetch when
     * an address is known. The progress dialog shown before the fetch is dismissed on both success
     * and failure.
     */
    private fun makeApiCall() {
        val mCallback = object : Callback<ShippingMethod> {
            override fun onResponse(call: Call<ShippingMethod>, response: Response<ShippingMethod>) {
                DialogHelper.dismiss()
                shippingMethod = response.body()
                // A response can arrive after the fragment is detached; rendering then would fail
                // in requireActivity, so the result is only stored.
                if (isAdded) {
                    renderShippingMethod(shippingMethod!!)
                }
            }

            override fun onFailure(call: Call<ShippingMethod>, t: Throwable) {
                DialogHelper.dismiss()
                (activity as? CheckoutActivity)?.let { it.showNetworkError(it) }
            }
        }
        // Drawing the preset method first gives the user a list while the fetch runs; the response
        // render replaces it.
        if (shippingMethod != null && isAdded) {

            renderShippingMethod(shippingMethod!!)

        }
        if (addressId != null) {
            DialogHelper().showProgress(requireActivity())
            ApiClient.fetchShippingMethods(requireActivity(), shippingMethodKey, addressId!!, RetrofitCustomCallback(mCallback, activity as CheckoutActivity))
        }

    }

    /**
     * "guest" is mapped to null, so makeApiCall skips the fetch and relies on the method from
     * setShippingMethod.
     */
    open fun setAddressId(id: String) {
        addressId = id
        if (addressId == "guest") addressId = null

    }

    /**
     * Order matters: the binding, the group and the bound handler must all exist before
     * makeApiCall renders, because rendering and the selection listener use all three.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_method, container, false)
        group = RadioGroup(activity)
        handler = ShippingHandler(requireActivity())
        binding!!.handler = handler
        handler!!.setBinding(binding!!)
        setDrawable()
        makeApiCall()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache map, if one exists, when the view is torn down.
        clearCache()
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun onStop() {
        super.onStop()
        // When an address is known, clearing the method here means the next onCreateView fetches
        // again instead of redrawing an earlier result. A guest's method, which no fetch brings
        // back, is kept.
        if (addressId != null) shippingMethod = null
    }
}
