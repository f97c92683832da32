package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import android.view.View
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.data.SubcategoryV3Data

/** A click on a category of the category tab opens that category's products. */
class SubcategoryV3Handler(val mActivity: Activity) {
    fun onClick(view: View, data: SubcategoryV3Data?) {
        if (data == null) return
        val intent = Intent(mActivity, CategoryActivity::class.java)
        intent.putExtra("id", data.data)
        intent.putExtra("name", data.name)
        mActivity.startActivity(intent)
    }
}
