/*
 * Binds the address book card to its views. The constructor walks the inflated tree once with
 * mapBindings, passes the default-value text and the edit and delete buttons to the base class,
 * and keeps the root card itself. The layout declares no variables and no observed fields, so
 * setVariable rejects every id and onFieldChange never asks for a rebind. executeBindings only
 * clears the pending flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class AddressBookBindingImpl extends AddressBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root card, which has
     * no entry in this map.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addrbookdefaultValue, 1);
        sViewsWithIds.put(R.id.editBtn, 2);
        sViewsWithIds.put(R.id.deleteBtn, 3);
    }

    private final CardView cardView;

    /**
     * Starts with every bit set. The constructor's invalidateAll then overwrites it with the
     * single full-refresh bit 0x1, so hasPendingBindings stays true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AddressBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slot 0 for the root plus the three id slots, 1 to 3, put in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
		, (android.widget.TextView) bindings[1]
		, (android.widget.Button) bindings[3]
		, (android.widget.Button) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find the root card.
        this.cardView.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
