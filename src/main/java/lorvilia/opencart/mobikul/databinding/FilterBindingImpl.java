/*
 * Concrete binding for a layout whose only view found by id is a RecyclerView with id
 * filter_recyclerview. The constructor maps two slots, passes slot 1 to the superclass, clears the
 * root LinearLayout's tag and calls invalidateAll. The binding takes no variables and observes no
 * fields, so executeBindings only clears the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class FilterBindingImpl extends FilterBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 is filter_recyclerview. Slot 0 is kept for the root.
        VIEWS_WITH_IDS.put(R.id.filter_recyclerview, 1);
    }
    // views
    private final LinearLayout re;

    private long mDirtyFlags = -1L;

    public FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root and the RecyclerView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the root's tag after mapping, and setRootTag links the root to this binding.
        this.re = (LinearLayout) bindings[0];
        this.re.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag from construction or invalidateAll is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
                // Sets the single flag 0x1 and schedules a pass.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock, and there is nothing else to
        // bind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because none are declared.
        return false;
    }
}
