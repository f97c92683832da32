/*
 * Opens CategoryActivity for one manufacturer, passing the brand's id as manufacturerId and its
 * name as name. Both overloads send the same two extras, one for a Brand and one for a
 * CarousalAdapterModel, so the product list cannot tell which kind of card started it.
 */
package lorvilia.opencart.mobikul.handlers

import android.app.Activity
import android.content.Intent
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.model.Brand

/** A brand card's click: the brand's products. */
class BrandHandler(val mActivity: Activity) {
    fun onBrandClick(brand: Brand) {
        val intent = Intent(mActivity, CategoryActivity::class.java)
        intent.putExtra("manufacturerId", brand.id)
        intent.putExtra("name", brand.name)
        mActivity.startActivity(intent)
    }

    /** The same for a brand of the brands' screen. */
    fun onBrandClick(brand: CarousalAdapterModel) {
        mActivity.startActivity(Intent(mActivity, CategoryActivity::class.java)
            .putExtra("manufacturerId", brand.id).putExtra("name", brand.name))
    }
}
