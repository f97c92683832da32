/*
 * Read-only card data for a related product. Besides plain getters, it derives the badge flag from
 * the special price and returns a fixed placeholder string.
 */
package lorvilia.opencart.mobikul.data;

import lorvilia.opencart.mobikul.utils.StringUtils;

/** A similar (related) product's card on the product page. */
public class ProductModel {
    private final String id;
    private final String name;
    private final String image;
    private final String price;
    private final String special;

    public ProductModel(String id, String name, String image, String price, String special) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.price = price;
        this.special = special;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getImage() { return image; }
    public String getPrice() { return price; }
    public String getSpecial() { return special; }
    /**
     * Returns the stored special string, the same value as getSpecial.
     */
    public String getFormattedSpecial() { return special; }
    /**
     * The same value for every product.
     */
    public String getPlaceholder() { return "#DDDDDD"; }
    /** The sale badge shows while there is a special price. */
    public Boolean getShowBadge() { return StringUtils.isNotEmpty(special); }
}
