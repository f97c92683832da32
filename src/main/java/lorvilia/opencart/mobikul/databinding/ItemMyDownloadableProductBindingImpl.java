/*
 * Runs the row's binding lifecycle. The public constructor locates the eight views through
 * mapBindings, hands seven of them to the base class and keeps the root RelativeLayout.
 * invalidateAll then marks one pending rebind, which executeBindings clears.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds the downloads row layout. No variables are bound here, so this class only resolves views
 * and keeps the dirty-flag bookkeeping.
 */
public class ItemMyDownloadableProductBindingImpl extends ItemMyDownloadableProductBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final RelativeLayout mboundView0;
  
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 1 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;
  
  static {
    // Each id maps to the slot index that the private constructor casts, so slot 1 must be the
    // MaterialCardView, slot 4 the ImageView and so on; changing only one side gives a
    // ClassCastException.
    sViewsWithIds.put(R.id.my_downloads_card_view, 1);
    sViewsWithIds.put(R.id.innerContainer, 2);
    sViewsWithIds.put(R.id.order_no, 3);
    sViewsWithIds.put(R.id.download_btn, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.size, 6);
    sViewsWithIds.put(R.id.date, 7);
  }
  
  public ItemMyDownloadableProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The object array has 8 slots, one for each tag from 0 to 7: the root view plus the seven ids
    // mapped in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private ItemMyDownloadableProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the base constructor's order: 7 is date, 4 downloadBtn, 2 innerContainer, 1 the
    // card, 3 orderNo, 6 size and 5 title.
    super(bindingComponent, root, 0, (TextView)bindings[7], (ImageView)bindings[4], (LinearLayout)bindings[2], (MaterialCardView)bindings[1], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[5]);
    this.mboundView0 = (RelativeLayout)bindings[0];
    // The root's tag was needed only so mapBindings could find it, and it is cleared before
    // setRootTag runs.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning is enough because 1 is the only flag, and hasPendingBindings stays true until
      // the next executeBindings resets it to 0.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
}
