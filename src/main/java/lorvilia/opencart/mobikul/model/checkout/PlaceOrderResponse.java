/*
 * Adds the new order's id and the cart count to the envelope. Both stay null unless filled by
 * reflection.
 */
package lorvilia.opencart.mobikul.model.checkout;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The answer of placing the order: its id and the cart count (0). */
public class PlaceOrderResponse extends BaseModel {
    private String orderId;
    private Integer cartCount;

    public String getOrderId() { return orderId; }

    public Integer getCartCount() { return cartCount; }
}
