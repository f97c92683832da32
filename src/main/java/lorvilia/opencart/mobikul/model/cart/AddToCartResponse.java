/*
 * Adds the cart count to the envelope. It is boxed and stays null unless filled by reflection.
 */
package lorvilia.opencart.mobikul.model.cart;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The answer of adding to the cart: the number of items now in the cart. */
public class AddToCartResponse extends BaseModel {
    private Integer cartCount;

    public Integer getCartCount() { return cartCount; }
}
