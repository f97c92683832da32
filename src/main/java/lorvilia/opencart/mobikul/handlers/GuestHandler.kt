/*
 * Reads the guest form's fields at the moment of the click and passes them to
 * CheckoutActivity.sendGuest as a map keyed by the store's field names. Each text is sent as
 * typed, empty included.
 */
package lorvilia.opencart.mobikul.handlers

import android.view.View
import lorvilia.opencart.mobikul.CheckoutActivity
import lorvilia.opencart.mobikul.databinding.GuestBinding
import lorvilia.opencart.mobikul.model.cart.CountryResponse

/** The guest step's handler: continue sends the guest's details (GuestBinding) to the store. */
class GuestHandler(private val mActivity: CheckoutActivity, private val mBinding: GuestBinding) {

    fun onClickContinue(view: View) {
        // selectedItem is null when nothing is selected, and the country_id below then falls back
        // to an empty string.
        val country = mBinding.countrySpinner.selectedItem as CountryResponse.Country?
        mActivity.sendGuest(mapOf(
            "firstname" to mBinding.firstNameField.text.toString(),
            "lastname" to mBinding.lastNameField.text.toString(),
            "email" to mBinding.emailField.text.toString(),
            "telephone" to mBinding.telephoneField.text.toString(),
            "city" to mBinding.cityField.text.toString(),
            "postcode" to mBinding.postcodeField.text.toString(),
            "country_id" to (country?.id ?: "")))
    }
}
