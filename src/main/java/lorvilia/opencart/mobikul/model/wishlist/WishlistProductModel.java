/*
 * An immutable wishlist row, built by one constructor call that passes in every value. All fields
 * are final with no setters, so a changed row means building a new object.
 */
package lorvilia.opencart.mobikul.model.wishlist;

/** One row of the wishlist screen: a wishlisted product. */
public class WishlistProductModel {
    private final String productId;
    private final String name;
    private final String thumb;
    private final String price;
    private final String special;
    private final String stock;
    private final String model;
    /**
     * hasOption is a primitive and so always has a value, while isInStock is boxed and can be
     * null.
     */
    private final boolean hasOption;
    private final String href;
    private final Boolean isInStock;
    private final String tax;

    /**
     * The arguments are positional and eight of them are strings, so swapping two, such as price
     * and special, still compiles but shows the wrong text.
     */
    public WishlistProductModel(String productId, String name, String thumb, String price, String special, String stock,
            String model, boolean hasOption, String href, Boolean isInStock, String tax) {
        this.productId = productId;
        this.name = name;
        this.thumb = thumb;
        this.price = price;
        this.special = special;
        this.stock = stock;
        this.model = model;
        this.hasOption = hasOption;
        this.href = href;
        this.isInStock = isInStock;
        this.tax = tax;
    }

    public String getProductId() { return productId; }

    public String getName() { return name; }

    public String getThumb() { return thumb; }

    public String getPrice() { return price; }

    public String getSpecial() { return special; }

    public String getStock() { return stock; }

    public String getModel() { return model; }

    public boolean getHasOption() { return hasOption; }

    public String getHref() { return href; }

    public Boolean getIsInStock() { return isInStock; }

    public String getTax() { return tax; }

    /** Every row of the wishlist is on the wishlist, so its heart is always shown selected. */
    public Boolean getWishlistStatus() { return true; }
}
