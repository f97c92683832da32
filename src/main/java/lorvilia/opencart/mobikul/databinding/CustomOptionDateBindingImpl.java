/*
 * Binds a date option row by finding its icon, input and pick button and passing them to the base
 * class. It has no variables, so setVariable always returns false and executeBindings only clears
 * the dirty flags. The flags start with every bit set, and invalidateAll narrows them to 0x1,
 * which keeps hasPendingBindings true until the first pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import co.uk.kissvape.app.R;

/** Binding of custom_option_date_view (a date option of the product page): views only. */
public class CustomOptionDateBindingImpl extends CustomOptionDateBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_icon, 1);
        sViewsWithIds.put(R.id.date_input, 2);
        sViewsWithIds.put(R.id.pick_button, 3);
    }

    private long mDirtyFlags = -1L;

    public CustomOptionDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root LinearLayout, found by its tag, and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CustomOptionDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (EditText) bindings[2], (Button) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
