/*
 * Concrete binding for the bottom sheet layout that finds its views once and binds no variables or
 * observable fields. The constructor maps views into a four-slot array and passes slots 1 to 3 to
 * the superclass. It then clears the root's tag and calls invalidateAll. executeBindings
 * afterwards only resets the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class BottomSheetBindingImpl extends BottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 stays free for the root, which the
        // constructor reads separately.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.error_tv, 2);
        VIEWS_WITH_IDS.put(R.id.webView, 3);
    }
    // views
    private final LinearLayout re;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first pass.
     * invalidateAll narrows this to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 4 is the array size: the root plus the three views listed in VIEWS_WITH_IDS.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private BottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (WebView) bindings[3]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag links
        // the root view to this binding.
        this.re = (LinearLayout) bindings[0];
        this.re.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings uses, so the answer matches the latest
            // flag update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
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
                // Bit 0x1 is the only flag here. Setting it and requesting a rebind schedules one
                // more pass.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock. The layout binds no expressions, so the reset
        // is the whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
