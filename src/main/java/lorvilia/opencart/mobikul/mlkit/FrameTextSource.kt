package lorvilia.opencart.mobikul.mlkit

import android.app.Activity
import java.util.function.Consumer

/**
 * What the camera search reads: the text that the camera and the on-device recognizer find in a
 * frame. On a phone that is CameraTextSource; under Robolectric the camera is a device, so tests
 * hand in the stand-in stubs/java/lorvilia/camera/FrameTextStandIn.java
 * (CameraSearchActivity.frameTextSource).
 */
interface FrameTextSource {
    /** Starts reading frames for the activity; onText hears the text of each frame read. */
    fun start(activity: Activity, onText: Consumer<String>)
}
