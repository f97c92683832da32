/*
 * Collects the form fields in a fixed order, stops at the first blank one, and sends the trimmed
 * values to ApiClient. Log-in takes only e-mail and password, while sign-up takes the whole map. A
 * progress dialog is shown before the call and dismissed in both callbacks. The reply's message is
 * always shown, and only a reply whose error isn't 1 is stored before the screen closes.
 */
package lorvilia.opencart.mobikul

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.login.LoginResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.utils.MessageHelper

/**
 * Log-in: signs the customer in with e-mail and password at the store, or, with the extra "signUp",
 * signs a new customer up. Afterwards CustomerSession holds the customer and the screen returns
 * RESULT_OK; an empty field or the store's error is shown and the screen stays.
 */
class LoginActivity : BaseActivity() {

    /**
     * Read from the intent on every access; an absent extra means log-in.
     */
    private val signUp get() = intent.getBooleanExtra("signUp", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The same string titles both the toolbar and the submit button.
        val title = getString(if (signUp) R.string.lay_sign_up else R.string.lay_login)
        setToolbar(this, findViewById<Toolbar>(R.id.toolbar), title, true)
        // In log-in mode the name fields are only hidden, so submit must leave them out, which it
        // does by adding them to the map only for sign-up.
        for (id in listOf(R.id.first_name, R.id.last_name)) {
            findViewById<View>(id).visibility = if (signUp) View.VISIBLE else View.GONE
        }
        findViewById<Button>(R.id.submit).apply {
            text = title
            setOnClickListener { submit() }
        }
    }

    private fun submit() {
        val fields = linkedMapOf("email" to R.id.email, "password" to R.id.password)
        if (signUp) {
            fields["firstname"] = R.id.first_name
            fields["lastname"] = R.id.last_name
        }
        val values = linkedMapOf<String, String>()
        for ((name, id) in fields) {
            val field = findViewById<EditText>(id)
            // Checking stops at the first blank field in map order, so with e-mail and password
            // both empty only e-mail shows the error. Whitespace-only text counts as blank.
            if (field.text.isBlank()) {
                field.error = getString(R.string.required_field)
                return
            }
            values[name] = field.text.toString().trim()
        }
        val callback = object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                DialogHelper.dismiss()
            }

            override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
                DialogHelper.dismiss()
                val customer = response.body()!!
                MessageHelper().show(this@LoginActivity, customer.message)
                // An error equal to 1 marks failure; any other value, 0 included, counts as
                // success.
                if (customer.error != 1) {
                    CustomerSession.setCustomer(this@LoginActivity, customer)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        DialogHelper().showProgress(this)
        if (signUp) {
            ApiClient.signUp(this, values, RetrofitCustomCallback(callback, this))
        } else {
            ApiClient.login(this, values["email"]!!, values["password"]!!, RetrofitCustomCallback(callback, this))
        }
    }
}
