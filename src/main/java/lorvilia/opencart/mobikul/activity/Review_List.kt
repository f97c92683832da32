/*
 * Lists a product's reviews page by page, using the intent extras "id" for the product and "title"
 * for the toolbar. onCreate calls loadReviews for page 1. A non-empty response records the server
 * total and the loaded count, then calls setReviews, which builds the adapter and attaches a
 * scroll listener. When the listener fires, it advances page and calls appendNextPage, whose
 * results are appended to the same adapter. The fields page, loading, currentTotal and totalReview
 * are shared between the listener and both callbacks, and together they keep at most one next-page
 * request in flight.
 */
package lorvilia.opencart.mobikul.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import lorvilia.opencart.mobikul.adapter.ReviewAdapter
import lorvilia.opencart.mobikul.databinding.ActivityReviewListBinding
import lorvilia.opencart.mobikul.helper.setLinearLayoutManager
import lorvilia.opencart.mobikul.model.reviewlistmodel.Review
import lorvilia.opencart.mobikul.model.reviewlistmodel.ReviewListResponse
import lorvilia.opencart.mobikul.networkManager.ApiClient
import lorvilia.opencart.mobikul.networkManager.RetrofitCustomCallback
import lorvilia.opencart.mobikul.utils.DialogHelper

class Review_List : AppCompatActivity() {
    private lateinit var binding : ActivityReviewListBinding
    /**
     * Total number of reviews reported by the server in the first response; paging stops once
     * currentTotal reaches it.
     */
    var totalReview = 0
    /**
     * Count of reviews loaded so far; the listener compares the last visible position with
     * currentTotal - 1.
     */
    var currentTotal = 0
    /**
     * Set when a next-page request starts, so further scroll events do not send duplicates.
     */
    var loading = false
    var adapter: ReviewAdapter? = null

    /**
     * Page numbers start at 1, and both page and limit are sent as strings.
     */
    var page = 1
    var limit = 10

    /**
     * Called once, after the first non-empty page; later pages reuse this adapter through
     * addReviews.
     */
    private fun setReviews(list: ArrayList<Review>) {
        adapter = ReviewAdapter(this, list)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setLinearLayoutManager(this, RecyclerView.VERTICAL)
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // Request the next page once the last loaded review is visible and more remain
                if (linearLayoutManager.findLastVisibleItemPosition() == currentTotal - 1 && currentTotal < totalReview && !loading) {
                    // Example with a total of 25 and a limit of 10: the first page sets
                    // currentTotal to 10, so seeing position 9 requests page 2. That raises the
                    // count to 20, and page 3 brings it to 25, after which the condition
                    // currentTotal < totalReview fails.
                    page++
                    loading = true
                    appendNextPage()
                }
            }
        })
    }

    private fun loadReviews() {
        DialogHelper().showProgress(this)

        val callback = object : Callback<ReviewListResponse> {
            override fun onResponse(call: Call<ReviewListResponse>?, response: Response<ReviewListResponse>?) {
                DialogHelper.dismiss()
                // An error response returns after the dialog is closed, leaving the list empty.
                if (response != null && response.body() != null && response.body()!!.error == 1) {
                    return
                } else {
                    val reviews = response?.body()?.reviews!!
                    // An empty first page creates no adapter and no scroll listener, so paging
                    // never starts.
                    if (reviews.size != 0) {
                        totalReview = response!!.body()?.total?.toInt()!!
                        currentTotal = reviews.size
                        setReviews(reviews)
                    }
                }
            }

            override fun onFailure(call: Call<ReviewListResponse>?, t: Throwable?) {
                DialogHelper.dismiss()
            }
        }

        // The product id is read from the intent each time a request is built.
        val productId = intent.getStringExtra("id")

        ApiClient.getReviewList(this, productId,page.toString(),limit.toString(),RetrofitCustomCallback(callback, this))


    }

    private fun appendNextPage() {
        DialogHelper().showProgress(this)

        val callback = object : Callback<ReviewListResponse> {
            override fun onResponse(call: Call<ReviewListResponse>?, response: Response<ReviewListResponse>?) {
                DialogHelper.dismiss()
                if (response != null && response.body() != null && response.body()!!.error == 1) {
                    return
                } else {
                    val reviews = response?.body()?.reviews!!
                    if (reviews.size != 0) {
                        // Growing the count moves the trigger position to the new last item.
                        currentTotal += reviews.size
                        adapter?.addReviews(reviews)
                        // loading is cleared only after a non-empty page, so an error or empty
                        // page ends paging for this screen; a failed request is asked again.
                        loading = false
                    }
                }
            }

            override fun onFailure(call: Call<ReviewListResponse>?, t: Throwable?) {
                DialogHelper.dismiss()
                // Undoing the increment makes the next qualifying scroll ask for the same page
                // again.
                page--
                loading = false
            }
        }

        val productId = intent.getStringExtra("id")

        ApiClient.getReviewList(this, productId,page.toString(),limit.toString(),RetrofitCustomCallback(callback, this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review__list)


        val toolbar = binding.includeToolbar!!.findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        (binding.includeToolbar?.findViewById<View>(R.id.title) as TextView).text = intent.getStringExtra("title")
        loadReviews()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        // The home (up) button acts like back; the item is still passed on to super.
        if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
