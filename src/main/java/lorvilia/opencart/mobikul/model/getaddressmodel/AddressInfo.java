/*
 * Getters over one address's private fields, with no constructor or setters, so each field stays
 * null unless filled by reflection.
 */
package lorvilia.opencart.mobikul.model.getaddressmodel;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The server's answer to the call for one stored address: its fields, as the address form edits them. */
public class AddressInfo extends BaseModel {
    private String firstname;
    private String lastname;
    /**
     * Named with an underscore, and its getter, getAddress_1, keeps the underscore.
     */
    private String address_1;
    private String city;
    private String postcode;
    private String country;

    public String getFirstname() { return firstname; }

    public String getLastname() { return lastname; }

    public String getAddress_1() { return address_1; }

    public String getCity() { return city; }

    public String getPostcode() { return postcode; }

    public String getCountry() { return country; }
}
