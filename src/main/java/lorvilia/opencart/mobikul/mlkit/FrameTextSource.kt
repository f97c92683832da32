package lorvilia.opencart.mobikul.mlkit

import android.app.Activity
import java.util.function.Consumer

/**
 * What the camera search reads: the text that the camera and the on-device recognizer find in a
 * frame. That device and model cannot be had here, so nothing in the app makes one; the tests and
 * the start hand one in (CameraSearchActivity.frameTextSource), e.g. the stand-in
 * stubs/java/lorvilia/camera/FrameTextStandIn.java.
 */
interface FrameTextSource {
    /** Starts reading frames for the activity; onText hears the text of each frame read. */
    fun start(activity: Activity, onText: Consumer<String>)
}
