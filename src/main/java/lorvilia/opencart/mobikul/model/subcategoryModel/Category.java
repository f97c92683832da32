/*
 * A category row parsed from the categories call, with keys matching these field names. Unlike the
 * other models here, every field has a setter, so screens can change a row after it has been
 * parsed.
 */
package lorvilia.opencart.mobikul.model.subcategoryModel;

/** A category of the subcategory screen; path is the id its product list is opened with. */
public class Category {
    /**
     * Gson fills this from a key named isSelected and leaves it false when the key is absent;
     * setSelected then records the screen's choice on the row itself.
     */
    private boolean isSelected;
    private String name;
    private String dominantColor;
    private String path;
    private String icon;
    private String image;

    public boolean isSelected() { return isSelected; }

    public void setSelected(boolean selected) { isSelected = selected; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDominantColor() { return dominantColor; }

    public void setDominantColor(String dominantColor) { this.dominantColor = dominantColor; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getIcon() { return icon; }

    public void setIcon(String icon) { this.icon = icon; }

    public String getImage() { return image; }

    public void setImage(String image) { this.image = image; }
}
