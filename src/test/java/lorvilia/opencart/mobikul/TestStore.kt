/*
 * Wraps a local StoreServer as a JUnit rule. Before each test it clears MainActivity's cached home
 * data and points the app's store_url setting at the server; after the test it stops the server.
 * Tests call startHome or runStartedServices to get the home data loaded. They call storeAt to
 * redirect later calls and waitUntil to run the main looper while answers arrive from network
 * threads.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import lorvilia.opencart.mobikul.service.GetHomepageDataService
import lorvilia.store.StoreServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The store stand-in, started for each test with the app's setting pointed at it and stopped after. */
class TestStore : ExternalResource() {
    val server = StoreServer()
    val context: Context = RuntimeEnvironment.getApplication()

    override fun before() {
        // The static home data would otherwise carry over between tests in the same process and
        // skip the fresh load.
        MainActivity.sHomeDataModel = null
        val url = server.start()
        // commit writes synchronously, so the address is stored before the first activity reads
        // it.
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("store_url", url).commit()
    }

    override fun after() = server.stop()

    /** Points the app's setting at another address (calls made from then on go there), by default back at the stand-in. */
    fun storeAt(url: String = server.baseUrl()) =
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("store_url", url).commit()

    /** Starts the launcher activity and waits until the home data is on screen. */
    fun startHome(intent: Intent? = null): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        runStartedServices()
        waitUntil { activity.mBinding?.homeModel != null }
        return activity
    }

    /** Runs the services the app has started, as Android would create them. */
    fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains every started service intent. Only GetHomepageDataService is created; any other
        // started service is taken off the queue and ignored.
        while (true) {
            val intent = app.nextStartedService ?: break
            if (intent.component?.className == GetHomepageDataService::class.java.name)
                Robolectric.buildService(GetHomepageDataService::class.java, intent).create()
        }
    }

    companion object {
        /** An address where nothing listens: calls there fail as when offline. */
        const val CLOSED = "http://127.0.0.1:1/"

        /** Lets the main looper run until the condition holds (network answers arrive on it). */
        fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }
    }
}
