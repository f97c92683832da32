/*
 * Lets a customer search the catalogue by pointing the camera at text. onCreate shows the preview
 * layout and calls startReading, which either asks for the camera permission or starts a
 * FrameTextSource whose callback feeds onFrameText. A granted permission result calls startReading
 * again, and a refusal leaves the preview open without reading. onFrameText turns the first usable
 * line into a search extra for CategoryActivity and closes this screen.
 */
package lorvilia.opencart.mobikul.mlkit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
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
        startReading()
    }

    /** Reads frames from the source handed in, else from the phone's camera, once it may be used. */
    private fun startReading() {
        // The permission is needed only for the real camera; a source handed in skips the check.
        if (frameTextSource == null && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
            return
        }
        (frameTextSource ?: CameraTextSource()).start(this) { text -> onFrameText(text) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull copes with the empty result array that a cancelled request gives.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startReading()
        }
    }

    /** A frame's text: its first non-blank line is searched; a frame with no text is skipped. */
    fun onFrameText(text: String) {
        // Example: the text "  red shoes \nsize 9" gives "red shoes"; text with only blank lines
        // returns here.
        val search = text.lines().map { it.trim() }.firstOrNull { it.isNotEmpty() } ?: return
        // Frames may keep arriving after finish(), so only the first usable one starts a search.
        if (isFinishing) return
        startActivity(Intent(this, CategoryActivity::class.java).putExtra("search", search))
        finish()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell this request apart from the activity's
         * other requests.
         */
        private const val CAMERA_REQUEST_CODE = 3

        /** Where the frames' text comes from when handed in (tests); else the camera (CameraTextSource). */
        @JvmStatic
        var frameTextSource: FrameTextSource? = null
    }
}
