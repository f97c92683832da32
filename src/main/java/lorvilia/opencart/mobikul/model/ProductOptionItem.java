/*
 * Wraps one ProductDetail.Option for the product page and records the value chosen for it. The
 * option and the required text are fixed by the constructor, while chosen changes through
 * setChosen and drives getPrice.
 */
package lorvilia.opencart.mobikul.model;

import java.util.List;

import lorvilia.opencart.mobikul.model.getproduct.ProductDetail;

/** An option of the product page's card: the option, its texts and the value the customer chose. */
public class ProductOptionItem {
    private final ProductDetail.Option option;
    private final String required;
    /**
     * Null until setChosen is called, and null again if it is called with null.
     */
    private ProductDetail.OptionValue chosen;

    public ProductOptionItem(ProductDetail.Option option, String required) {
        this.option = option;
        this.required = required;
    }

    public ProductDetail.Option getOption() {
        return option;
    }

    public String getPhotoUrl() {
        return null;
    }

    public String getTitle() {
        return option.getName();
    }

    public String getRequired() {
        // The required text is shown only for a required option. An option whose required flag is
        // missing counts as optional.
        return option.isRequired() ? required : null;
    }

    /** The chosen value with its price, e.g. "6mg (+£0.50)", or nothing yet. */
    public String getPrice() {
        if (chosen == null) {
            return null;
        }
        // A name of "6mg" with a price of "£0.50" gives "6mg (+£0.50)"; with a null price it gives
        // just "6mg".
        return chosen.getPrice() == null ? chosen.getName() : chosen.getName() + " (+" + chosen.getPrice() + ")";
    }

    public List<ProductDetail.OptionValue> getValues() {
        return option.getValues();
    }

    public ProductDetail.OptionValue getChosen() {
        return chosen;
    }

    public void setChosen(ProductDetail.OptionValue chosen) {
        this.chosen = chosen;
    }
}
