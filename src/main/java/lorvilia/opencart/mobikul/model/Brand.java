/*
 * Holds a brand's id, name, image and link. With no constructor or setters, the fields stay null
 * unless filled by reflection.
 */
package lorvilia.opencart.mobikul.model;

/** A brand (manufacturer) of the store: the home data's brands and the brand cards bind it. */
public class Brand {
    private String id;
    private String name;
    private String image;
    private String link;

    public String getId() { return id; }

    public String getName() { return name; }

    public String getImage() { return image; }

    public String getLink() { return link; }
}
