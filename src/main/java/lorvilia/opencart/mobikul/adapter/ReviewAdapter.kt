/*
 * Shows reviews a page at a time. The constructor takes the first page, addReviews appends later
 * pages, and binding reads from that same growing list. The list object is kept as passed, so
 * edits made to it elsewhere need their own notify call.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.ReviewBinding
import lorvilia.opencart.mobikul.model.reviewlistmodel.Review

/** The review list's rows (layout review_layout): author, date, rating and text; pages are appended with addReviews. */
class ReviewAdapter(private val mActivity: Activity, private val reviews: ArrayList<Review>) :
    RecyclerView.Adapter<ReviewAdapter.ViewHolder>() {

    class ViewHolder(val binding: ReviewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Appends a page and reports only the new positions, so existing rows are not rebound. With 10
     * reviews and 5 more, it reports 5 inserted at position 10; an empty page reports zero.
     */
    fun addReviews(more: ArrayList<Review>) {
        val start = reviews.size
        reviews.addAll(more)
        notifyItemRangeInserted(start, more.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ReviewBinding.inflate(LayoutInflater.from(mActivity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review = reviews[position]
        holder.binding.authorView.text = review.author
        holder.binding.dateView.text = review.date
        // A missing rating shows as zero stars.
        holder.binding.ratingBar.rating = (review.rating ?: 0).toFloat()
        holder.binding.reviewView.text = review.text
    }

    override fun getItemCount() = reviews.size
}
