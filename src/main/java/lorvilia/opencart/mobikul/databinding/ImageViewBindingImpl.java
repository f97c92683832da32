/*
 * Maps the image button and the root into a two-slot array, passes the button to the parent's
 * constructor and tags the root so this binding can be looked up from it. Because nothing is
 * bound, the flag cycle only records whether a requested pass has run.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

/**
 * Small image binding with no variables. The image button is found by id (slot 1), and the root
 * LinearLayout by its tag (slot 0).
 */
public class ImageViewBindingImpl extends ImageViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smallimageButton, 1);
    }

    // views
    private final LinearLayout container;
    /**
     * All bits start set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ImageViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root and index 1 for the id mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, ImageViewBindingImpl.sViewsWithIds));
    }


    private ImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding there.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every call returns false and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound. This only resets the flags so that a pending rebind is marked done.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets 0x1 just so one pass runs and clears the pending state. No view depends on that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
