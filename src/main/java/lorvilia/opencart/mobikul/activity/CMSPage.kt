/*
 * Fetches an information page by the id in the intent's "id" extra and renders the returned HTML
 * in a WebView, with the "title" extra shown in the toolbar. onCreate binds the layout and then
 * calls makeApiCall. That method shows a progress dialog and requests the page through
 * ApiClient.getInformation, wrapping its callback in RetrofitCustomCallback. The dialog is
 * dismissed on both success and failure.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.databinding.ActivityCmspageBinding
import lorvilia.opencart.mobikul.model.information.ApiResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class CMSPage : AppCompatActivity() {
    private lateinit var mBinding: ActivityCmspageBinding
    /**
     * The caller must pass a non-null informationId.
     */
    private fun makeApiCall(informationId: String?) {
        val apiCallback = object : Callback<ApiResponse> {
            override fun onFailure(call: Call<ApiResponse>?, t: Throwable?) {
                DialogHelper.dismiss()
            }

            override fun onResponse(call: Call<ApiResponse>?, response: Response<ApiResponse>?) {
                DialogHelper.dismiss()
                response?.let {
                    // When the body's error field equals 1, handling stops here and the web view
                    // stays empty.
                    if (it.body()?.error == 1) {
                        return
                    }
                }
                // Both API-level branches make the same loadData call, so rendering does not
                // depend on the SDK version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mBinding.webView.loadData(response?.body()?.data!!, "text/html; charset=UTF-8", null)
                } else {
                    mBinding.webView.loadData(response?.body()?.data!!, "text/html; charset=UTF-8", null)
                }
            }
        }
        // The progress dialog is opened before the request and closed by DialogHelper.dismiss in
        // either callback.
        DialogHelper().showProgress(this)
        ApiClient.getInformation(this, informationId!!, RetrofitCustomCallback<ApiResponse>(apiCallback, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cmspage)
        setSupportActionBar(mBinding.toolbar!!.findViewById<View>(R.id.toolbar) as Toolbar)
        (mBinding.toolbar?.findViewById<View>(R.id.title) as TextView).text = intent.getStringExtra("title")
        makeApiCall(intent.getStringExtra("id"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item != null) {
            when (item.itemId) {
                // The toolbar's home button acts like the back button, and the item is still
                // passed on to super.
                android.R.id.home -> onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
