/*
 * Turns a finished Google sign-in into a store log-in. The account's email and names go to
 * ApiClient.socialLogin. When an answer arrives, the server's message is shown first, and the
 * answer then decides whether CustomerSession.setCustomer saves the session.
 */
package lorvilia.opencart.mobikul.sociallogin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.model.login.LoginResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.utils.MessageHelper

/**
 * Social log-in: the Google sign-in request code and the result hooks that MainActivity calls.
 * A Google account's customer is logged in at the store (signed up there if new).
 */
class AddSocialLogin {
    companion object {
        const val googleSignInRequestCode: Int = 9001
    }

    /** Passes on the result of a social sign-in screen other than Google's; there is none. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** Receives the Google sign-in result; a failed or cancelled sign-in leaves the customer a guest. */
    fun handleGoogleSignInResult(result: GoogleSignInResult?, activity: Activity) {
        val account = result?.signInAccount
        // Stops when the result is null, is not a success, or carries no account.
        if (result?.isSuccess != true || account == null) return
        // Missing account fields go out as empty strings rather than nulls.
        val fields = mapOf(
            "email" to (account.email ?: ""),
            "firstname" to (account.givenName ?: ""),
            "lastname" to (account.familyName ?: "")
        )
        ApiClient.socialLogin(activity, fields, RetrofitCustomCallback(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {}

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                MessageHelper().show(activity, response.body()!!.message)
                // Any error value other than 1, 0 included, counts as a successful log-in.
                if (response.body()!!.error != 1) {
                    CustomerSession.setCustomer(activity, response.body()!!)
                }
            }
        }, activity))
    }
}
