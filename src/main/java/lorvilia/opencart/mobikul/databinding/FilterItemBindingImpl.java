/*
 * Finds a filter row's views once and wires them into FilterItemBinding: the public constructor
 * has mapBindings fill a three-slot array, and the private one casts those slots into the typed
 * fields. There are no variables or observed fields, so setVariable and onFieldChange refuse
 * everything and executeBindings only clears the dirty flag. invalidateAll and hasPendingBindings
 * just track whether a rebind is owed.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class FilterItemBindingImpl extends FilterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where mapBindings stores each view; the private constructor
        // reads slot 1 as the TextView and slot 2 as the ImageView, so the map and the casts must
        // change together.
        sViewsWithIds.put(R.id.filter_name, 1);
        sViewsWithIds.put(R.id.filter_drop_down, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough here because only this one bit exists; it
            // stays set until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
