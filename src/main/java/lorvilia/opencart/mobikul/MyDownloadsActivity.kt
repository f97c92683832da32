/*
 * Shows the signed-in customer's downloadable products as a paged list and lets them save one to
 * the public Downloads folder with the system DownloadManager. onCreate checks the network and the
 * login, then makeApiCall fetches the first page, and getDownloadInfoResponse fills the list,
 * installs a scroll listener and creates the adapter. When scrolling stops on the last loaded row
 * and the server reports more, the listener raises pageNumber and makeLazyCall fetches the next
 * page, which getDownloadInfoResponseLazyLoad appends. A failed page goes to lazyLoadFailed, which
 * rolls pageNumber back. The counters loadedCount, pageNumber and loading are shared by these
 * steps and must change together.
 */
package lorvilia.opencart.mobikul

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import co.uk.kissvape.app.R

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import lorvilia.opencart.mobikul.api.ApiServiceFactory
import lorvilia.opencart.mobikul.api.AuthInterceptor
import lorvilia.opencart.mobikul.api.HeaderInterceptor
import lorvilia.opencart.mobikul.databinding.ActivityMyDownloadsBinding
import lorvilia.opencart.mobikul.databinding.ItemMyDownloadableProductBinding
import lorvilia.opencart.mobikul.downLoadInfo.DownLoadInfoFile
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.helper.PreferenceKeys
import lorvilia.opencart.mobikul.helper.setToolbar
import lorvilia.opencart.mobikul.utils.CustomerSession

class MyDownloadsActivity : BaseActivity() {

    lateinit var binding: ActivityMyDownloadsBinding
    /**
     * Replaced by a new list for every page, so after the first page it holds only the latest
     * page's rows; the adapter keeps all rows shown.
     */
    var downloadProductInfo: MutableList<DownloadableProductInfo> = arrayListOf()
    lateinit var downloadableList: ListView
    /**
     * Rows received so far across all pages; the scroll listener compares it with the last visible
     * position and with the server's total.
     */
    private var loadedCount: Int = 0
    /**
     * 1 while a next-page request is in flight and 0 otherwise, so that only one lazy request runs
     * at a time.
     */
    private var loading: Int = 0
    /**
     * Page sent with the next request; it starts at 1, is raised before each lazy call and lowered
     * again when that call fails.
     */
    private var pageNumber = 1
    lateinit var downloadManager: DownloadManager
    internal var adapter: DownloadableDataAdapter? = null
    /**
     * Holds the id that enqueue returned for the most recent download request.
     */
    private var downloadedFileId: Long = 0
    /**
     * Rows per page sent to the server; with 5 rows, the second page is requested once row index 4
     * is the last visible row.
     */
    private val limit = 5

    /**
     * Sets the fade-out transition before the default back handling runs.
     */
    override fun onBackPressed() {
        super.overridePendingTransition(R.anim.nothing, R.anim.fadeout)
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeBase()
        if (!isNetworkAvailable()) {
            showNetworkError(this)
        }else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_my_downloads)

