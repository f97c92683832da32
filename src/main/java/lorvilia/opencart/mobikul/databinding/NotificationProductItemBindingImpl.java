/*
 * Fills a notification product card from a NotificationItem and routes three tap targets to
 * NotificationHandler. setNotification raises bit 0x2, setNotificationHandler raises bit 0x1 and
 * invalidateAll sets bit 0x4. executeBindings takes the bits under the lock and derives texts,
 * colours and visibilities only when 0x2 or 0x4 is set, attaching the listeners only on 0x4. Each
 * listener calls onClick with its own source id, which picks the handler method, and the handler
 * and item are read at tap time, not bind time.
 */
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
  
  /**
   * Source id 1, attached to rootLayout; a tap calls handler.onClick with the current
   * notification.
   */
  private final View.OnClickListener mCallback13;
  
  /**
   * Source id 2, attached to productSubtitle; a tap calls handler.onShare.
   */
  private final View.OnClickListener mCallback14;
  
  /**
   * Source id 3, attached to productTitle; a tap calls handler.onDelete.
   */
  private final View.OnClickListener mCallback15;
  
  /**
   * Slot 3 image, shown or gone according to the item's showIcon.
   */
  private final ImageView mboundView3;
  
  /**
   * Slot 5 text, set to the item's label.
   */
  private final TextView mboundView5;
  
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 4.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.newTheme_layout, 11);
  }
  
  public NotificationProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots cover tags 0 to 11; only tag 11 needs an id mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  private NotificationProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the CardView root and slot 11 the id-mapped newTheme_layout LinearLayout, while
    // every other slot is found by layout tag. Each index must match the view type cast here.
    super(bindingComponent, root, 0, (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[4], (CardView)bindings[0], (TextView)bindings[7], (LinearLayout)bindings[11], (ImageView)bindings[2], (TextView)bindings[6], (TextView)bindings[8], (LinearLayout)bindings[1]);
    this.productTitle.setTag(null);
    this.productSubtitle.setTag(null);
    this.mboundView3 = (ImageView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (TextView)bindings[5];
    this.mboundView5.setTag(null);
    this.productPrice.setTag(null);
    this.productSpecial.setTag(null);
    this.priceText.setTag(null);
    this.detailsLayout.setTag(null);
    this.ratingText.setTag(null);
    this.stockText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The second argument is the source id passed back to onClick, so these numbers must match the
    // switch cases there.
    this.mCallback13 = new ClickListener(this, 1);
    this.mCallback14 = new ClickListener(this, 2);
    this.mCallback15 = new ClickListener(this, 3);
    // This is the last step, after the callbacks exist, so the first pass with bit 4 attaches
    // non-null listeners.
    invalidateAll();
  }
  
  @Override
  public final void onClick(int sourceId, View callbackView) {
    boolean hasHandler;
    NotificationHandler notificationHandler;
    NotificationItem notificationItem;
    // Ids 2 and 3 call onShare and onDelete and return, id 1 breaks out to the shared code below,
    // and any other id does nothing. Every branch skips the call when no handler is set, but a
    // null notification is still passed on.
    switch (sourceId) {
      default:
        return;
      case 3:
        notificationHandler = this.handler;
        notificationItem = this.notification;
        hasHandler = false;
        if (notificationHandler != null)
          hasHandler = true; 
        if (hasHandler) {
          notificationHandler.onDelete(notificationItem);
          return;
        } 
        return;
      case 2:
        notificationHandler = this.handler;
        notificationItem = this.notification;
        hasHandler = false;
        if (notificationHandler != null)
          hasHandler = true; 
        if (hasHandler) {
          notificationHandler.onShare(notificationItem);
          return;
        } 
        return;
      case 1:
        break;
    } 
    notificationHandler = this.handler;
    notificationItem = this.notification;
    hasHandler = false;
    if (notificationHandler != null)
      hasHandler = true; 
    if (hasHandler)
      notificationHandler.onClick(notificationItem); 
  }
  
  @Override
  public void setNotification(@Nullable NotificationItem notification) {
    this.notification = notification;
    // The flag is set under the lock before the rebind is requested, so the next executeBindings
    // sees the new notification.
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  public void setNotificationHandler(@Nullable NotificationHandler notificationHandler) {
    // Setting only the handler sets 0x1, which is outside the 0x6 mask, so no view is redrawn.
    // Clicks read the handler field at the moment they happen.
    this.handler = notificationHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    NotificationHandler notificationHandler = this.handler;
    NotificationItem notificationItem = this.notification;
    // bits 1 and 2 mark a changed handler or notification
    long notificationFlags = dirtyFlags & 0x6L;
    // Starts at 0, which equals View.VISIBLE, so it changes only when the item has no stock value.
    int stockVisibility = 0;
    Boolean showIcon = null;
    String displayPrice = null;
    String label;
    String rating;
    String thumbnailUrl;
    String price;
    String stock;
    String imageUrl;
    int iconVisibility;
    int priceTextColor;
    // All derivation below runs only on bit 2 or 4, and a pass with only bit 1 set goes straight
    // to the else branch.
    if (notificationFlags != 0L) {
      String special;
      // With a null item every local is null, and the views below receive null text and null image
      // arguments.
      if (notificationItem != null) {
        thumbnailUrl = notificationItem.getThumbnail();
        price = notificationItem.getPrice();
        showIcon = notificationItem.getShowIcon();
        rating = notificationItem.getRating();
        special = notificationItem.getSpecial();
        stock = notificationItem.getStock();
        displayPrice = notificationItem.getProductPrice();
        imageUrl = notificationItem.getImage();
        label = notificationItem.getLabel();
      } else {
        label = null;
        thumbnailUrl = null;
        price = null;
        rating = null;
        special = null;
        stock = null;
        displayPrice = null;
        imageUrl = null;
      } 
      // A null showIcon unboxes to false, which hides the icon.
      boolean showIconValue = ViewDataBinding.safeUnbox(showIcon);
      boolean hasSpecial = StringUtils.hasValue(special);
      boolean hasStock = StringUtils.hasValue(stock);
      if (notificationFlags != 0L)
        dirtyFlags |= showIconValue ? 256L : 128L; 
      if ((dirtyFlags & 0x6L) != 0L)
        dirtyFlags |= hasStock ? 16L : 8L; 
      if ((dirtyFlags & 0x6L) != 0L)
        dirtyFlags |= hasSpecial ? 64L : 32L; 
      // Example: showIcon TRUE gives VISIBLE, while FALSE or null gives GONE.
      if (showIconValue) {
        iconVisibility = View.VISIBLE;
      } else {
        iconVisibility = View.GONE;
      } 
      // The stock text is shown only when the item has a stock value.
      if (!hasStock)
        stockVisibility = View.GONE; 
      // the regular price is greyed out while a special value is shown in productPrice
      if (hasSpecial) {
        // Example: getSpecial "4.99" with hasValue true sets displayPrice to "4.99" in place of
        // getProductPrice and makes priceText light_gray.
        displayPrice = special;
        priceTextColor = getColorFromResource(this.priceText, R.color.light_gray);
      } else {
        priceTextColor = getColorFromResource(this.priceText, R.color.v3_price_color);
      } 
    } else {
      // This branch is reached only when neither bit 2 nor bit 4 is set, so both later tests fail
      // too; the assignments are here because Java requires the locals to be definitely assigned.
      label = null;
      imageUrl = null;
      thumbnailUrl = null;
      price = null;
      rating = null;
      stock = null;
      priceTextColor = 0;
      iconVisibility = 0;
      stockVisibility = 0;
    } 
    // bit 4 is only set by invalidateAll, so listeners are attached once
    if ((dirtyFlags & 0x4L) != 0L) {
      this.productTitle.setOnClickListener(this.mCallback15);
      this.productSubtitle.setOnClickListener(this.mCallback14);
      this.rootLayout.setOnClickListener(this.mCallback13);
    } 
    // Views change only when bit 2 or 4 is set. Otherwise the zero and null defaults above are
    // never applied, and the views keep their last state.
    if ((dirtyFlags & 0x6L) != 0L) {
      this.mboundView3.setVisibility(iconVisibility);
      TextViewBindingAdapter.setText(this.mboundView5, label);
      // productPrice shows the special when there is one, else getProductPrice; priceText shows
      // getPrice.
      TextViewBindingAdapter.setText(this.productPrice, displayPrice);
      TextViewBindingAdapter.setText(this.priceText, price);
      this.priceText.setTextColor(priceTextColor);
      // Both the image URL and the thumbnail go to loadImage, which draws into detailsLayout.
      BindingAdapters.loadImage(this.detailsLayout, imageUrl, thumbnailUrl);
      TextViewBindingAdapter.setText(this.ratingText, rating);
      TextViewBindingAdapter.setText(this.stockText, stock);
      this.stockText.setVisibility(stockVisibility);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value is assigned rather than combined because bit 4 alone passes both the 0x6 and 0x4
      // tests, so dropped bits 1 and 2 lose nothing.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // True for any set bit, including a handler-only bit 1 whose pass changes no view.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item sets the notification and BR.notificationHandler the handler, and other ids
        // return false. A value of the wrong type throws ClassCastException at the cast.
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
