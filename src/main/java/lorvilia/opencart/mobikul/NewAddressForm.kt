/*
 * Fills, saves and geolocates one address form. The fields map fixes both the store's parameter
 * names and the order in which a loaded address is written into the inputs. With an address id,
 * onCreate loads that address into the inputs and save sends the id along with the fields. The
 * location button first obtains the permission, then hands the last fix and a receiver to the
 * service. The receiver writes the returned lines into the inputs.
 */
package lorvilia.opencart.mobikul

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.basemodel.BaseModel
import lorvilia.opencart.mobikul.model.getaddressmodel.AddressInfo
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.MessageHelper

/**
 * The address form: a new address, or the stored one whose id is the extra "mAddressId", titled by
 * the extra "activity_title". Save sends it to the store (which refuses an empty required field)
 * and returns RESULT_OK; "use my location" fills it from the device's last location through
 * FetchAddressIntentService.
 */
class NewAddressForm : BaseActivity() {

    /** The store's field names and their inputs; the located address's lines fill them from street on. */
    private val fields = linkedMapOf(
        "firstname" to R.id.first_name, "lastname" to R.id.last_name, "address_1" to R.id.street,
        "city" to R.id.city, "postcode" to R.id.postcode, "country" to R.id.country
    )

    /**
     * Built on the main looper's Handler, so onReceiveResult runs on the UI thread and may touch
     * the inputs. A reply without the result text is dropped silently.
     */
    private val addressReceiver = object : ResultReceiver(Handler(Looper.getMainLooper())) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            val text = resultData?.getString(ServiceKeys.getResultDataKey()) ?: return
            if (resultCode != ServiceKeys.getSuccessResult()) {
                MessageHelper().show(this@NewAddressForm, text)
                return
            }
            // Line i goes to input i, from street on. A reply of five lines fills the four inputs
            // and drops the fifth; with two lines only street and city change, and the rest keep
            // their text.
            val lines = text.split(System.getProperty("line.separator")!!)
            val inputs = listOf(R.id.street, R.id.city, R.id.postcode, R.id.country)
            for (i in 0 until minOf(lines.size, inputs.size)) {
                findViewById<EditText>(inputs[i]).setText(lines[i])
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_address_form)
        setToolbar(this, findViewById<Toolbar>(R.id.toolbar), intent.getStringExtra("activity_title"), true)
        findViewById<android.view.View>(R.id.save).setOnClickListener { save() }
        findViewById<android.view.View>(R.id.use_my_location).setOnClickListener { useMyLocation() }
        intent.getStringExtra("mAddressId")?.let { addressId ->
            ApiClient.getAddress(this, addressId, RetrofitCustomCallback(object : Callback<AddressInfo> {
                override fun onFailure(call: Call<AddressInfo>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<AddressInfo>, response: Response<AddressInfo>) {
                    val address = response.body()!!
                    val values = listOf(address.firstname, address.lastname, address.address_1, address.city, address.postcode, address.country)
                    // Relies on values being listed in the same order as fields; reordering one
                    // without the other writes values into the wrong inputs.
                    fields.values.forEachIndexed { i, id -> findViewById<EditText>(id).setText(values[i]) }
                }
            }, this))
        }
    }

    private fun save() {
        // Every field is sent, empty ones included, keyed by the store's name, and mapValuesTo
        // keeps the map's insertion order.
        val values = fields.mapValuesTo(linkedMapOf()) { findViewById<EditText>(it.value).text.toString() }
        // Present only when an existing address is edited.
        intent.getStringExtra("mAddressId")?.let { values["address_id"] = it }
        ApiClient.saveAddress(this, values, RetrofitCustomCallback(object : Callback<BaseModel> {
            override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                MessageHelper().show(this@NewAddressForm, response.body()!!.message)
                if (response.body()!!.error != 1) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }, this))
    }

    /** Sends the device's last known location to FetchAddressIntentService, asking for the permission first. */
    private fun useMyLocation() {
        // Without the permission it requests it and returns. onRequestPermissionsResult calls this
        // method again once the permission is granted, so the button need not be pressed twice.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST_CODE)
            return
        }
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // A GPS fix is preferred; the network fix is used only when GPS has none.
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        startService(Intent(this, FetchAddressIntentService::class.java)
            .putExtra(ServiceKeys.getReceiverKey(), addressReceiver)
            .putExtra(ServiceKeys.getLocationDataExtraKey(), location))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull copes with the empty result array delivered when the request is cancelled,
        // and the request code check keeps other permission results out.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            useMyLocation()
        }
    }

    companion object {
        /**
         * Any value works as long as the request and the result check share it.
         */
        private const val LOCATION_REQUEST_CODE = 2
    }
}
