/*
 * Shows the home page categories as a vertical list inside a fragment. onCreateView keeps the
 * binding's recycler view, takes the home data cached in MainActivity.sHomeDataModel and calls
 * makeApiCall. makeApiCall builds the list at once from that data, or first requests it through
 * ApiClient and builds it from the response if the fragment is still attached. setCategoryList
 * turns each category into a SubcategoryV3Data row and binds it through SubcategoryAdapter. A
 * failed request is only printed, so the list stays empty.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.adapter.SubcategoryAdapter
import lorvilia.opencart.mobikul.data.SubcategoryV3Data
import lorvilia.opencart.mobikul.databinding.ActivitySubCategoryV3ThemeBinding
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback

class SubCategoryV3Theme : Fragment() {
    /**
     * Kept as a field because the list may be filled later from the network callback, after
     * onCreateView has returned.
     */
    private var categoryRecyclerview: RecyclerView? = null
    /**
     * Holds either the shared cached data or the body of the latest response.
     */
    private var homeDataModel: HomeDataModel? = null

    // Uses the cached home page data when available, otherwise fetches it first.
    private fun makeApiCall() {
        if (homeDataModel != null && isAdded) {
            setCategoryList()
        } else {
            // The response is stored in homeDataModel before the list is built.
            ApiClient.getHomePageData(activity!!, RetrofitCustomCallback(object : Callback<HomeDataModel> {
                override fun onFailure(call: Call<HomeDataModel>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<HomeDataModel>, response: Response<HomeDataModel>) {
                    homeDataModel = response.body()
                    // A tab left before the answer came has no activity to show it in.
                    if (isAdded) setCategoryList()
                }
            }, activity!!))
        }
    }

    private fun setCategoryList() {
        val rows: ArrayList<SubcategoryV3Data> = ArrayList()
        // Each row keeps its category's index, so three categories give rows with positions 0, 1
        // and 2 in list order.
        for (i in 0 until homeDataModel!!.categories!!.size) {
            val image: String? = homeDataModel!!.categories!!.get(i).image
            val name: String = homeDataModel!!.categories!!.get(i).name!!
            val count: String? = homeDataModel!!.categories!!.get(i).count
            val data: String? = homeDataModel!!.categories!!.get(i).data
            val type: Boolean? = homeDataModel!!.categories!!.get(i).type
            rows.add(SubcategoryV3Data(image, name, count, i, data, type))
        }
        val subcategoryAdapter = SubcategoryAdapter(rows, activity!!)
        // The layout manager is set again on every build, with vertical, non-reversed order.
        categoryRecyclerview?.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        categoryRecyclerview?.setAdapter(subcategoryAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ActivitySubCategoryV3ThemeBinding = ActivitySubCategoryV3ThemeBinding.inflate(inflater, container, false)
        categoryRecyclerview = binding.categoryRecyclerview
        homeDataModel = MainActivity.sHomeDataModel
        // Runs only after categoryRecyclerview is assigned, because setCategoryList writes the
        // adapter into it; with cached data that happens synchronously here.
        makeApiCall()
        return binding.root
    }
}
