/*
 * Shows a product's feature groups in a bottom sheet, with the sheet stretched to full screen
 * height. The caller hands in the product with setProductDetail before the view is created.
 * onCreateView then sets up the toolbar and, if a product was given, calls populateFeatures. That
 * method either adds a vertical list of feature sections or a centred "no features" message into
 * the binding's container.
 */
package lorvilia.opencart.mobikul.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.kissvape.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lorvilia.opencart.mobikul.adapter.FeatureAdapter
import lorvilia.opencart.mobikul.data.FeatureSection
import lorvilia.opencart.mobikul.databinding.DetailFeatureBinding
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail

/**
 * Bottom sheet whose content is built once, when its view is created, from the product stored
 * beforehand.
 */
class ProductDetailFeature : BottomSheetDialogFragment() {
    private lateinit var mBinding: DetailFeatureBinding
    /**
     * Stays null until setProductDetail is called; if it is still null in onCreateView, the sheet
     * shows only the toolbar.
     */
    private var productDetail: ProductDetail? = null
    /**
     * Flattens each feature group into two index-aligned lists, names[k] paired with values[k].
     * For example, a group with entries (Weight, 50g) and (Colour, Red) becomes
     * FeatureSection(groupName, [Weight, Colour], [50g, Red]).
     */
    private fun populateFeatures(productDetail: ProductDetail) {
        with(mBinding.recyclerView) {
            // A null group list, a null entry list, or a null entry name or value throws here
            // through the !! operators; an empty group list falls to the message branch.
            if (productDetail.getFeatureGroups()!!.size != 0) {
                val recyclerView = RecyclerView(activity!!)
                val featureSectionList = ArrayList<FeatureSection>()
                for (i in 0 until productDetail.getFeatureGroups()!!.size) {
                    val names = ArrayList<String>()
                    val values = ArrayList<String>()
                    for (j in 0 until productDetail.getFeatureGroups()!![i].getEntries()!!.size) {
                        names.add(productDetail.getFeatureGroups()!![i].getEntries()!![j].getName()!!)
                        values.add(productDetail.getFeatureGroups()!![i].getEntries()!![j].getValue()!!)
                    }
                    featureSectionList.add(FeatureSection(productDetail.getFeatureGroups()!![i].getName(), names, values))
                }
                recyclerView.adapter = FeatureAdapter(activity!!, featureSectionList)
                recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                // The new list is added as a child of the binding's container view rather than
                // replacing it.
                addView(recyclerView)
            } else {
                val textView = TextView(activity)
                textView.text = activity!!.resources.getString(R.string.no_feature_available)
                textView.setTextColor(ContextCompat.getColor(activity!!, R.color.gray))
                textView.textSize = 16f
                textView.setPadding(20, 20, 20, 20)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                textView.layoutParams = params
                textView.gravity = Gravity.CENTER
                addView(textView)
            }
        }
    }

    /**
     * Only onCreateView reads this, so calling it after the view exists does not change what is
     * shown.
     */
    fun setProductDetail(data: ProductDetail) {
        this.productDetail = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DetailFeatureBinding.inflate(inflater, container, false)
        with(mBinding.toolbar) {
            navigationIcon =
                AppCompatResources.getDrawable(activity!!, R.drawable.cross)
            setNavigationOnClickListener {
                // Closing from the toolbar's navigation icon dismisses the whole dialog.
                dialog!!.dismiss()
            }
            title = activity?.getString(R.string.features)
        }
        productDetail?.let {
            populateFeatures(it)
        }
        return mBinding.root
    }

    /**
     * Only delegates; mBinding keeps the old view until the next onCreateView re-inflates it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        // The bottom sheet's frame is set to full height before super.onStart shows the dialog, so
        // the sheet opens at full height.
        val sheetContainer = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheetContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        super.onStart()
    }
}
