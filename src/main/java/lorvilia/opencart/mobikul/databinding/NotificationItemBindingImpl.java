/*
 * Concrete binding for item_notification that finds the root card and six id-bearing views once,
 * at construction, and then has nothing to bind. Its only state is a dirty flag guarded by the
 * binding's own lock. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.card.MaterialCardView;

public class NotificationItemBindingImpl extends NotificationItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final MaterialCardView mboundView0;
  
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.notificationPanel, 1);
    sViewsWithIds.put(R.id.notificationImage, 2);
    sViewsWithIds.put(R.id.productInfoLayoutList, 3);
    sViewsWithIds.put(R.id.notificationTitle, 4);
    sViewsWithIds.put(R.id.shortDescriptionNotify, 5);
    sViewsWithIds.put(R.id.newNotificationTitle, 6);
  }
  
  public NotificationItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the static map, e.g. bindings[1] is the notificationPanel LinearLayout
    // and bindings[6] the newNotificationTitle TextView. A local field count of zero means no
    // observable field is tracked.
    super(bindingComponent, root, 0, (TextView)bindings[6], (ImageView)bindings[2], (LinearLayout)bindings[1], (TextView)bindings[4], (LinearLayout)bindings[3], (TextView)bindings[5]);
    this.mboundView0 = (MaterialCardView)bindings[0];
    // Clears the root card's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever handled.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    // Clears pending work; with no variables there are no views to update.
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
