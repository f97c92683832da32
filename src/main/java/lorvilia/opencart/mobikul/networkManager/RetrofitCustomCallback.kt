/*
 * Screens each Retrofit response for a BaseModel subtype before it reaches the caller's callback,
 * mcallback. onResponse first drops calls whose activity is finishing and stops any non-200
 * status. A body with fault 1 writes "1" under the token key, calls ApiClient.refreshSession and
 * re-enqueues a clone of the call. A body with error 1 and redirect "cart" opens Cart in place of
 * the caller, and a missing body shows a warning dialog. onFailure shows a snackbar when offline
 * and forwards the failure unless the activity is destroyed.
 */
package lorvilia.opencart.mobikul.networkManager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import cn.pedant.SweetAlert.SweetAlertDialog
import co.uk.kissvape.app.R
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.Cart
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.SessionResponse
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.helper.showSnackBar
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.utils.DialogHelper

class RetrofitCustomCallback<Z : BaseModel>(private val mcallback: Callback<Z>?, private val mContext: Context) : Callback<Z> {

    /**
     * Set at the start of onResponse and read later by the asynchronous session-refresh callbacks,
     * so they retry or fail the same request.
     */
    private var oldCall: Call<Z>? = null


    private fun showSomethingWentWrong() {

        // Shown only for a 200 response with no body; confirming dismisses the dialog and restarts
        // MainActivity with CLEAR_TASK and NEW_TASK, so the whole task is replaced.
        val sweetAlertDialog = SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)

        sweetAlertDialog.setTitleText(mContext.getString(R.string.warning))
                .setContentText(mContext.resources.getString(R.string.something_went_wrong))
                .setConfirmText(mContext.resources.getString(R.string.ok))
                .setConfirmClickListener(object: SweetAlertDialog.OnSweetClickListener{
                    override fun onClick(sDialog: SweetAlertDialog) {
                        sDialog.dismissWithAnimation()
                        val intent = Intent(mContext, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        mContext.startActivity(intent)
                    }
                })
                .show()
        // Runs after show(); both buttons get a height of one seventh of the screen width, e.g.
        // 1080 px wide gives 154 px, with 8 px margins.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppHelper.instance.getDeviceScreenWidth() / 7)
        params.setMargins(8, 8, 8, 8)
        val confirmButton = sweetAlertDialog.findViewById(R.id.confirm_button) as Button
        val cancelButton = sweetAlertDialog.findViewById(R.id.cancel_button) as Button
        confirmButton.layoutParams = params
        cancelButton.layoutParams = params
        // The dialog cannot be cancelled, so its confirm button is the only way out.
        sweetAlertDialog.setCancelable(false)
    }

    // Error bodies of non-200 responses are not reported.
    private fun showErrorDialog(responseBody: ResponseBody?) {
    }


    @SuppressLint("MissingPermission")
    fun checkConn(context: Context): Boolean {
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetworkInfo
        // False if there is no active network or it is not both connected and available.
        return activeNetwork != null && activeNetwork.isConnected && activeNetwork.isAvailable
    }

    override fun onFailure(call: Call<Z>, t: Throwable) {
        // The snackbar is only extra feedback; the failure still reaches mcallback below unless
        // the activity is destroyed.
        if (!checkConn(mContext)) {
            DialogHelper.dismiss()
            if (mContext is Activity) {
                mContext.showSnackBar(mContext.getString(R.string.intenet_unavailable), action = null)
            }
        }

        if (mContext is Activity) {
            // A destroyed activity gets nothing: the call is cancelled and mcallback is never
            // told.
            if (mContext.isDestroyed) {
                call.cancel()
                return
            }
        }

        mcallback?.onFailure(call, t)
    }

    override fun onResponse(call: Call<Z>, response: Response<Z>) {

        oldCall = call

        // A finishing activity gets nothing: the call is cancelled before the status or body is
        // looked at.
        if (mContext is Activity && mContext.isFinishing) {
            call.cancel()
            return
        }

        // Any status other than exactly 200, including other 2xx codes such as 204, stops here and
        // mcallback is never called.
        if (response.code() != 200) {
            showErrorDialog(response.errorBody())
            return
        }

        if (response.body() != null) {
            if (response.body()!!.fault == 1) {
                // Session fault: get a new session, then repeat the original call
                CustomerSession.setPreference(mContext, PreferenceKeys.sessionPrefName(), PreferenceKeys.tokenKey(), "1")
                // The retry goes through a new wrapper, so if the repeated call also reports fault
                // 1 another refresh starts.
                ApiClient.refreshSession(mContext, object : Callback<SessionResponse> {
                        override fun onFailure(call: Call<SessionResponse>, t: Throwable) {
                            // A failed refresh is logged and handled as the original call's failure.
                            t.printStackTrace()
                            // oldCall was set when the faulting response arrived, so the caller
                            // receives the refresh error against its own request.
                            this@RetrofitCustomCallback.onFailure(oldCall!!, t)
                        }

                        override fun onResponse(call: Call<SessionResponse>, response: Response<SessionResponse>) {
                            // If the refresh has no body or also reports a fault, the original call
                            // is never retried and mcallback is never called.
                            if (response.body() != null && response.body()!!.fault != 1) {
                                // Token, language and currency from the refresh are stored before
                                // the retry is enqueued.
                                CustomerSession.setPreference(mContext, PreferenceKeys.sessionPrefName(), PreferenceKeys.tokenKey(), response.body()!!.token()!!.toString())
                                CustomerSession.setLanguage(mContext, response.body()!!.language()!!)
                                CustomerSession.setCurrency(mContext, response.body()!!.currency()!!)
                                if (oldCall != null) {
                                    // clone() is needed because a Retrofit call that has already
                                    // run cannot be enqueued again.
                                    oldCall!!.clone().enqueue(RetrofitCustomCallback(mcallback, mContext))
                                }
                            }
                        }
                    })
                } else {
                    // Both error 1 and a redirect equal to "cart", ignoring case, are required;
                    // the activity is finished, Cart is opened and mcallback is not called.
                    if (response.body()!!.error == 1 && (response.body()!!.redirect != null && response.body()!!.redirect!!.equals("cart", ignoreCase = true))) {
                        (mContext as Activity).finish()
                        mContext.startActivity(Intent(mContext, Cart::class.java))
                        return
                    }
                    mcallback?.onResponse(call, response)
                }
             }else {
                // A finishing activity or a Service returns silently; any other context shows the
                // warning dialog.
                if (mContext is Activity){
                    if (mContext.isFinishing) return
                }else if (mContext is Service) return
                showSomethingWentWrong()
             }
    }

}
