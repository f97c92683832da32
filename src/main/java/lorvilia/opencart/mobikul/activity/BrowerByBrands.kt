/*
 * Shows a two-column grid of brands that the launching activity passes in as a parcelable list
 * under the "data" extra. It sets up a toolbar titled for brand browsing and hides the bell
 * action. onCreate binds the layout, reads the list and hands it to BrandAdapter, so the intent
 * must carry that extra.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.adapter.BrandAdapter
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.databinding.ActivityBrowerByBrandsBinding
import lorvilia.opencart.mobikul.helper.setToolbar

class BrowerByBrands : BaseActivity() {

    private var mBinding: ActivityBrowerByBrandsBinding? = null
    private var mModel: ArrayList<CarousalAdapterModel>? = null

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, this plays a fade-out exit animation.
        overridePendingTransition(R.anim.fadeout, R.anim.nothing)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_brower_by_brands)
        setToolbar(this, mBinding!!.toolbar!!.findViewById<View>(R.id.toolbar) as Toolbar, resources.getString(R.string.browse_by_brands), true)
        if(intent.hasExtra("data")){
            // mModel is set only here, and the adapter line below needs it to be non-null.
            mModel = intent.getParcelableArrayListExtra<CarousalAdapterModel>("data")
        }
        mBinding!!.brandsRecyclerview!!.adapter = BrandAdapter(this,mModel!!)
        // A span count of 2 lays the brands out two per row.
        mBinding!!.brandsRecyclerview!!.layoutManager = GridLayoutManager(this,2)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The bell action is hidden every time the menu is prepared, before the default
        // preparation runs.
        menu.findItem(R.id.action_bell).isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }
}
