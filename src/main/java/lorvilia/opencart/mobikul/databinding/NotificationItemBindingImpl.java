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

/**
 * Concrete binding for the notification layout. It binds no variables, so only view lookup and the
 * dirty flag matter.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = (ViewDataBinding.IncludedLayouts)null;
  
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
  
  public NotificationItemBindingImpl(@NonNull DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 7 slots cover tags 0 to 6: the card root plus six ids.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 7, sIncludes, sViewsWithIds));
  }
  
  private NotificationItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Arguments follow the base constructor's order, not tag order. For example, tag 6 (the
    // new-title view) is passed first.
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[1], (TextView)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[3], (TextView)paramArrayOfObject[5]);
    this.mboundView0 = (MaterialCardView)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    // From here on, hasPendingBindings stays true until the first executeBindings clears the flag.
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long l = this.mDirtyFlags;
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
        return false;
    }
}
