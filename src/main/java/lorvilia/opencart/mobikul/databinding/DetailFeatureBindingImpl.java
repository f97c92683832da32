/*
 * Concrete binding for the detail feature layout that only finds views. Its constructor maps three
 * slots and passes the toolbar and the view with id recyclerview to the superclass. It then clears
 * the root's tag and calls invalidateAll. With no variables or observed fields, executeBindings
 * only resets the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class DetailFeatureBindingImpl extends DetailFeatureBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        // Slot 2 holds the view with id recyclerview, which is cast to LinearLayout when passed
        // up.
        VIEWS_WITH_IDS.put(R.id.recyclerview, 2);
    }
    // views
    private final LinearLayout re;

    private long mDirtyFlags = -1L;

    public DetailFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root, the toolbar and the recyclerview view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private DetailFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root goes in slot 0. Its tag is cleared, and setRootTag links the view to this
        // binding.
        this.re = (LinearLayout) bindings[0];
        this.re.setTag(null);
        setRootTag(view);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all this pass does.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
