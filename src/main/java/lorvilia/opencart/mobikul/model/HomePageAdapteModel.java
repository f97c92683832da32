/*
 * Holds a product card's values, fixed by the constructor, and derives the discounted price and
 * the percentage saving from the formatted price strings. getDiscount reads getRawPrice, and both
 * prices go through amount, which turns text such as "£12.50" into a number.
 */
package lorvilia.opencart.mobikul.model;

/**
 * A product card's row: what a recently viewed product (or another product tile) shows. The prices
 * are the server's formatted strings; a special price is the discounted one.
 */
public class HomePageAdapteModel {
    private final String productId;
    private final String productName;
    private final String image;
    private final String price;
    private final String specialPrice;
    private final String rating;
    private final Boolean hasDiscount;
    private final boolean isWishListed;
    private final String description;
    private final boolean isFeatured;

    public HomePageAdapteModel(String productId, String productName, String image, String price, String specialPrice,
                               String rating, Boolean hasDiscount, boolean isWishListed, String description, boolean isFeatured) {
        this.productId = productId;
        this.productName = productName;
        this.image = image;
        this.price = price;
        this.specialPrice = specialPrice;
        this.rating = rating;
        this.hasDiscount = hasDiscount;
        this.isWishListed = isWishListed;
        this.description = description;
        this.isFeatured = isFeatured;
    }

    public String getProductId() { return productId; }

    public String getName() { return productName; }

    public String getImage() { return image; }

    /**
     * Returns the same image value as getImage.
     */
    public String getImageUrl() { return image; }

    /** The regular price. */
    public String getPrice() { return price; }

    public String getSpecialPrice() { return specialPrice; }

    /** The discounted price when the product has a discount, else null (no discount line). */
    public String getRawPrice() {
        // Only a hasDiscount of false hides the special price; a null hasDiscount still lets a
        // non-empty special through.
        return Boolean.FALSE.equals(hasDiscount) || specialPrice == null || specialPrice.isEmpty() ? null : specialPrice;
    }

    /** The saving shown next to the discounted price, e.g. "-25%", when both prices are numbers. */
    public String getDiscount() {
        Double regular = amount(price);
        Double special = amount(getRawPrice());
        // Gives null when either price is not a number, when the regular price is 0 or less (which
        // avoids dividing by zero), or when the special is not lower. So no 0% or negative saving
        // is shown.
        if (regular == null || special == null || regular <= 0 || special >= regular) {
            return null;
        }
        // A price of "£20.00" and a special of "£15.00" give (20 - 15) * 100 / 20 = 25, so "-25%".
        // A saving of 33.3 rounds to 33.
        return "-" + Math.round((regular - special) * 100 / regular) + "%";
    }

    /** The number in a formatted price such as "£12.50", or null. */
    private static Double amount(String formatted) {
        if (formatted == null) {
            return null;
        }
        try {
            // Drops every character but digits and dots, so "£1,234.50" becomes 1234.50. An empty
            // result, or one with two dots, throws and gives null.
            return Double.valueOf(formatted.replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Boxes the primitive field, so this is never null.
     */
    public Boolean isWishlisted() { return isWishListed; }

    /** No dominant colour is known for the image. */
    public String getDominantColor() { return null; }

    /** The prices come formatted in the session's currency, so no separate code is kept. */
    public String getCurrencyCode() { return null; }
}
