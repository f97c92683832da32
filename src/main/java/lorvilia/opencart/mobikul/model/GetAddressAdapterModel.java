/*
 * Holds one address-book row, fixed by the constructor, and works out from the two ids whether it
 * is the default.
 */
package lorvilia.opencart.mobikul.model;

/** One row of the address book: the address's id and text, and the id of the customer's default address. */
public class GetAddressAdapterModel {
    private final String addressId;
    private final String addressText;
    private final String defaultAddressId;

    public GetAddressAdapterModel(String addressId, String addressText, String defaultAddressId) {
        this.addressId = addressId;
        this.addressText = addressText;
        this.defaultAddressId = defaultAddressId;
    }

    public String getAddressId() { return addressId; }

    public String getAddressText() { return addressText; }

    /** Whether this row is the customer's default address. */
    public boolean isDefault() { return addressId != null && addressId.equals(defaultAddressId); }
}
