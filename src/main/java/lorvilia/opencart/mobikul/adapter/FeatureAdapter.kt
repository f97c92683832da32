/*
 * Builds each feature group's row in code: a bare vertical LinearLayout that every bind empties
 * and refills with a bold title and one inflated name/value row per feature. Groups and holders
 * match one to one, while the rows inside a group are plain child views.
 */
package lorvilia.opencart.mobikul.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.data.FeatureSection
import lorvilia.opencart.mobikul.databinding.SingleFeatureBinding

/** The features sheet's groups: each group's name, then one name/value row (layout single_feature) per feature. */
class FeatureAdapter(private val mActivity: Activity, private val sections: ArrayList<FeatureSection>) :
    RecyclerView.Adapter<FeatureAdapter.ViewHolder>() {

    class ViewHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LinearLayout(mActivity)
        layout.orientation = LinearLayout.VERTICAL
        /**
         * Full width and as tall as its rows, since the layout is built without a parent.
         */
        layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = sections[position]
        // A recycled holder still holds the previous group's rows, so they are removed first.
        holder.layout.removeAllViews()
        val title = TextView(mActivity)
        title.text = section.name
        title.setTypeface(null, Typeface.BOLD)
        // The padding is in pixels, not dp.
        title.setPadding(20, 20, 20, 10)
        holder.layout.addView(title)
        // Names and values are read in parallel, so values must be at least as long as names:
        // [Colour, Size] with [Red, M] gives two rows, Colour Red and Size M.
        for (i in section.names.indices) {
            val row = SingleFeatureBinding.inflate(LayoutInflater.from(mActivity))
            row.titleView.text = section.names[i]
            row.valueView.text = section.values[i]
            holder.layout.addView(row.root)
        }
    }

    override fun getItemCount() = sections.size
}
