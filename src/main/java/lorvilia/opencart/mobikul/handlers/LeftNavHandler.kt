/*
 * Turns taps on category rows into screen launches: onClick sends a subcategory straight to
 * CategoryActivity, while onCategoryClick wraps a drawer CategoryModel and lets
 * SubcategoryV3Handler choose the screen.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.data.SubcategoryV3Data
import lorvilia.opencart.mobikul.model.CategoryModel
import lorvilia.opencart.mobikul.model.subcategoryModel.Category

/** Category rows: the subcategory screen's rows and the drawer's categories open their category. */
open class LeftNavHandler(val mActivity: Activity) {
    /**
     * The category's path, not a separate id field, is what CategoryActivity receives as its id
     * extra.
     */
    fun onClick(view: View, data: Category?) {
        data ?: return
        mActivity.startActivity(Intent(mActivity, CategoryActivity::class.java)
            .putExtra("id", data.path).putExtra("name", data.name))
    }

    /** A category row of the drawer: the tap opens that category, as the category tab does. */
    fun onCategoryClick(view: View, item: CategoryModel?) {
        item ?: return
        // The drawer row has no routing of its own: SubcategoryV3Handler decides from this data,
        // so a drawer row and a category tab behave alike.
        SubcategoryV3Handler(mActivity).onClick(view, SubcategoryV3Data(item.image, item.categoryName, null, 0, item.id, item.hasChildren()))
    }
}
