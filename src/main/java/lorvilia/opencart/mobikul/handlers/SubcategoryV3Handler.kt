/*
 * Routes a category tap by data.type, either to the Subcategory screen or to CategoryActivity's
 * product list.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.Subcategory
import lorvilia.opencart.mobikul.data.SubcategoryV3Data

/** A click on a category: one with subcategories opens them (Subcategory), another its products. */
class SubcategoryV3Handler(val mActivity: Activity) {
    fun onClick(view: View, data: SubcategoryV3Data?) {
        if (data == null) return
        val intent: Intent
        // Only a type of exactly true opens subcategories; false or null goes to the product list.
        if (data.type == true) {
            intent = Intent(mActivity, Subcategory::class.java)
            intent.putExtra("id", data.data)
            intent.putExtra("CATEGORY_NAME", data.name)
            intent.putExtra("image", data.image)
            // The dominant colour comes from the home data cached in MainActivity, matched by id;
            // it is null when that data is missing or lists no such category.
            intent.putExtra("dominant", MainActivity.sHomeDataModel?.categories?.firstOrNull { it.id == data.data }?.dominantColor)
        } else {
            intent = Intent(mActivity, CategoryActivity::class.java)
            intent.putExtra("id", data.data)
            intent.putExtra("name", data.name)
        }
        mActivity.startActivity(intent)
    }
}
