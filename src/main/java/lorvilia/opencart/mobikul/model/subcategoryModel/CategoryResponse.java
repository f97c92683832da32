/*
 * Returned through ApiClient.fetchCategories; categories reads null when the answer lacks that
 * key.
 */
package lorvilia.opencart.mobikul.model.subcategoryModel;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The child categories of a category. */
public class CategoryResponse extends BaseModel {
    private List<Category> categories;

    public List<Category> getCategories() { return categories; }
}
