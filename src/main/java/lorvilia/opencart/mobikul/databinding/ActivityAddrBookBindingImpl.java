/*
 * Concrete binding for the address book layout. A static table maps view ids to slots, mapBindings
 * fills an array of those slots, and the constructor hands them to the superclass in its parameter
 * order. With no variables and no observed fields, rebinding only sets and clears one dirty bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;

public class ActivityAddrBookBindingImpl extends ActivityAddrBookBinding  {

    /**
     * The layout has no include layouts, so there is no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed because the app bar layout is found by its binding tag. Slots 2 to
        // 10 are found by id, and with the root at 0 that makes 11 entries.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.addrbookContainer, 3);
        sViewsWithIds.put(R.id.addNewAddress, 4);
        sViewsWithIds.put(R.id.addrbookdataContainer, 5);
        // The view with id address_layout is the one that becomes addrbookRecyclerView.
        sViewsWithIds.put(R.id.address_layout, 6);
        sViewsWithIds.put(R.id.addrbookitemslayout, 7);
        sViewsWithIds.put(R.id.addrbookprogress, 8);
        sViewsWithIds.put(R.id.error_tv, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
    }
    
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1L;
    
    /**
     * The root view from slot 0, kept here because the superclass has no field for it.
     */
    private final RelativeLayout rootLayout;

    public ActivityAddrBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the array handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    private ActivityAddrBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must follow the superclass constructor. Four arguments are LinearLayouts, so a
        // swap compiles but wires the wrong views. The toolbar is passed as a plain View.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[6]
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (View) bindings[2]
            );
        // Clears the tag used to find the app bar layout now that it is held in a field.
        this.appBarLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared the same way, so only the tag set by setRootTag remains.
        this.rootLayout.setTag(null);
        // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound, so the only effect is clearing the pending flags.
        long dirtyFlags = 0;
        // Uses the same lock as invalidateAll and hasPendingBindings, so reading and clearing the
        // flags happen as one step.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }
}
