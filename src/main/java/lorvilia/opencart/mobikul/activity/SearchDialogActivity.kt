/*
 * Runs the product search screen. On resume it builds a dashboard from the shared
 * `MainActivity.sHomeDataModel` and the local recent-viewed and recent-search tables. If that
 * model is still null, it first fetches home data, stores it, and re-runs `onResume`. Each edit of
 * the search field sends a search request, and the returned names become autocomplete suggestions.
 * Picking a suggestion, pressing the keyboard's search action or speaking a query opens
 * `CategoryActivity` with a `"search"` extra. The latter two also save the word as a recent search
 * first.
 */
package lorvilia.opencart.mobikul.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.ChildCategoryModel
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.adapter.AutoCompleteCustomAdapter
import lorvilia.opencart.mobikul.adapter.SearchDashboardAdapter
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel
import lorvilia.opencart.mobikul.adapterModel.CategoryModel
import lorvilia.opencart.mobikul.databinding.SearchDialogActivityBinding
import lorvilia.opencart.mobikul.databinding.ShowMlDialogBinding
import lorvilia.opencart.mobikul.helper.launchActivity
import lorvilia.opencart.mobikul.helper.log
import lorvilia.opencart.mobikul.mlkit.CameraSearchActivity
import lorvilia.opencart.mobikul.model.RecentSearchModel
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel
import lorvilia.opencart.mobikul.model.home.HomeProduct
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchDatum
import lorvilia.opencart.mobikul.model.searchproductmodel.SearchResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.roomdatabase.RecentSearchTable
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedDatabase
import lorvilia.opencart.mobikul.roomdatabase.RecentViewedTable
import lorvilia.opencart.mobikul.utils.DialogHelper
import lorvilia.opencart.mobikul.utils.StringUtils

/**
 * Each UI-driven path reads the binding created in `onCreate` through `mBinding!!`, so the
 * listeners work only after `onCreate` has set it.
 */
class SearchDialogActivity : BaseActivity() {

