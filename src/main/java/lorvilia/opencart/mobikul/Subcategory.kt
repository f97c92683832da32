/*
 * Shows the subcategories of a category passed in through intent extras. On creation it records
 * connectivity, sets the toolbar title, sizes and tints a banner image, then requests the child
 * categories. When the request returns a non-empty list, a leading "view all" entry built from the
 * same extras is placed first, and the combined list goes to a SubcategoryFragment added to the
 * container. The progress dialog shown before the request is dismissed in both callbacks.
 */
package lorvilia.opencart.mobikul

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import co.uk.kissvape.app.R
import com.bumptech.glide.Glide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.databinding.ActivitySubcategoryBinding
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.model.subcategoryModel.Category
import lorvilia.opencart.mobikul.model.subcategoryModel.CategoryResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class Subcategory : BaseActivity() {

    lateinit var mBinding: ActivitySubcategoryBinding
    /**
     * Filled only by a successful response: the "view all" entry first, then the server's
     * categories.
     */
    var mCategories: ArrayList<Category>? = ArrayList()

    fun checkOnline() {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // Writes the inherited isConnected flag, which is true only when an active network exists
        // and is both connected and available; a null activeNetworkInfo gives false.
        isConnected = networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable
    }

    override fun onBackPressed() {
        // Back is passed to the superclass only when the fragment back stack holds at most one
        // entry; otherwise the press is consumed here.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkOnline()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subcategory)
        setToolbar(this,mBinding.toolbarLayout?.findViewById<Toolbar>(R.id.toolbar),intent.extras?.getString("CATEGORY_NAME"), true)
        // Height is half the screen width, so a 1080 px wide screen gives a 1080 x 540 banner.
        mBinding.catImage.layoutParams = LinearLayout.LayoutParams(AppHelper.getDeviceScreenWidth(), AppHelper.getDeviceScreenWidth() / 2)
        // The "dominant" extra must be a colour string that Color.parseColor accepts, such as
        // "#RRGGBB"; it fills the banner until Glide loads the image.
        mBinding.catImage.setBackgroundColor(Color.parseColor(intent.getStringExtra("dominant")))
        Glide.with(this).load(intent.getStringExtra("image")).into(mBinding.catImage)
        makeApiCall()
    }

    private fun makeApiCall() {
        val responseCallback = object : Callback<CategoryResponse> {

            override fun onResponse(call: Call<CategoryResponse>?, response: Response<CategoryResponse>?) {
                DialogHelper.dismiss()
                // An error flag of 1 or an empty list returns early, so no fragment is added and
                // the container stays empty.
                if(response?.body()?.error == 1){
                    return
                }
                if(response?.body()?.categories?.size == 0){
                    return
                }

                // Leading entry that opens the whole parent category
                val category = Category()
                category.isSelected = false
                category.name = "${getString(R.string.view_all)} ${intent.extras?.getString("CATEGORY_NAME")}"
                category.dominantColor = intent.getStringExtra("dominant")
                category.path = intent.getStringExtra("id")
                category.icon = intent.getStringExtra("image")
                category.image = intent.getStringExtra("image")

                mCategories?.add(category)
                mCategories?.addAll(response?.body()?.categories!!)
                // The fragment receives the same list instance this activity holds.
                supportFragmentManager.beginTransaction().add(mBinding.container.id, SubcategoryFragment.newInstance(mCategories!!)).commit()

            }

            override fun onFailure(call: Call<CategoryResponse>?, t: Throwable?) {
                DialogHelper.dismiss()
                t?.printStackTrace()
                Log.d("Navdrawer", t.toString())
            }
        }
        DialogHelper().showProgress(this)
        // The "id" extra selects the parent category, and the callback is wrapped with this
        // activity in RetrofitCustomCallback.
        ApiClient.fetchCategories(this, intent.getStringExtra("id"), RetrofitCustomCallback<CategoryResponse>(responseCallback, this))
    }

    override fun onPrepareOptionsMenu(menu: Menu):Boolean {
        // The bell action is hidden each time the menu is prepared.
        val item = menu.findItem(R.id.action_bell)
        item.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

}
