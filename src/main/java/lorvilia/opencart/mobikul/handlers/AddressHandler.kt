package lorvilia.opencart.mobikul.handlers

import lorvilia.opencart.mobikul.data.AddressModel

/** The clicks of the checkout's address cards (address, checkout_bottom_sheet_address_layout); the checkout gives them their work. */
open class AddressHandler {
    /** An address card was chosen. */
    open fun onAddressClick(address: AddressModel?) {}
}
