/*
 * Maps the six slots of the orders layout, keeps the two outer layouts that the abstract class has
 * no fields for, and schedules one pass whose only effect is to clear the pending flag.
 * mapBindings fills the array in the public constructor. The private constructor casts each slot
 * to its view type and clears the outer layouts' binding tags. All flag access goes through the
 * object's lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

/**
 * Binds the order list screen. It has no observed fields or expressions, so each pass only clears
 * the flags.
 */
public class ActivityMyOrdersBindingImpl extends ActivityMyOrdersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable private static final SparseIntArray sViewsWithIds;

  static {

    // No included layouts. Slots 2–5 are found by id, and slots 0 and 1 by binding tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the private constructor: toolbar in 2, error text
    // in 3, RecyclerView in 4 and progress bar in 5.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.error_tv, 3);
    sViewsWithIds.put(R.id.myorder_recylcerview, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
  }

  /**
   * Starts with all bits set, so the binding reads as pending even before the constructor's
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  // views

  @NonNull private final RelativeLayout mOrderLayout;

  /**
   * The root layout (slot 0) and the linear layout (slot 1) are kept here because the superclass
   * constructor does not take them.
   */
  @NonNull private final LinearLayout mOrderRoot;

  public ActivityMyOrdersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 6 is the highest slot, 5, plus one, so every slot listed above fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMyOrdersBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, so onFieldChange always returns false.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[3],
        (RecyclerView) bindings[4],
        (ProgressBar) bindings[5],
        (View) bindings[2]);
    // Slot 0 is cast to RelativeLayout and slot 1 to LinearLayout. The layout's outer views must
    // have those types, or the cast throws ClassCastException.
    this.mOrderLayout = (RelativeLayout) bindings[0];
    this.mOrderLayout.setTag(null);
    this.mOrderRoot = (LinearLayout) bindings[1];
    this.mOrderRoot.setTag(null);
    // Stores this binding on the root view, so the binding can be looked up from the view later.
    setRootTag(root);
    // Runs after every field is assigned. It sets the flag and requests the first pass.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {}
    return false;
  }

  // region ViewDataBinding
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copy and clear the set flags
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 0x2 only needs to be nonzero to mark a pass as pending. executeBindings ignores
      // which bits are set.
      mDirtyFlags = 0x2;
    }
    // Requests the pass outside the synchronized block, so the lock is not held while the runtime
    // schedules it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Either nonzero value, the initial -1 or 0x2, reads as pending. Only executeBindings sets
      // the flag back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // endregion ViewDataBinding

}
