/*
 * The flag is a boxed Boolean, so it reads null when absent and needs a check before it is
 * unboxed.
 */
package lorvilia.opencart.mobikul.model.wishlist;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The answer of adding to (or taking from) the wishlist: whether the product is now in it. */
public class ApiResponse extends BaseModel {
    private Boolean inWishlist;

    public Boolean inWishlist() {
        return inWishlist;
    }
}
