package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.NotificationHandler;
import lorvilia.opencart.mobikul.model.NotificationItem;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.utils.StringUtils;

/**
 * Binds a notification's product card. Each of its three click targets routes to a different
 * handler call.
 */
public class NotificationProductItemBindingImpl extends NotificationProductItemBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final View.OnClickListener mCallback13;
  
  private final View.OnClickListener mCallback14;
  
  private final View.OnClickListener mCallback15;
  
  private final ImageView mboundView3;
  
  private final TextView mboundView5;
  
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.newTheme_layout, 11);
  }
  
  public NotificationProductItemBindingImpl(@NonNull DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 12 slots cover tags 0 to 11; only tag 11 needs an id mapping.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
  }
  
  private NotificationProductItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (TextView)paramArrayOfObject[10], (TextView)paramArrayOfObject[9], (TextView)paramArrayOfObject[4], (CardView)paramArrayOfObject[0], (TextView)paramArrayOfObject[7], (LinearLayout)paramArrayOfObject[11], (ImageView)paramArrayOfObject[2], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[8], (LinearLayout)paramArrayOfObject[1]);
    this.productTitle.setTag(null);
    this.productSubtitle.setTag(null);
    this.mboundView3 = (ImageView)paramArrayOfObject[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (TextView)paramArrayOfObject[5];
    this.mboundView5.setTag(null);
    this.productPrice.setTag(null);
    this.productSpecial.setTag(null);
    this.priceText.setTag(null);
    this.detailsLayout.setTag(null);
    this.ratingText.setTag(null);
    this.stockText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    this.mCallback13 = new ClickListener(this, 1);
    this.mCallback14 = new ClickListener(this, 2);
    this.mCallback15 = new ClickListener(this, 3);
    invalidateAll();
  }
  
  @Override
  public final void onClick(int paramInt, View paramView) {
    boolean bool;
    NotificationHandler notificationHandler;
    NotificationItem notificationItem;
    switch (paramInt) {
      default:
        return;
      case 3:
        notificationHandler = this.handler;
        notificationItem = this.notification;
        bool = false;
        if (notificationHandler != null)
          bool = true; 
        if (bool) {
          notificationHandler.onDelete(notificationItem);
          return;
        } 
        return;
      case 2:
        notificationHandler = this.handler;
        notificationItem = this.notification;
        bool = false;
        if (notificationHandler != null)
          bool = true; 
        if (bool) {
          notificationHandler.onShare(notificationItem);
          return;
        } 
        return;
      case 1:
        break;
    } 
    notificationHandler = this.handler;
    notificationItem = this.notification;
    bool = false;
    if (notificationHandler != null)
      bool = true; 
    if (bool)
      notificationHandler.onClick(notificationItem); 
  }
  
  @Override
  public void setNotification(@Nullable NotificationItem paramNotificationItem) {
    this.notification = paramNotificationItem;
    // The flag is set under the lock before the rebind is requested, so the next executeBindings
    // sees the new notification.
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  public void setNotificationHandler(@Nullable NotificationHandler paramNotificationHandler) {
    // Setting only the handler sets 0x1, which is outside the 0x6 mask, so no view is redrawn.
    // Clicks read the handler field at the moment they happen.
    this.handler = paramNotificationHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    NotificationHandler notificationHandler = this.handler;
    NotificationItem notificationItem = this.notification;
    // bits 1 and 2 mark a changed handler or notification
    long l2 = l1 & 0x6L;
    int i = 0;
    Boolean bool = null;
    String str1 = null;
    String str2;
    String str3;
    String str4;
    String str5;
    String str6;
    String str7;
    int j;
    int k;
    if (l2 != 0L) {
      String str8;
      if (notificationItem != null) {
        str4 = notificationItem.getThumbnail();
        str5 = notificationItem.getPrice();
        bool = notificationItem.getShowIcon();
        str3 = notificationItem.getRating();
        str8 = notificationItem.getSpecial();
        str6 = notificationItem.getStock();
        str1 = notificationItem.getProductPrice();
        str7 = notificationItem.getImage();
        str2 = notificationItem.getLabel();
      } else {
        str2 = null;
        str4 = null;
        str5 = null;
        str3 = null;
        str8 = null;
        str6 = null;
        str1 = null;
        str7 = null;
      } 
      // A null showIcon unboxes to false, which hides the icon.
      boolean bool1 = ViewDataBinding.safeUnbox(bool);
      boolean bool2 = StringUtils.hasValue(str8);
      boolean bool3 = StringUtils.hasValue(str6);
      if (l2 != 0L)
        l1 |= bool1 ? 256L : 128L; 
      if ((l1 & 0x6L) != 0L)
        l1 |= bool3 ? 16L : 8L; 
      if ((l1 & 0x6L) != 0L)
        l1 |= bool2 ? 64L : 32L; 
      // 0 is View.VISIBLE and 8 is View.GONE.
      if (bool1) {
        j = 0;
      } else {
        j = 8;
      } 
      // The stock text is shown only when the item has a stock value.
      if (!bool3)
        i = 8; 
      // the regular price is greyed out while a special value is shown in productPrice
      if (bool2) {
        str1 = str8;
        k = getColorFromResource(this.priceText, R.color.light_gray);
      } else {
        k = getColorFromResource(this.priceText, R.color.v3_price_color);
      } 
    } else {
      str2 = null;
      str7 = null;
      str4 = null;
      str5 = null;
      str3 = null;
      str6 = null;
      k = 0;
      j = 0;
      i = 0;
    } 
    // bit 4 is only set by invalidateAll, so listeners are attached once
    if ((l1 & 0x4L) != 0L) {
      this.productTitle.setOnClickListener(this.mCallback15);
      this.productSubtitle.setOnClickListener(this.mCallback14);
      this.rootLayout.setOnClickListener(this.mCallback13);
    } 
    // Views change only when bit 2 or 4 is set. Otherwise the zero and null defaults above are
    // never applied, and the views keep their last state.
    if ((l1 & 0x6L) != 0L) {
      this.mboundView3.setVisibility(j);
      TextViewBindingAdapter.setText(this.mboundView5, str2);
      // productPrice shows the special when there is one, else getProductPrice; priceText shows
      // getPrice.
      TextViewBindingAdapter.setText(this.productPrice, str1);
      TextViewBindingAdapter.setText(this.priceText, str5);
      this.priceText.setTextColor(k);
      // Both the image URL and the thumbnail go to loadImage, which draws into detailsLayout.
      BindingAdapters.loadImage(this.detailsLayout, str7, str4);
      TextViewBindingAdapter.setText(this.ratingText, str3);
      TextViewBindingAdapter.setText(this.stockText, str6);
      this.stockText.setVisibility(i);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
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
        if (lorvilia.opencart.mobikul.BR.item == variableId) {
            setNotification((NotificationItem) variable);
        } else if (lorvilia.opencart.mobikul.BR.notificationHandler == variableId) {
            setNotificationHandler((NotificationHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
