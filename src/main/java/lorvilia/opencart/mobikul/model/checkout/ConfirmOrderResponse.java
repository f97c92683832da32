/*
 * Holds the order to confirm. It uses the same line and total types as the cart, CartItem and
 * CartResponse.Total.
 */
package lorvilia.opencart.mobikul.model.checkout;

import java.util.List;
import lorvilia.opencart.mobikul.model.CartItem;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;
import lorvilia.opencart.mobikul.model.cart.CartResponse;

/** The order to confirm: its lines, totals and the two addresses as text. */
public class ConfirmOrderResponse extends BaseModel {
    private List<CartItem> products;
    private List<CartResponse.Total> totals;
    /**
     * Each address is one ready-made text, not separate fields.
     */
    private String paymentAddress;
    private String shippingAddress;

    public List<CartItem> getProducts() { return products; }

    public List<CartResponse.Total> getTotals() { return totals; }

    public String getPaymentAddress() { return paymentAddress; }

    public String getShippingAddress() { return shippingAddress; }
}
