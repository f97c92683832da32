/*
 * Maps an address-book layout's root and seven id-bearing views into an eight-slot array, casts
 * them into the parent binding's typed fields, and tags the root so the binding can be found from
 * it. There are no variables or observed fields, so the dirty-flag cycle only records whether a
 * pass is pending. The constructor's invalidateAll sets a bit and requests a rebind, and
 * executeBindings clears that bit without touching a view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

/**
 * Binds an address-book layout to the views declared by FragmentDashboardMyAddressBinding. It has no variables.
 */
public class FragmentDashboardMyAddressBindingImpl extends FragmentDashboardMyAddressBinding {

    /**
     * No included layouts, so mapBindings resolves only the root and the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The seven ids take slots 1 to 7 in this order. The super call picks them by slot index,
        // not in this order.
        VIEWS_WITH_IDS.put(R.id.new_address, 1);
        VIEWS_WITH_IDS.put(R.id.addrbookContainer, 2);
        VIEWS_WITH_IDS.put(R.id.addNewAddress, 3);
        VIEWS_WITH_IDS.put(R.id.addrbookdataContainer, 4);
        VIEWS_WITH_IDS.put(R.id.address_layout, 5);
        VIEWS_WITH_IDS.put(R.id.addrbookitemslayout, 6);
        VIEWS_WITH_IDS.put(R.id.addrbookprogress, 7);
    }
    // views
    private final RelativeLayout re;

    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashboardMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 8 slots are the root plus the seven ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentDashboardMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the parameter order of AddressBookBinding2. Each index must point
        // at a view of the cast type, or construction throws ClassCastException.
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 is the root, and it is the only view this class keeps in its own field.
        this.re = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.re.setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and requests a rebind, and they stay nonzero until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so the
        // check agrees with the last write made under that lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. Any nonzero value is enough, since executeBindings
                // tests no bit.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are reset under the lock. No views are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused and the value passed in is ignored.
        return false;
    }
}
