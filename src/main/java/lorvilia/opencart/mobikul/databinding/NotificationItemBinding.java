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

/**
 * Holds the views of the notification layout. No variables are bound to them.
 */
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
  
  protected NotificationItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, TextView paramTextView1, ImageView paramImageView, LinearLayout paramLinearLayout1, TextView paramTextView2, LinearLayout paramLinearLayout2, TextView paramTextView3) {
    super(paramDataBindingComponent, paramView, paramInt);
    this.newNotificationTitle = paramTextView1;
    this.notificationImage = paramImageView;
    this.notificationPanel = paramLinearLayout1;
    this.notificationTitle = paramTextView2;
    this.productInfoLayoutList = paramLinearLayout2;
    this.shortDescriptionNotify = paramTextView3;
  }
  
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    // Uses the app-wide default binding component.
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable DataBindingComponent paramDataBindingComponent) {
    // With a null parent and attachToParent false, the root is not attached to anything and its
    // layout params are not resolved against a parent, so the caller must attach it.
    return DataBindingUtil.inflate(paramLayoutInflater, R.layout.item_notification, null, false, paramDataBindingComponent);
  }
}
