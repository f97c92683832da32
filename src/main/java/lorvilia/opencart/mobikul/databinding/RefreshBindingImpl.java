/*
 * Builds the refresh view binding, whose root LinearLayout in slot 0 is handed to the parent as
 * refreshContainer and whose single id'd TextView sits in slot 1. The layout has no variables or
 * observed fields, so setVariable and onFieldChange return false and a rebind only clears the
 * dirty flag. invalidateAll, executeBindings and hasPendingBindings all touch that flag under this
 * object's lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class RefreshBindingImpl extends RefreshBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh view is the only id looked up; its slot 1 decides the TextView cast in the
        // private constructor.
        sViewsWithIds.put(R.id.refresh, 1);
    }
    
    private long dirtyFlags = -1L;
    

    public RefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the refresh TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private RefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the parent as a field instead of a private root field, so
        // refreshContainer and the root view are the same object.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the container's tag; setRootTag then attaches this binding to the root view.
        this.refreshContainer.setTag(null);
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
        // Reading and resetting in one locked block keeps a flag set by a concurrent invalidateAll
        // from being overwritten unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks a pending rebind; the next executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
