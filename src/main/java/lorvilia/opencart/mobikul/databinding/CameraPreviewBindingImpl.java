/*
 * Maps the camera preview layout's root, frame and image into a three-slot array. It passes the
 * frame and image to the CameraPreviewBinding superclass and keeps the root RelativeLayout itself.
 * A dirty flag, guarded by the object's lock, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings. The binding therefore counts as pending only between an
 * invalidation and the next pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

/**
 * Layout binding with no variables. The frame and image views are only exposed as fields, so
 * executeBindings has nothing to set.
 */
public class CameraPreviewBindingImpl extends CameraPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Both children are found by id at slots 1 and 2. Slot 0 is the root, giving the three
        // slots passed to mapBindings.
        viewIds.put(R.id.camera_preview, 1);
        viewIds.put(R.id.imageView, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, so the binding is pending from the moment it exists until the first pass.
     */
    private long dirtyFlags = -1;

    public CameraPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the number of slots: the root plus the two ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
    }

    private CameraPreviewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewBindings) {
        // Slot 1 is cast to FrameLayout and slot 2 to ImageView. The 0 means there are no observed
        // fields.
        super(bindingComponent, view, 0, (FrameLayout) viewBindings[1], (ImageView) viewBindings[2]);
        // Kept here because the superclass constructor takes only the frame and the image after
        // the field count.
        rootLayout = (RelativeLayout) viewBindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view after its tag is cleared.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are still cleared so that hasPendingBindings turns false after the first pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no variable can mark anything dirty.
            dirtyFlags = 0x1L;
        }
        // The lock is released first. requestRebind then asks the runtime to schedule
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A locked read, so a flag set or cleared on another thread is seen here.
            return dirtyFlags != 0;
        }
    }
}
