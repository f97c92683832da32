/*
 * Maps the wallet screen's views into a binding. The constructor fills nine slots with mapBindings
 * and passes the add-balance button, app bar, amount field, pager, tabs, terms text, toolbar and
 * balance text to the base class. It keeps the root relative layout for itself. No observed fields
 * are declared, so onFieldChange never asks for a rebind and executeBindings only clears the
 * pending flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class WalletBindingImpl extends WalletBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are found by id. The app bar in slot 1 has no entry and is located by its
        // binding tag, as is the root in slot 0.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.wallet_balance, 3);
        sViewsWithIds.put(R.id.editxt_amt, 4);
        sViewsWithIds.put(R.id.add_balance, 5);
        sViewsWithIds.put(R.id.terms_conditons, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public WalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, so slot 5, the add-balance button, comes
        // first. The toolbar is passed as a plain View.
        super(bindingComponent, root, 0
		, (android.widget.Button) bindings[5]
		, (com.google.android.material.appbar.AppBarLayout) bindings[1]
		, (android.widget.EditText) bindings[4]
		, (androidx.viewpager.widget.ViewPager) bindings[8]
		, (com.google.android.material.tabs.TabLayout) bindings[7]
		, (android.widget.TextView) bindings[6]
		, (android.view.View) bindings[2]
		, (android.widget.TextView) bindings[3]
        );
        // Only the app bar and the root carried binding tags, so only those two are cleared.
        this.appbar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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

}
