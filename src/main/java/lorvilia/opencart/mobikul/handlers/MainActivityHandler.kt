/*
 * Owns the home screen's drawer and brand link, and rebuilds both from the activity binding
 * whenever its homeModel changes. setDrawerLayout must run after the activity's binding exists,
 * because it registers the property callback on that binding; each later homeModel assignment then
 * drives fillDrawer and linkBrands. fillDrawer inflates one bound row per category, currency and
 * language into the drawer's LinearLayout and hands the footer menus to a RecyclerView adapter.
 * LeftNavHandler, CurrencyHandler and LanguageHandler serve the clicks on those rows, and each is
 * built on the same activity.
 */
package lorvilia.opencart.mobikul.handlers

import android.content.Intent
import android.widget.LinearLayout
import androidx.databinding.Observable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.BR
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.activity.BrowerByBrands
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.adapter.FooterMenuAdapter
import lorvilia.opencart.mobikul.adaptermodel.Brand
import lorvilia.opencart.mobikul.databinding.CurrencyBinding
import lorvilia.opencart.mobikul.databinding.LanguageLayoutBinding
import lorvilia.opencart.mobikul.databinding.LeftNavBinding
import lorvilia.opencart.mobikul.model.CategoryModel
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

    /** Keeps the drawer, and fills it again each time the home screen gets its home data. */
    fun setDrawerLayout(drawerLayout: DrawerLayout) {
        mDrawerLayout = drawerLayout
        // With no binding yet, the safe call registers nothing and the drawer is never filled.
        mainActivity.mBinding?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The callback hears every bindable property; only a homeModel change rebuilds the
                // drawer.
                if (propertyId == BR.homeModel) {
                    fillDrawer()
                    linkBrands()
                }
            }
        })
    }

    /** The brands section's title opens the brands screen with all the store's brands. */
    private fun linkBrands() {
        val brands = mainActivity.mBinding?.homeModel?.brands ?: return
        // The brands list is captured now; a later homeModel replaces this listener with one over
        // the new list.
        mainActivity.mBinding?.brandsTitle?.setOnClickListener {
            // Each tap copies the brands into parcelable CarousalAdapterModel rows, one per brand
            // and in the same order.
            val data = ArrayList(brands.map { CarousalAdapterModel(it.name, it.image, it.link, it.id) })
            mainActivity.startActivity(Intent(mainActivity, BrowerByBrands::class.java).putParcelableArrayListExtra("data", data))
        }
    }

    /** The drawer: the store's categories, currencies and languages (the session's ones marked), then its information pages. */
    private fun fillDrawer() {
        val home = mainActivity.mBinding?.homeModel ?: return
        val drawer = mDrawerLayout ?: return
        val list = drawer.findViewById<LinearLayout>(R.id.drawer_list)
        val inflater = mainActivity.layoutInflater
        // Clearing first keeps a second homeModel from stacking duplicate rows under the old ones.
        list.removeAllViews()
        home.categories?.forEach {
            val row = LeftNavBinding.inflate(inflater)
            // it.type == true turns a null type into false before it reaches CategoryModel.
            row.setLeftNavItem(CategoryModel(it.id, it.name, it.image, it.type == true))
            row.setLeftNavHandler(LeftNavHandler(mainActivity))
            list.addView(row.root)
        }
        home.currencies?.forEach {
            val row = CurrencyBinding.inflate(inflater)
            row.setCurrency(it)
            row.setHandler(CurrencyHandler(mainActivity))
            list.addView(row.root)
        }
        home.languages?.forEach {
            val row = LanguageLayoutBinding.inflate(inflater)
            row.setLanguage(it)
            row.setLanguageHandler(LanguageHandler(mainActivity))
            list.addView(row.root)
        }
        val footer = drawer.findViewById<RecyclerView>(R.id.footer_menu)
        footer.layoutManager = LinearLayoutManager(mainActivity)
        // Missing footer menus give an empty adapter, so the list shows nothing instead of
        // failing.
        footer.adapter = FooterMenuAdapter(mainActivity, home.footerMenus ?: ArrayList())
    }
}
