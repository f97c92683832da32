package lorvilia.store;

import android.accounts.Account;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * STAND-IN for Google's sign-in service, which cannot be had here: it hands back what Google's
 * sign-in screen returns to the activity that started it, a result intent carrying the signed-in
 * account (built with play-services' own GoogleSignInAccount), for the app's
 * Auth.GoogleSignInApi.getSignInResultFromIntent to read.
 */
public class GoogleSignInStandIn {
    public static Intent signedIn(String email) {
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
    }
}
