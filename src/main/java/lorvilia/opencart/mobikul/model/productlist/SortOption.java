/*
 * getSort and getOrder match ApiClient.getProducts's sort and order arguments, which go out as
 * form fields of those names.
 */
package lorvilia.opencart.mobikul.model.productlist;

/** One order the store can sort a product list by: its label and the sort and order fields to send. */
public class SortOption {
    private String label;
    private String sort;
    private String order;

    public String getLabel() { return label; }

    public String getSort() { return sort; }

    public String getOrder() { return order; }
}
