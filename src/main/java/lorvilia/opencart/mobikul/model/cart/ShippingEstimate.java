/*
 * Adds only the quote list, so the estimate carries the same Quote type that ShippingMethod
 * defines.
 */
package lorvilia.opencart.mobikul.model.cart;

import java.util.List;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;
import lorvilia.opencart.mobikul.model.shippingmethodmodel.ShippingMethod;

/** The shipping quotes for the cart to a country, region and postcode. */
public class ShippingEstimate extends BaseModel {
    private List<ShippingMethod.Quote> quotes;

    public List<ShippingMethod.Quote> getQuotes() { return quotes; }
}