            setToolbar(
                this,
                binding.toolbarContainer?.findViewById<Toolbar>(R.id.toolbar),
                getString(R.string.title_activity_my_downloads),
                true
            )
            // Only a logged-in session fetches data; otherwise LoginActivity opens and this screen
            // closes.
            if (!getSessionPreferences().getBoolean("isLoggedIn", false)) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else makeApiCall()
        }
        // Runs in every branch, including the network-error and login-redirect paths.
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

    }

    /**
     * Requests the first page with pageNumber and limit as strings and the session key from
     * CustomerSession; Retrofit's enqueue delivers the callbacks on the main thread.
     */
    private fun makeApiCall() {
        val downloadInfoCallback: Callback<DownLoadInfoFile> = object : Callback<DownLoadInfoFile> {
            override fun onResponse(call: Call<DownLoadInfoFile>, response: Response<DownLoadInfoFile>) {
                when {
                    // The loading indicator is left as it is in this case.
                    response.body()?.fault == 1 -> {
                        // Faults are ignored
                    }
                    // A null body fails both checks and reaches the else branch, which shows the
                    // message view.
                    response.body()?.error == 1 ->
                        binding.errorTv.visibility = View.VISIBLE
                    else -> {
                        // getDownloadInfoResponse itself handles a body whose download list is
                        // missing or empty.
                        binding.errorTv.visibility = View.GONE
                        getDownloadInfoResponse(response.body())
                    }
                }

            }

            // A transport failure hides the first-load indicator before the network error is
            // shown.
            override fun onFailure(call: Call<DownLoadInfoFile>, t: Throwable) {
                t.printStackTrace()
                binding.mydownloadsprogress.visibility = View.GONE
                showNetworkError(this@MyDownloadsActivity)
            }

        }

        // If createApi yields null, no request is sent and nothing changes on screen.
        ApiServiceFactory.builder()
            .addInterceptor(AuthInterceptor(this))
            .addInterceptor(HeaderInterceptor()).build()
            .createApi()
            ?.apply {
                getDownloadInfo(
                    pageNumber.toString(),
                    limit.toString(),
                    CustomerSession.getString(this@MyDownloadsActivity, PreferenceKeys.getSessionKey())
                )
                    ?.enqueue(downloadInfoCallback)
            }
    }

    /**
     * Sends the same request as makeApiCall, but pageNumber has already been raised by the scroll
     * listener, and the result is appended rather than shown as a new list.
     */
    private fun makeLazyCall() {
        val downloadInfoCallback: Callback<DownLoadInfoFile> = object : Callback<DownLoadInfoFile> {
            override fun onResponse(call: Call<DownLoadInfoFile>, response: Response<DownLoadInfoFile>) {
                when {
                    // A page that does not come (no body, a fault or an error) is asked for again
                    // at the next scroll to the end.
                    response.body() == null || response.body()?.fault == 1 || response.body()?.error == 1 ->
                        lazyLoadFailed()
                    else -> {
                        getDownloadInfoResponseLazyLoad(response.body())
                    }
                }

            }

            override fun onFailure(call: Call<DownLoadInfoFile>, t: Throwable) {
                t.printStackTrace()
                lazyLoadFailed()
            }

        }

        ApiServiceFactory.builder()
            .addInterceptor(AuthInterceptor(this))
            .addInterceptor(HeaderInterceptor()).build()
            .createApi()
            ?.apply {
                getDownloadInfo(
                    pageNumber.toString(),
                    limit.toString(),
                    CustomerSession.getString(this@MyDownloadsActivity, PreferenceKeys.getSessionKey())
                )
                    ?.enqueue(downloadInfoCallback)
            }
    }

    /**
     * Undoes the scroll listener's increment and clears the in-flight flag, so the next idle
     * scroll at the end asks for the same page.
     */
    private fun lazyLoadFailed() {
        binding.myDownloadableProductRequestBar.visibility = View.GONE
        pageNumber--
        loading = 0
    }

    /**
     * Builds the first page's rows and connects the list view to a new adapter and scroll
     * listener.
     */
    fun getDownloadInfoResponse(info: DownLoadInfoFile?) {
        try {
            downloadProductInfo = arrayListOf()
            val items = info?.downloads
            // A missing or empty download list shows the server's message
            if (info?.error == 1 || items.isNullOrEmpty()) {
                info?.message?.let { binding.errorTv.text = it }
                binding.errorTv.visibility = View.VISIBLE
            } else {
                downloadableList = binding.mydownloadsLayout
                // The first page's size starts the running count, for example 5 rows gives 5.
                loadedCount += items.size
                for (i in 0 until items.size) {
                    items[i].apply {
                        downloadProductInfo.add(
                            DownloadableProductInfo(
                                orderId,
                                date,
                                name,
                                size,
                                mimeType,
                                href
                            )
                        )
                    }
                }
                // The listener is installed only when the first page has rows, and it reads info
                // from this first response for the total.
                downloadableList.setOnScrollListener(object : AbsListView.OnScrollListener {
                    override fun onScroll(
                        view: AbsListView,
                        firstVisibleItem: Int,
                        visibleItemCount: Int,
                        totalItemCount: Int
                    ) {
                    }

                    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                            try {

                                // With a total of 12: at 5 rows loaded, idle on row 4 asks for
                                // page 2; at 10 rows, row 9 asks for page 3; at 12 rows, 12 < 12
                                // is false and requests stop. A null total becomes the string
                                // "null", fails toInt and is caught, so no request is made.
                                if (view.lastVisiblePosition == loadedCount - 1
                                    && loadedCount < info?.total.toString().toInt()
                                    && loading == 0
                                ) {
                                    binding.myDownloadableProductRequestBar.visibility = View.VISIBLE
                                    loading = 1
                                    pageNumber++
                                    makeLazyCall()
                                }
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                    }
                })
                // Later pages reach the screen through this adapter's addAll, not through
                // downloadProductInfo.
                adapter = DownloadableDataAdapter(this@MyDownloadsActivity, downloadProductInfo)
                downloadableList.adapter = adapter

            }
            // Runs on both branches, so the container shows even when only the message is visible.
            binding.mydownloadsprogress.visibility = View.GONE
            binding.mydownloadsContainer.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Appends one lazily loaded page to the adapter and updates the count.
     */
    fun getDownloadInfoResponseLazyLoad(info: DownLoadInfoFile?) {
        binding.myDownloadableProductRequestBar.visibility = View.GONE
        downloadProductInfo = arrayListOf()
        // A null list counts as empty, so nothing is added and only the in-flight flag is cleared.
        val items = info?.downloads.orEmpty()
        loadedCount += items.size
        for (i in 0 until items.size) {
            items[i].apply {
                downloadProductInfo.add(
                    DownloadableProductInfo(
                        orderId,
                        date,
                        name,
                        size,
                        mimeType,
                        href
                    )
                )
            }
        }
        // ArrayAdapter.addAll appends to its own rows and refreshes the list view.
        adapter?.addAll(downloadProductInfo)
        // A page request that fails or returns a fault or an error sets it back in lazyLoadFailed.
        loading = 0

    }

    /**
     * On API 23 and later, a missing grant starts the system request with code 1 and returns false
     * at once, so no download starts for that tap and the user must tap again after granting.
     */
    fun haveStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                ActivityCompat.requestPermissions(
                    this@MyDownloadsActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )

                false
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            true
        }
    }


    /**
     * Inner class, so it can use the activity's resources, getString and haveStoragePermission.
     */
    inner class DownloadableDataAdapter(context: Context, downloads: MutableList<DownloadableProductInfo>) :
        ArrayAdapter<DownloadableProductInfo>(context, R.layout.item_my_downloadable_product, downloads) {


        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            try {
                val download = getItem(position)
                // A new row binding is inflated for every position, and convertView is not reused.
                val binding = ItemMyDownloadableProductBinding.inflate(LayoutInflater.from(this@MyDownloadsActivity), parent, false)

                // A null item throws here and is caught below.
                binding.orderNo.text = "${resources.getString(R.string.order_id)} #${download!!.orderId}"
                binding.date.text = download.date
                binding.title.text = download.name
                binding.size.text = download.size
                // The button keeps its row position as its tag.
                binding.downloadBtn.tag = position
                binding.downloadBtn.setOnClickListener {

                    // Each tap asks for confirmation; only the positive button tries the download.
                    val builder = AlertDialog.Builder(this@MyDownloadsActivity, R.style.AlertDialogTheme)
                    builder.setNegativeButton(
                        resources.getString(android.R.string.cancel),
                        DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() })
                    builder.setPositiveButton(
                        resources.getString(android.R.string.ok),
                        DialogInterface.OnClickListener { _, _ ->
                            try {
                                // When permission is missing this branch is skipped, and only the
                                // system prompt appears.
                                if (haveStoragePermission()) {
                                    val url = download.href
                                    val title = download.name
                                    // The href is passed through AppHelper.fromHtml and made into
                                    // a string before being parsed as a Uri.
                                    val request =
                                        DownloadManager.Request(Uri.parse("" + AppHelper.fromHtml(url)))

                                    request.setTitle(title)
                                    request.allowScanningByMediaScanner()
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                    request.setMimeType(download.mimeType)
                                    // The file is saved under the product name in the public
                                    // Downloads directory.
                                    request.setDestinationInExternalPublicDir(
                                        Environment.DIRECTORY_DOWNLOADS,
                                        title
                                    )
                                    // Looks the service up again here instead of using the
                                    // downloadManager field.
                                    val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

                                    downloadedFileId = dm.enqueue(request)
                                    // Shown only once the download is enqueued.
                                    Toast.makeText(
                                        applicationContext,
                                        getString(R.string.download_started),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }


                            } catch (e: Exception) {
                                // Any error while building or enqueuing the request is only
                                // printed, and no toast is shown.
                                e.printStackTrace()

                            }


                        })
                    builder.setMessage(getString(R.string.do_you_want_download)).show()
                }
                return binding.root
            } catch (e: Exception) {
            }

            // Reached only when building the row threw, and it returns the recycled view that was
            // passed in.
            return convertView!!
        }

    }
}