    /**
     * Holds the data-bound layout. It stays null until `setContentView` in `onCreate` returns.
     */
    var mBinding: SearchDialogActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.search_dialog_activity)

        mBinding?.searchList?.layoutManager = LinearLayoutManager(this)
        mBinding?.searchList?.isNestedScrollingEnabled = false

        // The dropdown appears only once at least two characters are typed, but `afterTextChanged`
        // still sends a request for shorter or empty text.
        mBinding?.searchEdt?.threshold = 2

        // The microphone icon goes into the right (index 2) compound drawable slot. The touch
        // listener reads that slot's width to detect taps on it, so removing this drawable breaks
        // voice search.
        mBinding?.searchEdt?.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            AppCompatResources.getDrawable(this, R.drawable.ic_keyboard_voice_black_24dp), null
        )
        mBinding?.backButton?.setOnClickListener {
            hideSoftKeyboard(this@SearchDialogActivity)
            onBackPressed()
        }
        // Runs after the binding and its drawable exist, because the listeners it installs read
        // both.
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // The dashboard is rebuilt on every resume. Recent searches and recently viewed products
        // added on other screens therefore appear when the user comes back.
        if (MainActivity.sHomeDataModel != null) {
            // Four section titles go to `SearchDashboardAdapter` in this order: category search,
            // recent search, recent view, browse products.
            val sectionTitles = ArrayList<ChildCategoryModel>()
            sectionTitles.add(
                ChildCategoryModel(
                    resources.getString(
                        R.string.category_search
                    )
                )
            )
            sectionTitles.add(
                ChildCategoryModel(
                    resources.getString(
                        R.string.recent_search
                    )
                )
            )
            sectionTitles.add(
                ChildCategoryModel(
                    resources.getString(
                        R.string.recent_view
                    )
                )
            )
            sectionTitles.add(
                ChildCategoryModel(
                    resources.getString(
                        R.string.browse_prd
                    )
                )
            )
            mBinding?.apply {
                val homeProducts: ArrayList<CategoryModel> = ArrayList()
                // Products with a null name are skipped here. `setLatestProductListing` keeps
                // every product, so the two lists can differ in length.
                MainActivity.sHomeDataModel?.products?.forEach {
                    it.name?.let { name ->
                        homeProducts.add(
                            CategoryModel(
                                name,
                                it.image,
                                it.price,
                                it.thumb,
                                it.id,
                                it.isFeatured()
                            )
                        )
                    }
                }
                // All arguments are evaluated before the adapter is built. `setBrandListing` also
                // shows or hides the brand heading as a side effect.
                searchList?.adapter =
                    SearchDashboardAdapter(
                        this@SearchDialogActivity,
                        sectionTitles,
                        homeProducts,
                        setRecentViewedData(
                            this@SearchDialogActivity,
                            RecentViewedDatabase.getRecentViewedProducts(this@SearchDialogActivity),
                            this
                        ),
                        setRecentSearchData(
                            this@SearchDialogActivity,
                            RecentViewedDatabase.getRecentSearches(this@SearchDialogActivity),
                            this
                        ),
                        setBrandListing(this@SearchDialogActivity, this),
                        setLatestProductListing()
                    )
            }


        } else {
            // On success the callback stores the model and calls `onResume` again, which then
            // takes the branch above. On an error response only a dialog is shown, and no retry is
            // made.
            makeHomeDataCall()
        }
    }

    /**
     * Forces the soft keyboard open as soon as the screen is set up, so the user can type straight
     * away.
     */
    private fun setListener() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
        // Fires once per edit, so typing "shoe" sends four separate search requests, one for each
        // prefix.
        mBinding?.searchEdt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                makeApiCall(editable.toString(), this@SearchDialogActivity, mBinding!!)
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Returning true consumes every editor action, but only `IME_ACTION_SEARCH` opens results.
        mBinding?.searchEdt?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> openSearchResult(
                        this@SearchDialogActivity,
                        mBinding!!
                    )
                }
                return true
            }

        })
        // Voice search
        mBinding?.searchEdt?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val intentActionRecognizeSpeech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                // A tap counts as a microphone tap when its x lies within the icon's width of the
                // field's right edge. For example, with right = 1000 and an icon 72 wide, any
                // `rawX` of 928 or more starts recognition.
                if (event.rawX >= (mBinding!!.searchEdt.right - mBinding!!.searchEdt.compoundDrawables[2].bounds.width())) {
                    // The touch hit the microphone icon on the right
                    intentActionRecognizeSpeech.putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    // Request code 1001 is the value `onActivityResult` matches to read the spoken
                    // text.
                    startActivityForResult(intentActionRecognizeSpeech, 1001)
                    return@setOnTouchListener true
                }
            }
            // Other touches are not consumed, so the field still handles focus and cursor
            // placement normally.
            return@setOnTouchListener false
        }

        // Opens a popup below `mlkitButton` with two options. Both dismiss the popup and launch
        // `CameraSearchActivity` with no extras.
        findViewById<View>(R.id.mlkit).setOnClickListener {
            val bindView = ShowMlDialogBinding.inflate(LayoutInflater.from(this), null)
            val popupWindow =
                PopupWindow(bindView.root, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
            popupWindow.showAsDropDown(mBinding!!.mlkitButton)
            bindView.productDetectView.setOnClickListener {
                popupWindow.dismiss()
                launchActivity(this, CameraSearchActivity::class.java, {})
            }
            bindView.textDetectView.setOnClickListener {
                popupWindow.dismiss()
                launchActivity(this, CameraSearchActivity::class.java, {})
            }
        }
    }

    /**
     * Sends the typed text to the search endpoint. `onFailure` is empty, so a failed request
     * leaves the current suggestions unchanged. `response.body()!!` throws if a response arrives
     * without a body.
     */
    private fun makeApiCall(
        s: String,
        context: Context,
        binding: SearchDialogActivityBinding
    ) {
        log(StringUtils.isEmpty(s))
        val callback: Callback<SearchResponse> = object :
            Callback<SearchResponse> {
            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {}
            override fun onResponse(
                call: Call<SearchResponse>,
                response: Response<SearchResponse>
            ) {
                // Three cases: non-empty data fills the suggestions, an empty list does nothing,
                // and null data calls `setSearchProductData` with `flag` false, which also changes
                // nothing.
                if (response.body()!!.data != null) {

                    if (!response.body()!!.data!!.isEmpty()) {

                        setSearchProductData(
                            context,
                            response.body()!!.data,
                            binding,
                            true,
                            s
                        )
                    }
                } else {
                    setSearchProductData(
                        context,
                        response.body()!!.data,
                        binding,
                        false,
                        s
                    )
                }
            }

        }
        ApiClient.search(
            context,
            s,
            RetrofitCustomCallback(
                callback,
                context
            )
        )
    }

    /**
     * When `flag` is true, it collects the name and id of each result in order. It then replaces
     * the field's autocomplete adapter with one built from the names and hides the empty-search
     * view. A result with a null name or id throws.
     */
    private fun setSearchProductData(
        context: Context,
        data: List<SearchDatum>?,
        binding: SearchDialogActivityBinding,
        flag: Boolean,
        s: String
    ) {
        var names: MutableList<String> = emptyList<String>().toMutableList()
        var ids: MutableList<String> = emptyList<String>().toMutableList()
        if (flag) {
            for (i in 0 until data!!.size) {
                // `plusElement` returns a new list on every iteration, and `toMutableList` copies
                // it again, so each loop builds a fresh list.
                names = names.plusElement(data[i].name!!).toMutableList()
                ids =
                    ids.plusElement(data[i].id!!).toMutableList()
            }

            binding.emptySearch.visibility = View.GONE
            binding.searchEdt.setAdapter(
                AutoCompleteCustomAdapter(
                    context,
                    R.layout.search_product,
                    names
                )
            )

            // The click handler captures this call's `names`, so a tap opens a category search for
            // the name at the clicked position.
            binding.searchEdt.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    val intent = Intent(context, CategoryActivity::class.java)
                    intent.putExtra("search", names[position])
                    context.startActivity(intent)
                }
        }
    }

    /**
     * Handles the keyboard's search action. A non-empty query is saved to the recent-search table
     * before `CategoryActivity` opens with it; an empty field only shows a toast.
     */
    private fun openSearchResult(
        activity: Activity,
        binding: SearchDialogActivityBinding
    ) {
        val sData = binding.searchEdt.text.toString()
        if (!sData.isEmpty()) {
            val recentSearch = RecentSearchTable()
            recentSearch.word = sData
            RecentViewedDatabase.insertRecentSearch(activity, recentSearch)
            val intent = Intent(activity, CategoryActivity::class.java)
            intent.putExtra("search", sData)
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity, "Empty String", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the brand heading only when there are brands and returns at most the first four. With
     * six brands, indices 0 to 3 are copied; with three, all three are copied. A null name, image
     * or link on a copied brand throws.
     */
    private fun setBrandListing(
        activity: Activity,
        binding: SearchDialogActivityBinding
    ): ArrayList<CarousalAdapterModel> {
        val brands = MainActivity.sHomeDataModel!!.brands
        val size = brands?.size
        // When `brands` is null, `size` is null, so this check does not hide the heading.
        if (size == 0) {
            binding.tvBrand.visibility = View.GONE
        }
        val brandsArray: ArrayList<CarousalAdapterModel> = ArrayList()
        if (MainActivity.sHomeDataModel!!.brands!!.size != 0) {
            binding.tvBrand.visibility = View.VISIBLE
            if (size!! <= 4) {
                MainActivity.sHomeDataModel?.brands!!.forEach {
                    brandsArray.add(CarousalAdapterModel(it.name!!, it.image!!, it.link!!, it.id))
                }
            } else {
                for (i in 0..3) {
                    brandsArray.add(
                        CarousalAdapterModel(
                            MainActivity.sHomeDataModel!!.brands!![i].name!!,
                            MainActivity.sHomeDataModel!!.brands!![i].image!!,
                            MainActivity.sHomeDataModel!!.brands!![i].link!!,
                            MainActivity.sHomeDataModel!!.brands!![i].id
                        )
                    )
                }
            }
        }
        return brandsArray
    }

    /**
     * Copies each recently viewed row into a `RecentSearchModel`, keeping the database order. Only
     * `itemList` is read, and a null list throws.
     */
    private fun setRecentViewedData(
        context: Context,
        itemList: List<RecentViewedTable>?,
        binding: SearchDialogActivityBinding
    ): ArrayList<RecentSearchModel> {
        val searchDataModel = ArrayList<RecentSearchModel>()
        itemList!!.forEach {
            searchDataModel.add(RecentSearchModel(it.productId(), it.productName(), it.image(), it.price(), it.description(), it.isWishListed()))
        }
        return searchDataModel
    }

    /**
     * Builds fresh `RecentSearchTable` objects carrying only the id and word of each stored
     * search.
     */
    private fun setRecentSearchData(
        context: Context,
        itemList: List<RecentSearchTable>?,
        binding: SearchDialogActivityBinding
    ): ArrayList<RecentSearchTable> {
        val recentSearches: MutableList<RecentSearchTable> = ArrayList()
        itemList!!.forEach {
            val recentSearch = RecentSearchTable()
            recentSearch.id = it.id
            recentSearch.word = it.word
            recentSearches.add(recentSearch)
        }
        // The cast holds because `recentSearches` is created as an `ArrayList` above.
        return recentSearches as ArrayList<RecentSearchTable>
    }

    /**
     * Copies every home product, including unnamed ones. It returns an empty list when the model
     * or its product list is null.
     */
    private fun setLatestProductListing(): ArrayList<HomeProduct> {
        val latestProducts: ArrayList<HomeProduct> = ArrayList()
        if (MainActivity.sHomeDataModel?.products != null) {
            val products = MainActivity.sHomeDataModel?.products?.toTypedArray()
            for (product in products!!) {
                latestProducts.add(product)
            }
        }
        return latestProducts
    }

    /**
     * Only request code 1001 is handled. The first recognition result becomes the search word.
     * When no result intent is returned, `data` is null and nothing happens.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> if (data != null) {
                val res: MutableList<String> =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                // Recognizers list the most likely transcription first, so only index 0 is used.
                setData(res[0], this)
            }
        }
    }

    /**
     * Voice counterpart of `openSearchResult`. It stores a non-empty word as a recent search, then
     * launches `CategoryActivity` with it as the `"search"` extra through `launchActivity`.
     */
    fun setData(
        searchKey: String,
        activity: Activity
    ) {
        if (!searchKey.isEmpty()) {
            val recentSearch = RecentSearchTable()
            recentSearch.word = searchKey
            RecentViewedDatabase.insertRecentSearch(activity, recentSearch)
            launchActivity(this, CategoryActivity::class.java, { putExtra("search", searchKey) })
        } else {
            Toast.makeText(activity, "Empty String", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches home page data when the shared model is missing. A progress dialog opens before the
     * request, and both outcomes dismiss it.
     */
    private fun makeHomeDataCall() {
        val homeDataCallback: Callback<HomeDataModel> = object :
            Callback<HomeDataModel> {
            override fun onResponse(
                call: Call<HomeDataModel>,
                response: Response<HomeDataModel>
            ) {
                DialogHelper.dismiss()
                // An `error` value of 0 marks success. The body is stored in the static
                // `MainActivity.sHomeDataModel`, where other screens can also read it.
                if (response.body() != null && response.body()!!.error == 0) {
                    MainActivity.sHomeDataModel = response.body()
                    // Calling `onResume` directly rebuilds the dashboard from the model just
                    // stored, without waiting for a lifecycle event.
                    onResume()
                } else {
                    DialogHelper().showDialog(
                        this@SearchDialogActivity,
                        resources.getString(R.string.Error),
                        response.body()?.message ?: ""
                    )
                }
            }

            override fun onFailure(
                call: Call<HomeDataModel>,
                t: Throwable
            ) {
                t.printStackTrace()
                DialogHelper.dismiss()
                // Transport failures show the generic network error instead of the server message
                // dialog.
                showNetworkError(this@SearchDialogActivity)
            }
        }
        DialogHelper().showProgress(this)
        ApiClient.getHomePageData(
            this,
            RetrofitCustomCallback(homeDataCallback, this)
        )
    }
}
