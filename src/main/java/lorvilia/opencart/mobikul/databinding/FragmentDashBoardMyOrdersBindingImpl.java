/*
 * Finds the order panel's root, error text and list through mapBindings and passes the two child
 * views to the base class. With no variables or observed fields, the binding cycle only tracks
 * whether a pass is pending. The flags start with every bit set. invalidateAll sets a single bit
 * and requests a rebind. executeBindings clears the flags, after which hasPendingBindings returns
 * false until the next invalidateAll.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

/**
 * Binds the order list layout, holding an error TextView and a RecyclerView. It has no variables.
 */
public class FragmentDashBoardMyOrdersBindingImpl extends FragmentDashBoardMyOrdersBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The error text is slot 1 and the RecyclerView slot 2, matching the casts in the super
        // call.
        VIEWS_WITH_IDS.put(R.id.error_tv, 1);
        VIEWS_WITH_IDS.put(R.id.myorder_recylcerview, 2);
    }
    // views
    private final RelativeLayout re;

    /**
     * All bits start set, so a rebind is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public FragmentDashBoardMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 3 slots are the root plus two id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentDashBoardMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Slot 0, the root, is found by its layout tag and not by an id.
        this.re = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.re.setTag(null);
        setRootTag(view);
        // Requests the first pass, and the flags go from every bit set to 2.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks a rebind as pending. executeBindings tests no bit, so
                // which one is set changes nothing.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are reset under the lock. Nothing else is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
