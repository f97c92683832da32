/*
 * Wires the choose-category layout to its RecyclerView. mapBindings puts the root LinearLayout in
 * slot 0 and the RecyclerView in slot 1, and the constructor hands slot 1 to the parent class.
 * With no variables and no observed fields, binding work reduces to setting and clearing a dirty
 * flag under this object's lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

public class ChooseCategoryBindingImpl extends ChooseCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is the only view looked up by id; its slot number decides the cast in
        // the private constructor.
        sViewsWithIds.put(R.id.choose_category_recyclerview, 1);
    }
    
    private long dirtyFlags = -1L;
    
    private final LinearLayout rootLayout;

    public ChooseCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    private ChooseCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once after
        // creation.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locks on the same object as invalidateAll and hasPendingBindings: a flag set after this
        // reset stays set and is handled by the next pass.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id returns false.
        return false;
    }
}
