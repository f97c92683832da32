/*
 * Shows camera 0's preview in the activity's camera_preview frame and hands the text ML Kit reads
 * from its frames to a callback. start only stores the callback and attaches a SurfaceView. The
 * camera and the recognizer are opened in surfaceCreated and released in surfaceDestroyed, so they
 * live exactly as long as the surface. Frames go to the recognizer one at a time, and each
 * successful result's text goes to onText.
 */
package lorvilia.opencart.mobikul.mlkit

import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import co.uk.kissvape.app.R
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.util.function.Consumer

/**
 * The phone's frames' text: the back camera's preview fills the screen's camera_preview frame and
 * ML Kit's on-device text recognizer reads its frames, one at a time. The camera is let go when the
 * preview goes (the screen closes).
 */
@Suppress("DEPRECATION")
class CameraTextSource : FrameTextSource, SurfaceHolder.Callback {
    private var camera: Camera? = null
    private var recognizer: TextRecognizer? = null
    /**
     * Set before a frame goes to the recognizer and cleared when its task completes. Frames that
     * arrive meanwhile are dropped, not queued.
     */
    private var reading = false
    private var onText: Consumer<String>? = null

    override fun start(activity: Activity, onText: Consumer<String>) {
        this.onText = onText
        val preview = SurfaceView(activity)
        // The callback is added before the view is attached, so surfaceCreated is not missed.
        preview.holder.addCallback(this)
        activity.findViewById<FrameLayout>(R.id.camera_preview).addView(preview)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(0, info)
        val textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        recognizer = textRecognizer
        camera = Camera.open(0).apply {
            setDisplayOrientation(info.orientation)
            setPreviewDisplay(holder)
            val size = parameters.previewSize
            // Preview frames come as NV21; a frame is read only when the one before is done.
            setPreviewCallback { data, _ ->
                if (!reading) {
                    reading = true
                    // A failed read only clears reading through the complete listener, and onText
                    // is not called for it.
                    textRecognizer.process(InputImage.fromByteArray(data, size.width, size.height, info.orientation, InputImage.IMAGE_FORMAT_NV21))
                        .addOnSuccessListener { text -> onText?.accept(text.text) }
                        .addOnCompleteListener { reading = false }
                }
            }
            startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Removes the preview callback before releasing, so no further frame reaches the
        // recognizer that is closed below.
        camera?.setPreviewCallback(null)
        camera?.release()
        camera = null
        recognizer?.close()
    }
}
