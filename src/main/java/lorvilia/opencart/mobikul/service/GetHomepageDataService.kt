/*
 * Fetches homepage data as soon as the service is created and reports the result to in-process
 * receivers through local broadcasts on the homepage action. makeHomeDataCall sends the request. A
 * reply with fault 1 triggers a session refresh, and that refresh's callback stores the new
 * session fields and then calls makeHomeDataCall again. A usable body is broadcast as JSON under
 * "data" and cached in the database, while a null or error body, or a failed request, broadcasts
 * "update" false instead. Every outcome except the fault path ends with stopSelf.
 */
package lorvilia.opencart.mobikul.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.HomepageResponse
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.offline.database.DatabaseHelper
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.CustomerSession

/**
 * Started-only service that fetches homepage data once per creation, broadcasts the result locally
 * and stops itself once a response without a fault arrives or a request fails.
 */
class GetHomepageDataService : Service() {

    /**
     * Returning null refuses binding, so clients can only start the service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        Log.d(TAG, "OnCreate======>")
        // The request starts here rather than in onStartCommand, so it is sent once per service
        // instance, not once per start.
        makeHomeDataCall()
        super.onCreate()
    }

    private fun makeHomeDataCall() {
        Log.d(TAG, "makeHomeDataCall======>")

        // Stores the refreshed session and then retries the homepage request
        val sessionCallback = object : Callback<HomepageResponse> {

            override fun onResponse(call: Call<HomepageResponse>, response: Response<HomepageResponse>) {
                // A null body makes this comparison null rather than 0, so nothing is saved, but
                // the homepage request is still retried below.
                if (response.body()?.getFault() == 0) {

                    if(response.body()==null || response.body()!!.getError()!=1){
                        // Session id, customer token and customer id are stored only when fault is
                        // 0 and error is not 1.
                        CustomerSession.saveCustomerSession(this@GetHomepageDataService, PreferenceKeys.preferenceName(),  PreferenceKeys.sessionKey(), response.body()!!.getSessionId().toString())
                        CustomerSession.setCustomerToken(this@GetHomepageDataService, response.body()?.getCustomerToken()!!)
                        CustomerSession.setCustomerId(this@GetHomepageDataService, response.body()?.getCustomerId()!!)
                    }
                }
                // Runs whatever the refresh returned, so the next homepage reply decides again
                // between refresh, broadcast and stop.
                makeHomeDataCall()
            }

            override fun onFailure(call: Call<HomepageResponse>, t: Throwable) {
                stopWithoutNewData()
            }
        }

        val callback = RetrofitCustomCallback(object : Callback<HomeDataModel> {
            override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>) {
                Log.d(TAG, "onResponse======>")
                // A null body gives null here, not 1, so it falls through to the "update" false
                // branch below.
                if (response.body()?.getFault() == 1) {
                    ApiClient.refreshSession(this@GetHomepageDataService, RetrofitCustomCallback(sessionCallback, this@GetHomepageDataService))
                    return
                }
                if (response.body() == null || response.body()?.getError() == 1) {

                    val broadcastIntent = Intent(PreferenceKeys.homepageBroadcastAction())
                    broadcastIntent.putExtra("update", false)
                    LocalBroadcastManager.getInstance(this@GetHomepageDataService).sendBroadcast(broadcastIntent)

                } else {
                    val db = DatabaseHelper(this@GetHomepageDataService)
                    // The body is serialized once, and the same string is both broadcast and
                    // stored under the "getHomepage" key.
                    val json = GsonBuilder().create().toJson(response.body())
                    val broadcastIntent = Intent(PreferenceKeys.homepageBroadcastAction())
                    broadcastIntent.putExtra("data", json)
                    LocalBroadcastManager.getInstance(this@GetHomepageDataService).sendBroadcast(broadcastIntent)
                    db.insertData("getHomepage", json,null)
                    db.close()
                    // Set only after fresh data has been cached; the error branches leave this
                    // flag untouched.
                    CustomerSession.setFirstTime(this@GetHomepageDataService,true)
                }
                // Reached after both error and success responses. A failed request stops the service
                // in onFailure.
                stopSelf()
            }

            override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                stopWithoutNewData()
            }
        }, this)
        ApiClient.getHomePageData(this, callback)
    }

    /** Tells receivers that no new homepage data arrived, and stops the service. */
    private fun stopWithoutNewData() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(PreferenceKeys.homepageBroadcastAction()).putExtra("update", false))
        stopSelf()
    }

    companion object {
        val TAG = GetHomepageDataService.javaClass.simpleName
    }


}
