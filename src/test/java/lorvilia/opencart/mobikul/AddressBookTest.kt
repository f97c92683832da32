/*
 * Exercises the address book, both AddrBookActivity and the DashboardMyAddress fragment, and
 * NewAddressForm against the test store: listing, adding, editing, deleting, the empty case, and
 * filling the form from the device location. Rows are read through GetAddressAdapter's view
 * holders after a manual measure and layout, because a RecyclerView makes no holders until it is
 * laid out. The form is built from the intent that the list started for result. saveForm saves it,
 * waits for it to finish and hands RESULT_OK back to the list, and that result makes the list
 * reload. The seeded customer starts with two addresses, and the first is the default.
 */
package lorvilia.opencart.mobikul

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import java.util.Locale
import lorvilia.opencart.mobikul.adapter.GetAddressAdapter
import lorvilia.opencart.mobikul.fragment.DashboardMyAddress
import lorvilia.opencart.mobikul.handlers.CategoryHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    @get:Rule
    val store = TestStore()

    /** Opens the address book from the account tab's tile. */
    private fun openAddressBook(): AddrBookActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        CategoryHandler(home).onClickAddressBook(View(home))
        return Robolectric.buildActivity(AddrBookActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /**
     * Measuring and laying out at 1000x3000 gives the RecyclerView room to bind every row the
     * tests read, so findViewHolderForAdapterPosition finds them.
     */
    private fun recycler(activity: Activity) = activity.findViewById<RecyclerView>(R.id.address_layout).apply {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
    }

    private fun row(activity: Activity, position: Int) =
        (recycler(activity).findViewHolderForAdapterPosition(position) as GetAddressAdapter.ViewHolder).binding

    /**
     * Zero while no adapter is set yet, so a wait on a count keeps going until the store's answer
     * has been bound.
     */
    private fun rows(activity: Activity) = recycler(activity).adapter?.itemCount ?: 0

    /** Fills the form's fields, saves, and returns the form's result to the address book. */
    private fun saveForm(book: Activity, request: Intent, form: NewAddressForm, vararg fields: Pair<Int, String>) {
        fields.forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.save).performClick()
        TestStore.waitUntil { form.isFinishing }
        // The form's own result is checked first. The list then gets RESULT_OK with a null intent,
        // so it can only reload and has no data to read from the result.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(book).receiveResult(request, Activity.RESULT_OK, null)
    }

    private fun nextForm(book: Activity): Pair<Intent, NewAddressForm> {
        // Takes the intent of the last startActivityForResult; this throws if nothing was started
        // for result.
        val intent = shadowOf(book).nextStartedActivityForResult.intent
        return intent to Robolectric.buildActivity(NewAddressForm::class.java, intent).setup().get()
    }

    @Test
    fun theAddressBookListsTheAddressesWithTheDefaultMarked() {
        AccountTest.logIn()
        val book = openAddressBook()
        // The seeded customer has two addresses; the wait covers the load that starts when the
        // book opens.
        TestStore.waitUntil { rows(book) == 2 }
        assertEquals("Jane Doe\n1 High Street\nLondon SW1A 1AA\nUnited Kingdom", row(book, 0).addressText.text.toString())
        // Row 0 is the default address and is drawn in DEFAULT_COLOUR, while row 1 stays white.
        assertEquals(GetAddressAdapter.DEFAULT_COLOUR, (row(book, 0).root as CardView).cardBackgroundColor.defaultColor)
        assertEquals(android.graphics.Color.WHITE, (row(book, 1).root as CardView).cardBackgroundColor.defaultColor)
    }

    @Test
    fun addRefusesAnEmptyRequiredFieldThenSavesAndTheListReloads() {
        AccountTest.logIn()
        val book = openAddressBook()
        TestStore.waitUntil { rows(book) == 2 }
        book.findViewById<View>(R.id.addNewAddress).performClick()
        val (intent, form) = nextForm(book)
        assertEquals(book.getString(R.string.add_new_add), intent.getStringExtra("activity_title"))
        listOf(R.id.first_name to "Jane", R.id.last_name to "Doe", R.id.street to "9 Bridge Road", R.id.postcode to "BA1 1AA", R.id.country to "United Kingdom")
            .forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(R.id.save).performClick()
        // City is the one required field left empty, so the store's length rule comes back as a
        // toast and the form stays open.
        TestStore.waitUntil { ShadowToast.getTextOfLatestToast() == "City must be between 2 and 128 characters!" }
        assertFalse(form.isFinishing)
        // Adding only the city completes the form, and the new address becomes the third row, at
        // position 2.
        saveForm(book, intent, form, R.id.city to "Bath")
        TestStore.waitUntil { rows(book) == 3 }
        assertEquals("Jane Doe\n9 Bridge Road\nBath BA1 1AA\nUnited Kingdom", row(book, 2).addressText.text.toString())
    }

    @Test
    fun editOpensTheStoredAddressAndSavesTheChange() {
        AccountTest.logIn()
        val book = openAddressBook()
        TestStore.waitUntil { rows(book) == 2 }
        row(book, 1).editButton.performClick()
        val (intent, form) = nextForm(book)
        // The edit intent carries the row's address id as a string: row 1 is address "2".
        assertEquals("2", intent.getStringExtra("mAddressId"))
        // The form loads the stored address itself after setup, so its street shows up later.
        TestStore.waitUntil { form.findViewById<EditText>(R.id.street).text.toString() == "5 Mill Lane" }
        saveForm(book, intent, form, R.id.city to "York")
        // Only the city changes, so the row keeps the old postcode LS1 4AP next to York.
        TestStore.waitUntil { row(book, 1).addressText.text.contains("York LS1 4AP") }
        assertEquals(2, rows(book))
    }

    @Test
    fun deleteRemovesTheAddressAtTheStore() {
        AccountTest.logIn()
        val book = openAddressBook()
        TestStore.waitUntil { rows(book) == 2 }
        // Deleting row 0 removes the default address. A freshly opened book then shows that the
        // store lost it, not only the list.
        row(book, 0).deleteButton.performClick()
        TestStore.waitUntil { rows(book) == 1 }
        val again = openAddressBook()
        TestStore.waitUntil { rows(again) == 1 }
        assertEquals("Jane Doe\n5 Mill Lane\nLeeds LS1 4AP\nUnited Kingdom", row(again, 0).addressText.text.toString())
    }

    @Test
    fun aCustomerWithoutAddressesSeesTheMessage() {
        val signUp = AccountTest.openLogin { onClickSignUp(it) }
        AccountTest.submit(signUp, R.id.first_name to "Sam", R.id.last_name to "Lee", R.id.email to "sam@example.com", R.id.password to "pw1234")
        TestStore.waitUntil { signUp.isFinishing }
        val book = openAddressBook()
        // A new customer has no addresses, so the book shows error_tv and the adapter stays empty.
        TestStore.waitUntil { book.findViewById<View>(R.id.error_tv).visibility == View.VISIBLE }
        assertEquals(0, rows(book))
    }

    @Test
    fun theDashboardsRowsCarryTheirOwnAddressIds() {
        AccountTest.logIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its view and list exist before the wait
        // starts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DashboardMyAddress()).commitNow()
        TestStore.waitUntil { rows(host) == 2 }
        row(host, 1).editButton.performClick()
        // A dashboard row passes its own id, just as the book's row 1 does.
        assertEquals("2", shadowOf(host).nextStartedActivityForResult.intent.getStringExtra("mAddressId"))
    }

    @Test
    fun anAddressAddedFromTheDashboardJoinsItsList() {
        AccountTest.logIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DashboardMyAddress()).commitNow()
        TestStore.waitUntil { rows(host) == 2 }
        host.findViewById<View>(R.id.addNewAddress).performClick()
        val (request, form) = nextForm(host)
        saveForm(host, request, form, R.id.first_name to "Jane", R.id.last_name to "Doe", R.id.street to "9 Bridge Road",
            R.id.city to "Bath", R.id.postcode to "BA1 1AA", R.id.country to "United Kingdom")
        // The result handed to the host activity reaches the fragment, and its list reloads to
        // three rows.
        TestStore.waitUntil { rows(host) == 3 }
    }

    @Test
    @Config(shadows = [LondonGeocoder::class])
    fun useMyLocationFillsTheFormWithTheReverseGeocodedAddress() {
        val app = store.context as Application
        // With the permission granted, the form can read LocationManager without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.501; longitude = -0.142 }
        // simulateLocation sets the GPS fix that the form reads as its location.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        val form = Robolectric.buildActivity(NewAddressForm::class.java).setup().get()
        form.findViewById<View>(R.id.use_my_location).performClick()
        // Walks the started services until FetchAddressIntentService is found; first throws if it
        // was never started.
        val service = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == FetchAddressIntentService::class.java.name }
        // The service's extra carries the simulated fix, so the geocoding works from those
        // coordinates.
        assertEquals(51.501, service.getParcelableExtra<Location>(ServiceKeys.getLocationDataExtraKey())!!.latitude, 0.0)
        // Robolectric's ResultReceiver answers on the calling thread, so the service's work runs on this one.
        val worker = Robolectric.buildService(FetchAddressIntentService::class.java, service).create().get()
        // onHandleIntent is protected, so it is called by reflection with the same intent that the
        // form started.
        ReflectionHelpers.callInstanceMethod<Unit>(worker, "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, service))
        // The form splits LondonGeocoder's address lines into its street, city and postcode
        // fields.
        assertEquals("1 High Street", form.findViewById<EditText>(R.id.street).text.toString())
        assertEquals("London", form.findViewById<EditText>(R.id.city).text.toString())
        assertEquals("SW1A 1AA", form.findViewById<EditText>(R.id.postcode).text.toString())
    }
}

/**
 * The device's geocoder for the location test. Robolectric's ShadowGeocoder holds its answer per
 * Geocoder, and FetchAddressIntentService makes its own, so this shadow answers every Geocoder
 * with one address near the given location.
 */
@Implements(Geocoder::class)
class LondonGeocoder {
    /**
     * maxResults is ignored. The one address echoes back the coordinates it was asked about.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.UK).apply {
            setLatitude(latitude)
            setLongitude(longitude)
            listOf("1 High Street", "London", "SW1A 1AA", "United Kingdom").forEachIndexed { i, line -> setAddressLine(i, line) }
        })
}
