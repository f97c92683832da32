/*
 * Immutable data for one category row. index points back to the category's entry in the home data
 * list, so it holds only while that list keeps its order.
 */
package lorvilia.opencart.mobikul.data;

/** One row of the category tab: a home-page category and its position in the home data's list. */
public class SubcategoryV3Data {
    private final String image;
    private final String name;
    private final String count;
    private final int index;
    private final String data;
    private final Boolean type;

    /**
     * count is a string and is stored as given; data and type are stored unchanged and only
     * returned by their getters.
     */
    public SubcategoryV3Data(String image, String name, String count, int index, String data, Boolean type) {
        this.image = image;
        this.name = name;
        this.count = count;
        this.index = index;
        this.data = data;
        this.type = type;
    }

    public String getImage() { return image; }

    public String getName() { return name; }

    public String getCount() { return count; }

    public int getIndex() { return index; }

    public String getData() { return data; }

    public Boolean getType() { return type; }
}
