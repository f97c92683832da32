/*
 * Finds the seller order screen's views once. mapBindings walks the root into an 11-slot array,
 * and the private constructor casts each slot into SellerOrderBinding's argument order. Rebinding
 * then runs on one flag: invalidateAll sets it and requests a pass, executeBindings clears it
 * under the lock, and hasPendingBindings reports whether it is set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the seller order screen. It has no observed fields or expressions, so a binding pass only
 * clears the flags, and hasPendingBindings turns false once it has run.
 */
public class SellerOrderBindingImpl extends SellerOrderBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids to slots. Every slot listed must stay below the array size of 11 passed to
   * mapBindings.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {

    // No included layouts. Slots 2–10 are found by id, and slot 0 (root) and slot 1 (app bar) by
    // binding tag, for 11 slots in all.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.myorderContainer, 3);
    sViewsWithIds.put(R.id.myorderheading, 4);
    sViewsWithIds.put(R.id.myorderContainerList, 5);
    sViewsWithIds.put(R.id.sellerOrderFilter, 6);
    sViewsWithIds.put(R.id.error_tv, 7);
    sViewsWithIds.put(R.id.myOrderRequestBar, 8);
    sViewsWithIds.put(R.id.myorderLayout, 9);
    sViewsWithIds.put(R.id.myorderprogress, 10);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public SellerOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 11 is the highest slot, 10 for myorderprogress, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * Slot order must match SellerOrderBinding's parameters. For example, slot 7 (error_tv) must be
   * the TextView in the second argument place, and a view of another type at any slot throws
   * ClassCastException.
   */
  private SellerOrderBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, so onFieldChange always returns false.
    super(
        bindingComponent,
        root,
        0,
        (AppBarLayout) bindings[1],
        (TextView) bindings[7],
        (RelativeLayout) bindings[0],
        (ProgressBar) bindings[8],
        (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[5],
        (RecyclerView) bindings[9],
        (TextView) bindings[4],
        (ProgressBar) bindings[10],
        (Button) bindings[6],
        (View) bindings[2]);
    // Clears the binding tags that mapBindings used to find these two views.
    this.appBar.setTag(null);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Leaves one pass pending, so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because there are no local field ids to match.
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
      // Any nonzero value marks a pass as pending. executeBindings ignores the bits.
      mDirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as the writers, so a flag set on another thread is seen here.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }
  // endregion ViewDataBinding

}
