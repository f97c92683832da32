package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.model.subcategoryModel.Category

/** Category rows that open the category's product list (the subcategory screen's "view all" row). */
open class LeftNavHandler(val mActivity: Activity) {
    fun onClick(view: View, data: Category?) {
        data ?: return
        mActivity.startActivity(Intent(mActivity, CategoryActivity::class.java)
            .putExtra("id", data.path).putExtra("name", data.name))
    }
}
