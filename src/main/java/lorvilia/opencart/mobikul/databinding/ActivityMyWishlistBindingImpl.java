/*
 * Fills the wishlist binding from a 12-slot view array and then runs passes that only clear a
 * pending flag. The public constructor calls mapBindings with the id table from the static block.
 * The private constructor casts each slot into the abstract class's fields in constructor order,
 * clears the tags on the root and app bar, tags the root with this binding and requests the first
 * pass. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the object's
 * lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the wishlist screen. It has no observed fields or expressions, so a binding pass only
 * clears the flags, and hasPendingBindings is false afterwards until the next invalidateAll.
 */
public class ActivityMyWishlistBindingImpl extends ActivityMyWishlistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable private static final SparseIntArray sViewsWithIds;

  static {

    // No included layouts. Slots 2–11 are found by id, and slot 0 (root) and slot 1 (app bar) by
    // binding tag, for 12 slots in all.
    sIncludes = null;
    // Each key is a view id and each value is the slot it fills. A slot whose view is not found
    // stays null, and the casts below pass that null on unchanged.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
    sViewsWithIds.put(R.id.emptyText, 4);
    sViewsWithIds.put(R.id.movetohomepage, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.mywishlistContainer, 7);
    sViewsWithIds.put(R.id.mywishlistheading, 8);
    sViewsWithIds.put(R.id.wishlist_recyclerview, 9);
    // mywishlistLayout fills slot 10, which becomes the wishlistLayout field. The
    // mywishlistContainer field comes from slot 7.
    sViewsWithIds.put(R.id.mywishlistLayout, 10);
    sViewsWithIds.put(R.id.mywishlistprogress, 11);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyWishlistBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one past the highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityMyWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, so the empty switch in onFieldChange always returns false.
    super(
        bindingComponent,
        root,
        0,
        (AppBarLayout) bindings[1],
        (LinearLayout) bindings[3],
        (TextView) bindings[4],
        (RelativeLayout) bindings[0],
        (MaterialButton) bindings[5],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[10],
        (TextView) bindings[8],
        (ProgressBar) bindings[11],
        (ScrollView) bindings[6],
        (View) bindings[2],
        (RecyclerView) bindings[9]);
    // Clears the binding tags that mapBindings used to find these two views.
    this.appBar.setTag(null);
    this.rootLayout.setTag(null);
    // Stores this binding in the root's tag, so lookups that start from the root view return it.
    setRootTag(root);

    // Comes after the tags are cleared and set, and schedules the first pass.
    invalidateAll();
  }

  /** The layout has no variables, so no id is accepted. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields exist, so there is no case to match and nothing is ever invalidated from
    // here.
    switch (localFieldId) {}
    return false;
  }

  // region ViewDataBinding
  @Override
  protected void executeBindings() {
    // Swapping the flag to 0 under the lock has a clear outcome for a concurrent invalidateAll. If
    // it lands before the swap, that pass consumes it; if it lands after, a new pass stays
    // pending.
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
      // Any nonzero value marks a pass as pending. executeBindings never reads the bits.
      mDirtyFlags = 0x1;
    }
    // Called outside the lock, so no other thread waits on this binding while the runtime
    // schedules the pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Both -1 and 0x1 are nonzero, so this is true from construction until the first pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // endregion ViewDataBinding

}
