package lorvilia.opencart.mobikul.handlers

import android.view.View
import lorvilia.opencart.mobikul.data.AddressModel

/** The clicks of the checkout's address cards (address, checkout_bottom_sheet_address_layout) and its billing address step (checkout_address); the checkout gives them their work. */
open class AddressHandler {
    /** An address card was chosen. */
    open fun onAddressClick(address: AddressModel?) {}

    /** The billing step's change: another of the customer's addresses. */
    open fun onClickEditChange(view: View) {}

    /** The billing step's new address card. */
    open fun onClickNewAddress(view: View) {}

    /** The billing step's continue. */
    open fun onClickedContinue(view: View) {}
}
