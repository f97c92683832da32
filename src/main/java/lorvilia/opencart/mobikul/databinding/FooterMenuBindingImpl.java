/*
 * Concrete binding for the footer menu layout that finds its views once and binds no data. The
 * constructor maps three slots and passes slots 1 and 2, code and title, to the superclass. It
 * then clears the root's tag and calls invalidateAll. executeBindings only resets the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class FooterMenuBindingImpl extends FooterMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 1 is code and slot 2 is title, matching the order of the super call.
        VIEWS_WITH_IDS.put(R.id.code, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
    }
    // views
    private final LinearLayout re;

    private long mDirtyFlags = -1L;

    public FooterMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 3 is the array size: the root plus the two TextViews.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private FooterMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is a LinearLayout in slot 0, and its tag is cleared after mapping.
        this.re = (LinearLayout) bindings[0];
        this.re.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any remaining bit means a pass has not yet run.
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
                // One flag, 0x1, is enough because nothing in the layout is bound.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, which ends the pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted.
        return false;
    }
}
