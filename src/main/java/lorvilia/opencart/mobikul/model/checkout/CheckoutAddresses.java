/*
 * Adds the customer's addresses, as AddressModel entries, and the default address's id to the
 * envelope. No constructor or setter fills them.
 */
package lorvilia.opencart.mobikul.model.checkout;

import java.util.List;

import lorvilia.opencart.mobikul.data.AddressModel;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The store's answer to a logged-in customer's address step of the checkout: their addresses and the default one's id. */
public class CheckoutAddresses extends BaseModel {
    private List<AddressModel> addresses;
    private String defaultAddressId;

    public List<AddressModel> getAddresses() { return addresses; }

    public String getDefaultAddressId() { return defaultAddressId; }
}
