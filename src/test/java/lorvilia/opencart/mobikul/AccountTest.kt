/*
 * Drives the log-in, sign-up and Google sign-in flows through the real screens against the test
 * store, then checks what they leave in CustomerSession and the customerData preferences. The
 * companion's openLogin starts MainActivity, has a CategoryHandler run the given click, and builds
 * LoginActivity from the intent that click started. submit fills fields by id and presses
 * R.id.submit. The store answers off the main thread, so each check after a submit waits with
 * TestStore.waitUntil instead of asserting at once. Other test classes reuse logIn, openLogin and
 * submit to start from a logged-in or new customer.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.handlers.CategoryHandler
import lorvilia.opencart.mobikul.sociallogin.AddSocialLogin
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.store.GoogleSignInStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val store = TestStore()

    @Test
    fun loginWithTheSeededCustomerStoresTheCustomer() {
        val login = openLogin { onClickLogin(it) }
        submit(login, R.id.email to JANE, R.id.password to "secret123")
        TestStore.waitUntil { login.isFinishing }
        // A good log-in finishes the screen with RESULT_OK. The wishlist ids and the cart count of
        // "0" are the seeded customer's, copied into the session.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(CustomerSession.isLoggedIn(store.context))
        assertEquals("Jane Doe", customerName(store.context))
        assertEquals(setOf("40", "43"), CustomerSession.getWishlistProductIds(store.context))
        assertEquals("0", CustomerSession.getString(store.context, "cartItems"))
    }

    @Test
    fun anEmptyFieldOrAWrongPasswordShowsTheMessage() {
        val login = openLogin { onClickLogin(it) }
        submit(login, R.id.email to JANE)
        // With the password left empty the screen refuses before any call, so the error is already
        // on the field and no wait is needed.
        assertEquals(login.getString(R.string.required_field), login.findViewById<EditText>(R.id.password).error)
        submit(login, R.id.password to "wrong")
        // The wrong password does reach the store, so only the store's toast text tells of the
        // failure, and the screen stays open.
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Warning: No match for E-Mail Address and/or Password." }
        assertFalse(login.isFinishing)
        assertFalse(CustomerSession.isLoggedIn(store.context))
    }

    @Test
    fun signUpCreatesACustomerWhoseEmailIsThenTaken() {
        val fields = arrayOf(R.id.first_name to "Sam", R.id.last_name to "Lee", R.id.email to "sam@example.com", R.id.password to "pw1234")
        val signUp = openLogin { onClickSignUp(it) }
        submit(signUp, *fields)
        TestStore.waitUntil { signUp.isFinishing }
        assertEquals("Sam Lee", customerName(store.context))
        // The second sign-up sends the same fields, so the store refuses the email that the first
        // one registered.
        val again = openLogin { onClickSignUp(it) }
        submit(again, *fields)
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "Warning: E-Mail Address is already registered!" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun theAccountTabsGoogleButtonLogsTheAccountsCustomerIn() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.mBinding!!.bottomNavigation.accountLayout.performClick()
        // Idling the main looper lets the account tab's fragment transaction run, so the Google
        // button is in the view tree before the click.
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.google_sign_in).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(AddSocialLogin.googleSignInRequestCode, started.requestCode)
        // resolveActivity checks that the sign-in intent names an activity that can really be
        // started.
        assertNotNull(home.packageManager.resolveActivity(started.intent, 0))
        // The result goes back with the request's own intent, so the social-login code gets the
        // signed-in account for JANE as if the sign-in screen had returned it.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, GoogleSignInStandIn.signedIn(JANE))
        TestStore.waitUntil { CustomerSession.isLoggedIn(store.context) }
        assertEquals("Jane Doe", customerName(store.context))
    }

    companion object {
        const val JANE = "jane@example.com"

        /**
         * Reads the name that a log-in or sign-up writes to the customerData preferences; null if
         * nobody has logged in.
         */
        fun customerName(context: Context) =
            context.getSharedPreferences("customerData", Context.MODE_PRIVATE).getString("customerName", null)

        /** Opens the log-in screen from the account tab's button. */
        fun openLogin(click: CategoryHandler.(View) -> Unit): LoginActivity {
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The View only gives the click something to be called with; what the test keeps is
            // the activity that the click started.
            CategoryHandler(home).click(View(home))
            return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        }

        fun submit(activity: Activity, vararg fields: Pair<Int, String>) {
            fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
            activity.findViewById<View>(R.id.submit).performClick()
        }

        /** Logs the seeded customer in through the log-in screen. */
        fun logIn() {
            val login = openLogin { onClickLogin(it) }
            submit(login, R.id.email to JANE, R.id.password to "secret123")
            TestStore.waitUntil { login.isFinishing }
        }
    }
}
