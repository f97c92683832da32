/*
 * Holds one banner's title, image, type and link as plain strings; with only getters here, any
 * value the source leaves out reads as null.
 */
package lorvilia.opencart.mobikul.model.home;

/** A banner slide: its image and what it links to (a category or a product). */
public class BannerItem {
    private String title;
    private String image;
    private String type;
    private String link;

    public String getTitle() { return title; }

    public String getImage() { return image; }

    public String getType() { return type; }

    public String getLink() { return link; }
}
