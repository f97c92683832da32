/*
 * Holds a drawer category's id, name, image and whether it has subcategories, all fixed by the
 * constructor. hasChildren is a primitive, so it is always true or false, never null.
 */
package lorvilia.opencart.mobikul.model;

/** A category of the drawer's list. */
public class CategoryModel {
    private final String id;
    private final String categoryName;
    private final String image;
    private final boolean hasChildren;

    public CategoryModel(String id, String categoryName, String image, boolean hasChildren) {
        this.id = id;
        this.categoryName = categoryName;
        this.image = image;
        this.hasChildren = hasChildren;
    }

    public String getId() { return id; }

    public String getCategoryName() { return categoryName; }

    public String getImage() { return image; }

    public boolean hasChildren() { return hasChildren; }
}
