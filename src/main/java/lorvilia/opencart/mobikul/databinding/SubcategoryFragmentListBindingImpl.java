/*
 * Wraps a layout whose root view is the RecyclerView itself. With no id table, mapBindings finds
 * only the tagged root and puts it in slot 0, and the constructor hands it to the base class as
 * list. Rebinding is one flag that invalidateAll sets and executeBindings clears under the lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a layout whose only bound view is a RecyclerView. It has no variables, so executeBindings
 * only clears the dirty mask.
 */
public class SubcategoryFragmentListBindingImpl extends  SubcategoryFragmentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view needed is the root, which is found by its tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass. invalidateAll
     * then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public SubcategoryFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the slot count. Slot 0 is the root RecyclerView, which is passed up as list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SubcategoryFragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(RecyclerView) bindings[0]
            );
        // Clears the tag mapBindings used to find this view, so the view's tag is free for other
        // use.
        this.list.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unused")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * No variables are declared, so every setVariable call returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed fields are registered, since the count passed up is 0, so no change ever needs
     * handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers. The result is true from construction until a pass
     * clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
}
