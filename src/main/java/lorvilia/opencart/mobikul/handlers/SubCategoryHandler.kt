/*
 * Opens the product list of a tapped child category, passing its path as the id extra together
 * with its name.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.model.subcategoryModel.Category

/** A child category's cell on the subcategory screen: its product list. */
class SubCategoryHandler(val mActivity: Activity) {
    fun onSubCategoryClick(view: View, category: Category?) {
        category ?: return
        // Unlike SubcategoryV3Handler, this never checks whether the category has deeper
        // subcategories.
        mActivity.startActivity(Intent(mActivity, CategoryActivity::class.java)
            .putExtra("id", category.path).putExtra("name", category.name))
    }
}
