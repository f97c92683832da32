/*
 * Holds one gallery image's name and address, both fixed by the constructor and never changed.
 */
package lorvilia.opencart.mobikul.model;

/** One image of a product's gallery: its name and address. */
public class ItemData {
    private final String name;
    private final String imageUrl;

    public ItemData(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
