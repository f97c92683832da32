/*
 * Turns one ApiClient version request into a single listener call that carries only the version
 * string.
 */
package lorvilia.opencart.mobikul.helper

import android.content.Context
import lorvilia.opencart.mobikul.model.version.VersionResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks the store for the app's latest version and hands it to the listener on the main thread.
 * Nothing is reported when the call fails or the answer has no version.
 */
class VersionCheckTask(private val listener: VersionCheckListener, private val context: Context) {

    /**
     * The caller implements this and never sees the response or its errors.
     */
    interface VersionCheckListener {
        fun onLatestVersion(latestVersion: String)
    }

    fun execute() {
        ApiClient.getLatestVersion(context, object : Callback<VersionResponse> {
            override fun onResponse(call: Call<VersionResponse>, response: Response<VersionResponse>) {
                response.body()?.version?.let { listener.onLatestVersion(it) }
            }

            override fun onFailure(call: Call<VersionResponse>, t: Throwable) {}
        })
    }
}
