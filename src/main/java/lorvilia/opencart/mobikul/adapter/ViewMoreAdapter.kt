/*
 * Shows home-page products in a RecyclerView, one data-bound card per HomePageAdapteModel.
 * onCreateViewHolder inflates the item binding, and MyViewHolder sizes the product image once per
 * holder. onBindViewHolder then styles the price view depending on whether the item has a special
 * price. It also hands the item, its position and a ProductClickHandler to the binding and flushes
 * the binding at once. The list is read only by position, so anyone who changes it has to notify
 * the adapter.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.uk.kissvape.app.R

import java.util.ArrayList

import lorvilia.opencart.mobikul.model.HomePageAdapteModel
import lorvilia.opencart.mobikul.databinding.ViewMoreItemLayoutBinding
import lorvilia.opencart.mobikul.handlers.ProductClickHandler
import lorvilia.opencart.mobikul.helper.AppHelper
import lorvilia.opencart.mobikul.utils.StringUtils

class ViewMoreAdapter(private val context: Activity, private val data: ArrayList<HomePageAdapteModel>) : RecyclerView.Adapter<ViewMoreAdapter.MyViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewMoreAdapter.MyViewHolder, position: Int) {
        val item = data[position]

        // A special price strikes through the regular price
        if (StringUtils.isNotEmpty(item.specialPrice)) {
            holder.viewMoreItemLayoutBinding.price.textSize = 12f
            // OR adds the strike-through on top of whatever paint flags the view already has.
            holder.viewMoreItemLayoutBinding.price.paintFlags = holder.viewMoreItemLayoutBinding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Holders are reused, so the size and the strike-through flag left by an earlier item
            // with a special price must be reset here.
            holder.viewMoreItemLayoutBinding.price.textSize = 14f
            // ANDing with the inverted flag clears only the strike-through and leaves the other
            // paint flags as they are.
            holder.viewMoreItemLayoutBinding.price.paintFlags = holder.viewMoreItemLayoutBinding.price.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.viewMoreItemLayoutBinding.price.text = item.price
        }

        holder.viewMoreItemLayoutBinding.data = item
        // The image is tagged with its adapter position under the productImage key. Holders are
        // recycled, so this tag is rewritten on every bind.
        holder.viewMoreItemLayoutBinding.image.setTag(R.id.productImage, position)
        // Each bind creates a new click handler that holds the Activity.
        holder.viewMoreItemLayoutBinding.handler = ProductClickHandler(context)
        // The binding is applied right away rather than on the next frame, so a recycled row does
        // not briefly show the previous item's values.
        holder.viewMoreItemLayoutBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewMoreAdapter.MyViewHolder {
        val viewMoreItemLayoutBinding = ViewMoreItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(viewMoreItemLayoutBinding)
    }

    inner class MyViewHolder(val viewMoreItemLayoutBinding: ViewMoreItemLayoutBinding) : RecyclerView.ViewHolder(viewMoreItemLayoutBinding.root) {
        private val homeProductCardView: CardView
        private val productImage: ImageView
        private val price: TextView
        private val specialPrice: TextView
        private val wishlist: ImageView
        private val llParent: LinearLayout

        init {
            this.homeProductCardView = viewMoreItemLayoutBinding.card
            this.productImage = viewMoreItemLayoutBinding.image
            this.price = viewMoreItemLayoutBinding.price
            this.specialPrice = viewMoreItemLayoutBinding.oldPrice
            this.wishlist = viewMoreItemLayoutBinding.wishlistIcon
            this.llParent = viewMoreItemLayoutBinding.llParent

            // The image is made square at half the screen width, so a 1080-pixel-wide screen gives
            // a 540 by 540 image. FrameLayout params are used, so the image's parent is expected
            // to be a FrameLayout.
            productImage.layoutParams = FrameLayout.LayoutParams(AppHelper.getDeviceScreenWidth() / 2, AppHelper.getDeviceScreenWidth() / 2)
        }
    }
}
