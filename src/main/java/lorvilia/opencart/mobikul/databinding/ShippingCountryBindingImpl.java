/*
 * Binds the four views of the shipping-country layout by id, with no variables or expressions, so
 * this binding only locates views. The static id table maps each resource id to a slot in the
 * array that mapBindings fills. The private constructor then casts slots 1 to 4 into the parent's
 * fields. A rebind only clears the dirty flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.button.MaterialButton;

public class ShippingCountryBindingImpl extends ShippingCountryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slots are 1 country spinner, 2 state spinner, 3 zip field and 4 submit button. Slot
        // 0 is the root LinearLayout, which is why the constructor asks for an array of size five.
        sViewsWithIds.put(R.id.country_spinner, 1);
        sViewsWithIds.put(R.id.state_spinner, 2);
        sViewsWithIds.put(R.id.zip, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ShippingCountryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShippingCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatSpinner) bindings[1]
            , (AppCompatSpinner) bindings[2]
            , (MaterialButton) bindings[4]
            , (AppCompatEditText) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Accepts no variables, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so this pass only clears the flag that invalidateAll set; after it,
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
