/*
 * Starts GetHomepageDataService in onCreate, so fetching home data begins with the process, before
 * any activity is shown.
 */
package lorvilia.opencart.mobikul.analytics

import android.app.Application
import android.content.Intent
import lorvilia.opencart.mobikul.service.GetHomepageDataService

/** The app: at its start the home data is fetched by GetHomepageDataService. */
class MobikulApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startService(Intent(this, GetHomepageDataService::class.java))
    }
}
