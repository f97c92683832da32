/*
 * Finds the dialog's views through a static id table and hands them to the parent's fields; no
 * variables are bound. mapBindings fills a four-slot array from the table, the private constructor
 * casts slots 1 to 3, and each rebind only resets the dirty flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class ShowMlDialogBindingImpl extends ShowMlDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 (text_detect) becomes textDetectView, 2 (product_detect) becomes
        // productDetectView, and 3 (cancel) becomes cancelButton. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.text_detect, 1);
        sViewsWithIds.put(R.id.product_detect, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ShowMlDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShowMlDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Sets flag 0x1 and requests a rebind. That rebind clears the flag again, because
        // executeBindings has nothing to update.
        invalidateAll();
    }

    /**
     * No variable ids are known, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
