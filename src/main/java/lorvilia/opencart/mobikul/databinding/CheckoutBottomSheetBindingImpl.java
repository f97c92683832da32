/*
 * Builds the checkout bottom sheet binding from an inflated tree. mapBindings fills a three-slot
 * array, the two id'd layouts go to the parent's fields, and slot 0 is kept as the root. With no
 * variables or observable fields, setVariable and onFieldChange return false and a rebind only
 * clears the dirty flag, which is guarded by this object's lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class CheckoutBottomSheetBindingImpl extends CheckoutBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide the casts in the private constructor: slot 1 becomes
        // addressLayout and slot 2 becomes bottomLayout.
        sViewsWithIds.put(R.id.address_layout, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
    }
    
    private long dirtyFlags = -1L;
    
    private final LinearLayout rootLayout;

    public CheckoutBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private CheckoutBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then links the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending so the first executeBindings pass clears the flag.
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
        long dirtyFlags = 0;
        // Reading and resetting in one locked block keeps a flag set by invalidateAll on another
        // thread from being overwritten unseen.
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
            // One bit marks a pending rebind; executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
