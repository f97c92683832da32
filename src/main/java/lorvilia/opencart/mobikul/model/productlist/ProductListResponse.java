/*
 * Gson fills it from the products call. totalCount is a primitive int, so a missing total reads 0
 * rather than null, while products, sorts and filters read null.
 */
package lorvilia.opencart.mobikul.model.productlist;

import java.util.List;

import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;
import lorvilia.opencart.mobikul.model.home.FilterGroup;

/** One page of a product list, with the list's total, its sort orders and its filter groups. */
public class ProductListResponse extends BaseModel {
    private List<Product> products;
    private int totalCount;
    private List<SortOption> sorts;
    /**
     * These reuse FilterGroup, so each option's checked flag can be toggled on the answer itself.
     */
    private List<FilterGroup> filters;

    public List<Product> getProducts() { return products; }

    public int getTotalCount() { return totalCount; }

    public List<SortOption> getSorts() { return sorts; }

    public List<FilterGroup> getFilters() { return filters; }
}
