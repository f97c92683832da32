/*
 * Builds the category filter binding by locating its five id'd views in the inflated tree and
 * keeping the root RelativeLayout. The layout has no variables or observed fields, so setVariable
 * and onFieldChange reject everything and a rebind only clears the dirty flag. The flag starts
 * with all bits set. invalidateAll reduces it to one bit and schedules a rebind. executeBindings
 * clears it under the same lock that hasPendingBindings reads it with.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class CategoryFilterBindingImpl extends CategoryFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.filter_container, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.apply, 5);
    }
    
    private long dirtyFlags = -1L;
    
    private final RelativeLayout rootLayout;

    public CategoryFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 6 slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private CategoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound; the casts follow
        // sViewsWithIds, e.g. slot 5 is R.id.apply and becomes applyButton, slot 1 is R.id.cancel
        // and becomes cancelView.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (Button) bindings[4]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag tags the root view with this binding so it can be
        // looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags inside the lock so a concurrent invalidateAll is not lost;
        // with no bound values there is nothing further to apply.
        long dirtyFlags = 0;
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
            // A single set bit is enough for hasPendingBindings to report true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
