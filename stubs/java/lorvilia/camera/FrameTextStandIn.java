package lorvilia.camera;

import android.app.Activity;

import java.util.function.Consumer;

import lorvilia.opencart.mobikul.mlkit.FrameTextSource;

/**
 * STAND-IN for the camera and the on-device text recognizer, which cannot be had here: it "sees"
 * one frame whose text it was given and hands that text to the activity once the activity's screen
 * is up. Tests set it as CameraSearchActivity.frameTextSource.
 */
public class FrameTextStandIn implements FrameTextSource {
    private final String frameText;

    public FrameTextStandIn(String frameText) {
        this.frameText = frameText;
    }

    @Override
    public void start(Activity activity, Consumer<String> onText) {
        activity.getWindow().getDecorView().post(() -> onText.accept(frameText));
    }
}
