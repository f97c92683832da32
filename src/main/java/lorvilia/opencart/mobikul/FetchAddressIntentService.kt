package lorvilia.opencart.mobikul

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.ResultReceiver
import android.text.TextUtils
import android.util.Log

import co.uk.kissvape.app.R

import java.io.IOException
import java.util.Locale

/**
 * IntentService handles each intent on one worker thread, one intent at a time, and stops itself
 * once the queue is empty.
 */
class FetchAddressIntentService : IntentService(TAG) {
    /**
     * The receiver where results are forwarded from this service.
     */
    private var mReceiver: ResultReceiver? = null

    /**
     * Sends a resultCode and message to the receiver.
     */
    private fun deliverResultToReceiver(resultCode: Int, message: String) {
        val bundle = Bundle().apply {
            putString(ServiceKeys.getResultDataKey(), message)
        }
        // Callers must have set mReceiver first; onHandleIntent returns early while it is null, so
        // this is only reached with a receiver.
        mReceiver!!.send(resultCode, bundle)
    }

    override fun onHandleIntent(intent: Intent?) {
        var errorMessage = ""

        // Get the receiver passed to this service through an extra.
        mReceiver = intent!!.getParcelableExtra(ServiceKeys.getReceiverKey())

        // Check if receiver was properly registered.
        if (mReceiver == null) {
            Log.wtf(TAG, "No receiver received. There is nowhere to send the results.")
            return
        }

        // Get the location passed to this service through an extra.
        val location = intent.getParcelableExtra<Location>(ServiceKeys.getLocationDataExtraKey())
                ?: // If no location was found, finish the service and tell the receiver what happened.
                getString(R.string.no_location_data_provided).run {
                    Log.wtf(TAG, this)
                    // Send the error message to the receiver
                    deliverResultToReceiver(ServiceKeys.getFailureResult(), this)
                    // A non-local return from the inline run block, which ends onHandleIntent
                    // without geocoding.
                    return
                }

        // Uses the device's default locale, so the address lines come back in the user's language.
        val geocoder = Geocoder(this, Locale.getDefault())
        var addresses: List<Address>? = null

        try {
            // Get just a single address.
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        } catch (ioException: IOException) {
            // Catch network or other I/O problems.
            errorMessage = getString(R.string.service_not_available)
            Log.e(TAG, errorMessage, ioException)
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = getString(R.string.invalid_lat_long_used)
            Log.e(TAG, errorMessage + ". " +
                    "Latitude = " + location.latitude +
                    ", Longitude = " +
                    location.longitude, illegalArgumentException)
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.isEmpty()) {
            // A non-empty message means an exception was caught above; keep that more specific
            // message rather than replacing it.
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.no_address_found)
                Log.e(TAG, errorMessage)
            }
            deliverResultToReceiver(ServiceKeys.getFailureResult(), errorMessage)
        } else {
            // At most one result was requested, so the first entry is the only one.
            val address = addresses[0]
            val addressFragments = arrayListOf<String>().apply {
                // Fetch the address lines using getAddressLine,
                // join them, and send them to the receiver.
                for (i in 0..address.maxAddressLineIndex) {
                    add(address.getAddressLine(i))
                }
            }

            Log.i(TAG, getString(R.string.address_found))
            // Lines go out in order, joined by the platform line separator. For example, "1 High
            // St" and "London" become "1 High St\nLondon".
            deliverResultToReceiver(
                ServiceKeys.getSuccessResult(),
                TextUtils.join(System.getProperty("line.separator")!!, addressFragments)
            )
        }


    }

    companion object {
        private var TAG = "FetchAddressIS"
    }
}
