/*
 * Bottom-sheet dialog that shows a product's HTML description in a WebView, stretched to full
 * height. The caller must pass the product through setProductDetail before the view is created,
 * because onCreateView reads it via loadDescription. When the host is a ViewProductSimple, the
 * host is told through onBottomSheetShown.
 */
package lorvilia.opencart.mobikul.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import co.uk.kissvape.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.ViewProductSimple
import lorvilia.opencart.mobikul.databinding.BottomSheetBinding
import lorvilia.opencart.mobikul.model.getproduct.ProductDetail

class ProductDetailBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetBinding
    /**
     * Stays null until setProductDetail; if still null when the view is created, the error text is
     * shown.
     */
    private var data: ProductDetail? = null


    private fun loadDescription() {
        // Needs more than one character: an empty or one-character description such as "x" shows
        // errorText instead.
        if (data?.description != null && data?.description?.length!! > 1) {
            // Loads the HTML string with no base URL or history URL, as UTF-8 text/html.
            binding.webView.loadDataWithBaseURL(
                null, data?.description,
                "text/html", "utf-8", null
            )
        } else {
            binding.errorText.visibility = View.VISIBLE
        }
    }

    /**
     * Only stores the reference; the description is rendered when onCreateView runs.
     */
    public fun setProductDetail(data: ProductDetail) {
        this.data = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only a ViewProductSimple host is notified, through the BaseActivity method
        // onBottomSheetShown.
        if (isAdded && activity is ViewProductSimple)
            (activity as BaseActivity).onBottomSheetShown()

        binding = BottomSheetBinding.inflate(LayoutInflater.from(activity as Context), container, false)

            binding.toolbar.navigationIcon =
                AppCompatResources.getDrawable(activity!!, R.drawable.cross)
            binding.toolbar.setNavigationOnClickListener {
                // The cross icon closes the whole dialog.
                dialog!!.dismiss()
            }
            binding.toolbar.title = activity?.getString(R.string.description)
            loadDescription()
        return binding.root
    }

    override fun onStart() {
        // Let the bottom sheet take the full height.
        val view = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val layoutParams = view.layoutParams
        // MATCH_PARENT is written into the container's existing params object before super.onStart
        // runs.
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        super.onStart()
    }
}
