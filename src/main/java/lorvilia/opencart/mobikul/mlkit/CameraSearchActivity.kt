package lorvilia.opencart.mobikul.mlkit

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import co.uk.kissvape.app.R
import lorvilia.opencart.mobikul.BaseActivity
import lorvilia.opencart.mobikul.CategoryActivity
import lorvilia.opencart.mobikul.databinding.CameraPreviewBinding

/**
 * The camera search screen, opened from the search screen's ML button: the camera preview layout;
 * the first line of text read from a frame becomes a search in the product list.
 */
class CameraSearchActivity : BaseActivity() {

    var mBinding: CameraPreviewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.camera_preview)
        frameTextSource?.start(this) { text -> onFrameText(text) }
    }

    /** A frame's text: its first non-blank line is searched; a frame with no text is skipped. */
    fun onFrameText(text: String) {
        val search = text.lines().map { it.trim() }.firstOrNull { it.isNotEmpty() } ?: return
        if (isFinishing) return
        startActivity(Intent(this, CategoryActivity::class.java).putExtra("search", search))
        finish()
    }

    companion object {
        /** Where the frames' text comes from (none on this build: see FrameTextSource). */
        @JvmStatic
        var frameTextSource: FrameTextSource? = null
    }
}
