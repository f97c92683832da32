/*
 * Holds one product as the product list's grid and list rows read it. Only the wishlist flag has a
 * setter, so a row can change a product's heart state in place; every other field keeps whatever
 * it was filled with.
 */
package lorvilia.opencart.mobikul;

/** A product of the product list (CategoryActivity), as its grid and list rows bind it. */
public class Product {
    private String id;
    private String name;
    private String image;
    private String thumbnail;
    private String price;
    private String special;
    private String model;
    private String seller;
    /**
     * A plain int, so a product without a rating reads as 0.
     */
    private int rating;
    private Boolean inWishlist;
    private Boolean showBadge;
    private String role;
    private String description;
    private String purchaseType;
    private Boolean stock;

    public String getId() { return id; }

    public String getName() { return name; }

    public String getImage() { return image; }

    public String getThumbnail() { return thumbnail; }

    public String getPrice() { return price; }

    public String getSpecial() { return special; }

    public String getModel() { return model; }

    public String getSeller() { return seller; }

    public int getRating() { return rating; }

    public Boolean getInWishlist() { return inWishlist; }

    /**
     * The one field that can change after filling, so the list can change the heart's state on the
     * same object it shows.
     */
    public void setInWishlist(Boolean inWishlist) { this.inWishlist = inWishlist; }

    public Boolean getShowBadge() { return showBadge; }

    public String getRole() { return role; }

    public String getDescription() { return description; }

    public String getPurchaseType() { return purchaseType; }

    /** In stock. */
    public Boolean getStock() { return stock; }
}
