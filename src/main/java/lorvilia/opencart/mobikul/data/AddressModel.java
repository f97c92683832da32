/*
 * Holds one address as read-only data: every field is set once in the constructor and only getters
 * follow. All seven arguments are strings, so passing them in the wrong order still compiles.
 */
package lorvilia.opencart.mobikul.data;

/** One of the customer's addresses as the address cards show it. */
public class AddressModel {
    private final String addressId;
    private final String firstName;
    private final String lastName;
    private final String address;
    private final String city;
    private final String postcode;
    private final String country;

    /**
     * The order is id, first name, last name, address, city, postcode, country. Each getter
     * returns its value as given, null included.
     */
    public AddressModel(String addressId, String firstName, String lastName, String address, String city, String postcode, String country) {
        this.addressId = addressId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.city = city;
        this.postcode = postcode;
        this.country = country;
    }

    public String getAddressId() { return addressId; }

    public String getFirstName() { return firstName; }

    public String getLastName() { return lastName; }

    public String getAddress() { return address; }

    public String getCity() { return city; }

    public String getPostcode() { return postcode; }

    public String getCountry() { return country; }
}
