/*
 * One search hit, with its id kept as the string that productDetail's product_id field takes.
 */
package lorvilia.opencart.mobikul.model.searchproductmodel;

/** A product found by a search: its id and name. */
public class SearchDatum {
    private String id;
    private String name;

    public String getId() { return id; }

    public String getName() { return name; }
}
