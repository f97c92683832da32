/*
 * Declares the six views of the item_notification layout and static factories that inflate that
 * layout into this binding type. It holds view references only, with no bound data.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView newNotificationTitle;
  
  @NonNull
  public final ImageView notificationImage;
  
  @NonNull
  public final LinearLayout notificationPanel;
  
  @NonNull
  public final TextView notificationTitle;
  
  @NonNull
  public final LinearLayout productInfoLayoutList;
  
  @NonNull
  public final TextView shortDescriptionNotify;
  
  /**
   * Views are assigned in argument order, so the two TextView pairs and the two LinearLayouts
   * could be swapped without a compile error.
   */
  protected NotificationItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView newNotificationTitle, ImageView notificationImage, LinearLayout notificationPanel, TextView notificationTitle, LinearLayout productInfoLayoutList, TextView shortDescriptionNotify) {
    super(bindingComponent, root, localFieldCount);
    this.newNotificationTitle = newNotificationTitle;
    this.notificationImage = notificationImage;
    this.notificationPanel = notificationPanel;
    this.notificationTitle = notificationTitle;
    this.productInfoLayoutList = productInfoLayoutList;
    this.shortDescriptionNotify = shortDescriptionNotify;
  }
  
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself. The generic result type is inferred from the declared return type.
    return DataBindingUtil.inflate(inflater, R.layout.item_notification, null, false, bindingComponent);
  }
}
