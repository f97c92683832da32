/*
 * Holds the preview frame and overlay image as final fields that a concrete subclass fills once;
 * it declares no variables, setters or handler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base binding of camera_preview: the preview frame and the image shown over it. */
public abstract class CameraPreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cameraPreview;
    @NonNull
    public final ImageView imageView;

    /**
     * _bindingComponent is typed Object here, so any value compiles; it goes straight to the
     * superclass with the root and local field count.
     */
    protected CameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cameraPreview, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
        this.imageView = imageView;
    }
}
