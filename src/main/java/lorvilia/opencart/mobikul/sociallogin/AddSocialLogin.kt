package lorvilia.opencart.mobikul.sociallogin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInResult

/**
 * Social log-in, first form: the Google sign-in request code and the result hooks that
 * MainActivity calls. Logging the customer in with the result comes with the log-in screen.
 */
class AddSocialLogin {
    companion object {
        const val googleSignInRequestCode: Int = 9001
    }

    /** Passes on the result of a social sign-in screen; none is started yet. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /** Receives the Google sign-in result; a failed or cancelled sign-in leaves the customer a guest. */
    fun handleGoogleSignInResult(result: GoogleSignInResult?, activity: Activity) {}
}
