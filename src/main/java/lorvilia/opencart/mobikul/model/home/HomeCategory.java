/*
 * One home-page category, with its count and dominant colour kept as text; type is a boxed
 * Boolean, so it reads null when unset and needs a null check before it is unboxed in a condition.
 */
package lorvilia.opencart.mobikul.model.home;

public class HomeCategory {
    private String id;
    private String name;
    private String image;
    private String dominantColor;
    private String count;
    private String data;
    private Boolean type;

    public String getId() { return id; }

    public String getName() { return name; }

    public String getImage() { return image; }

    public String getDominantColor() { return dominantColor; }

    public String getCount() { return count; }

    public String getData() { return data; }

    public Boolean getType() { return type; }
}
