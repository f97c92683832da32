/*
 * Wires the product detail layout's views into the fields of ProductDetailBinding and does nothing
 * else. mapBindings collects eleven views into an array, the private constructor casts each slot
 * to its field type, and the flag methods only track whether a pass is pending. No variable is
 * accepted and no observable field is watched, so the single rebind pass that follows the
 * constructor's invalidateAll just clears the flag. Every read and write of mDirtyFlags takes the
 * lock on this.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Product detail screen binding with no bound variables. It only maps views, and executeBindings
 * has nothing to update.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2–10 are found by id. Slot 0 (root container) and slot 1 (app bar) are found by
        // layout tags, so the array needs 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.price_LL, 3);
        sViewsWithIds.put(R.id.price_marker, 4);
        sViewsWithIds.put(R.id.special_product_price, 5);
        sViewsWithIds.put(R.id.product_price, 6);
        sViewsWithIds.put(R.id.add_to_cart_LL, 7);
        sViewsWithIds.put(R.id.product_qty, 8);
        sViewsWithIds.put(R.id.addTocartButton, 9);
        sViewsWithIds.put(R.id.view_product_progress_bar, 10);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1 before any
     * other method can read it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout container;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (Button) bindings[9]
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (EditText) bindings[8]
                , (TextView) bindings[5]
                , (View) bindings[2]
                , (ProgressBar) bindings[10]);
        this.cartButtonLayout.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        // Links the root view to this binding so the data binding library can find the binding
        // from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to report.
        return false;
    }

    /**
     * Only clears the flags so that hasPendingBindings turns false after a pass. No view is
     * written here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Sets 0x1 so that hasPendingBindings reports true until the next pass runs and clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the framework to schedule the pass that ends in
        // executeBindings.
        requestRebind();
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
}
