/*
 * Getters over private fields with no constructor or setters, so each value stays null unless
 * filled by reflection. All values, prices and rating included, are kept as strings.
 */
package lorvilia.opencart.mobikul.model;

/**
 * A notification of the store: its title and text, and what it links to (type "product" or
 * "category" and the id in link) with that product's or category's name (label), image and prices.
 */
public class NotificationItem {
    private String id;
    private String title;
    private String content;
    /**
     * Decides how link is read: as a product id or as a category id.
     */
    private String type;
    private String link;
    private String label;
    private String image;
    private String thumbnail;
    private String price;
    private String special;
    private String productPrice;
    private String rating;
    private String stock;
    /**
     * Boxed, so it is null, not false, when absent. Test it with Boolean.TRUE.equals rather than
     * by unboxing.
     */
    private Boolean showIcon;

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    public String getType() { return type; }

    public String getLink() { return link; }

    public String getLabel() { return label; }

    public String getImage() { return image; }

    public String getThumbnail() { return thumbnail; }

    public String getPrice() { return price; }

    public String getSpecial() { return special; }

    public String getProductPrice() { return productPrice; }

    public String getRating() { return rating; }

    public String getStock() { return stock; }

    public Boolean getShowIcon() { return showIcon; }
}
