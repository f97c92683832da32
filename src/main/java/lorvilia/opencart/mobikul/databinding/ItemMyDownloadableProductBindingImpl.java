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
  
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.my_downloads_card_view, 1);
    sViewsWithIds.put(R.id.innerContainer, 2);
    sViewsWithIds.put(R.id.order_no, 3);
    sViewsWithIds.put(R.id.download_btn, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.size, 6);
    sViewsWithIds.put(R.id.date, 7);
  }
  
  public ItemMyDownloadableProductBindingImpl(@NonNull DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // The object array has 8 slots, one for each tag from 0 to 7: the root view plus the seven ids
    // mapped in sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  private ItemMyDownloadableProductBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[2], (MaterialCardView)paramArrayOfObject[1], (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[5]);
    this.mboundView0 = (RelativeLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    setRootTag(paramView);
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
}
