/*
 * One home-page product card, with price and special kept as display strings; isFeatured is a
 * boxed Boolean, so it reads null when unset and must be null-checked before it is used in a
 * condition.
 */
package lorvilia.opencart.mobikul.model.home;

public class HomeProduct {
    private String id;
    private String name;
    private String image;
    private String thumb;
    private String price;
    private String special;
    private Boolean isFeatured;

    public String getId() { return id; }

    public String getName() { return name; }

    public String getImage() { return image; }

    public String getThumb() { return thumb; }

    public String getPrice() { return price; }

    public String getSpecial() { return special; }

    public Boolean isFeatured() { return isFeatured; }
}
