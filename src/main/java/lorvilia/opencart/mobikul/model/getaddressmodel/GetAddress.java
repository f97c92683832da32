/*
 * Holds the address list as nested id/text items, plus the default address's id.
 */
package lorvilia.opencart.mobikul.model.getaddressmodel;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The server's answer to the address book call: the customer's addresses and the default one's id. */
public class GetAddress extends BaseModel {
    private List<Item> address;
    /**
     * Compare this with each Item's addressId to find the default row, as
     * GetAddressAdapterModel.isDefault does.
     */
    private String defaultAddressId;

    public List<Item> getAddress() { return address; }

    public String getDefaultAddressId() { return defaultAddressId; }

    /** One address: its id and its text, one line per part. */
    public static class Item {
        private String addressId;
        private String value;

        public String getAddressId() { return addressId; }

        public String getValue() { return value; }
    }
}
