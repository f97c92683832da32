/*
 * Shows the categories in a two-column grid whose first cell spans both columns. The first
 * position has its own view type, its own layout with a LeftNavHandler, and binds through setData;
 * every later position uses the grid layout with a SubCategoryHandler and binds through
 * setSubCategory. The category list comes in through newInstance and is read on every bind.
 */
package lorvilia.opencart.mobikul

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorvilia.opencart.mobikul.databinding.SubCategoryGridBinding
import lorvilia.opencart.mobikul.databinding.SubcategoryFragmentListBinding
import lorvilia.opencart.mobikul.databinding.SubcategorySingleLayoutBinding
import lorvilia.opencart.mobikul.handlers.LeftNavHandler
import lorvilia.opencart.mobikul.handlers.SubCategoryHandler
import lorvilia.opencart.mobikul.model.subcategoryModel.Category

/**
 * The categories of the subcategory screen: the first ("view all" of the parent) across the full
 * width, then the children two to a row.
 */
class SubcategoryFragment : Fragment() {

    /**
     * Held by reference: newInstance stores the caller's list itself, not a copy.
     */
    var mCategories: ArrayList<Category> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SubcategoryFragmentListBinding.inflate(inflater, container, false)
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Position 0 takes both spans, every other position one. With five categories: item 0
            // fills the first row, items 1 and 2 the second, items 3 and 4 the third.
            override fun getSpanSize(position: Int) = if (position == 0) 2 else 1
        }
        binding.list.layoutManager = layoutManager
        binding.list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = mCategories.size

            // Uses the same rule as getSpanSize, so the full-width cell is also the one with the
            // single layout; the two must stay in step.
            override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row: ViewDataBinding = if (viewType == 0) {
                    SubcategorySingleLayoutBinding.inflate(inflater).also { it.setHandler(LeftNavHandler(requireActivity())) }
                } else {
                    SubCategoryGridBinding.inflate(inflater, parent, false).also { it.setHandler(SubCategoryHandler(requireActivity())) }
                }
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Gets the binding that inflate attached to the row's root, and its class tells
                // which setter the row needs; it is null for a view with no binding, hence the
                // safe call below.
                val row = androidx.databinding.DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
                when (row) {
                    is SubcategorySingleLayoutBinding -> row.setData(mCategories[position])
                    is SubCategoryGridBinding -> row.setSubCategory(mCategories[position])
                }
                // Applies the new category now, not on the next frame, so a recycled row never
                // shows its earlier category.
                row?.executePendingBindings()
            }
        }
        return binding.root
    }

    companion object {
        fun newInstance(categories: ArrayList<Category>): Fragment {
            val fragment = SubcategoryFragment()
            fragment.mCategories = categories
            return fragment
        }
    }
}
