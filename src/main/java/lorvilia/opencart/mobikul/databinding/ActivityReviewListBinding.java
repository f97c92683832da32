/*
 * Finds the toolbar block and the review RecyclerView by id in the review list layout and keeps
 * them as fields. A single dirty flag, guarded by the object's lock, tracks whether a pass is
 * pending. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

/** Binding of activity_review__list: the toolbar block and the review list; no variables. */
public class ActivityReviewListBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.include_toolbar, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public final View includeToolbar;
    public final RecyclerView recyclerview;
    /**
     * Starts at -1, so the binding counts as pending before invalidateAll first sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviewListBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityReviewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.includeToolbar = (View) bindings[1];
        this.recyclerview = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag was just cleared through the slot 0 cast and now holds this binding. Slot
        // 0 must be a LinearLayout, or that cast throws ClassCastException.
        setRootTag(root);
        invalidateAll();
    }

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
        // Clearing the flag is the whole pass, since there are no views to update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock pairs with the locked writes, so a value set on another thread is
        // seen.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
