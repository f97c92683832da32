/*
 * Gson, as set up in ApiClient, fills these fields by their Java names, so the answer's keys must
 * be exactly customerId, firstname, lastname, cartCount and wishlist.
 */
package lorvilia.opencart.mobikul.model.login;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The server's answer to a log-in or sign-up: the customer, their cart count and wishlisted product ids. */
public class LoginResponse extends BaseModel {
    private String customerId;
    private String firstname;
    private String lastname;
    /**
     * A boxed Integer, so it reads null when the key is absent, and unboxing it without a check
     * throws.
     */
    private Integer cartCount;
    private List<String> wishlist;

    public String getCustomerId() { return customerId; }

    public String getFirstname() { return firstname; }

    public String getLastname() { return lastname; }

    public Integer getCartCount() { return cartCount; }

    public List<String> getWishlist() { return wishlist; }
}
