package lorvilia.opencart.mobikul.handlers

import androidx.drawerlayout.widget.DrawerLayout
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.adaptermodel.Brand
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel

/** The home screen's handler: it keeps the home data, its brands and the drawer that its clicks use. */
class MainActivityHandler(val mainActivity: MainActivity) : CategoryHandler(mainActivity) {
    var mHomeData: HomeDataModel? = null
    var mBrands: ArrayList<Brand> = ArrayList()
    var mDrawerLayout: DrawerLayout? = null

    fun setHomeData(homeData: HomeDataModel) {
        mHomeData = homeData
    }

    fun setBrands(brands: ArrayList<Brand>) {
        mBrands = brands
    }

    fun setDrawerLayout(drawerLayout: DrawerLayout) {
        mDrawerLayout = drawerLayout
    }
}
