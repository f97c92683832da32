package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import com.google.android.material.button.MaterialButton;

import lorvilia.opencart.mobikul.handlers.CartHandler;
import lorvilia.opencart.mobikul.model.CartItem;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;

/**
 * Binds a cart item row. The card container and the inner button both report to the same cart
 * handler.
 */
public class CardProductItemBindingImpl extends CardProductItemBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final View.OnClickListener mCallback11;
  
  private final View.OnClickListener mCallback12;
  
  private final CardView mboundView0;
  
  private final MaterialButton mboundView2;
  
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.container_in_card_view, 9);
    sViewsWithIds.put(R.id.order, 10);
    sViewsWithIds.put(R.id.myview, 11);
    sViewsWithIds.put(R.id.noOfProRow, 12);
  }
  
  public CardProductItemBindingImpl(@NonNull DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 13 slots cover tags 0 to 12. Tags 0 to 8 are set in the layout, and 9 to 12 come from
    // sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, sIncludes, sViewsWithIds));
  }
  
  private CardProductItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[9], (ImageView)paramArrayOfObject[3], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[7], (View)paramArrayOfObject[11], (TableRow)paramArrayOfObject[12], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[10]);
    this.containerLayout.setTag(null);
    this.mboundView0 = (CardView)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (MaterialButton)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.imageText.setTag(null);
    this.productHash.setTag(null);
    this.priceText.setTag(null);
    this.nameText.setTag(null);
    this.skuText.setTag(null);
    this.modelText.setTag(null);
    setRootTag(paramView);
    // These ids are what onClick switches on. In executeBindings, id 1 is attached to the button
    // and id 2 to the container.
    this.mCallback11 = new ClickListener(this, 1);
    this.mCallback12 = new ClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final void onClick(int paramInt, View paramView) {
    boolean bool;
    CartHandler cartHandler;
    CartItem cartItem;
    switch (paramInt) {
      default:
        return;
      case 2:
        cartHandler = this.handler;
        cartItem = this.item;
        bool = false;
        if (cartHandler != null)
          bool = true; 
        if (bool) {
          cartHandler.onCartAction(paramView, cartItem);
          return;
        } 
        return;
      case 1:
        break;
    } 
    cartHandler = this.handler;
    cartItem = this.item;
    bool = false;
    if (cartHandler != null)
      bool = true; 
    if (bool)
      cartHandler.onCartAction(paramView, cartItem); 
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long l2;
    synchronized (this) {
      l2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    CartHandler cartHandler = this.handler;
    CartItem cartItem = this.item;
    // bits 1 and 2 mark a changed handler or item
    long l1 = 6L & l2;
    String str1 = null;
    String str2;
    String str3;
    String str4;
    String str5;
    String str6;
    if (l1 != 0L) {
      String str7;
      if (cartItem != null) {
        str5 = cartItem.getName();
        str7 = cartItem.getImageText();
        str4 = cartItem.getModel();
        str2 = cartItem.getPrice();
        str1 = cartItem.getId();
        str3 = cartItem.getSku();
      } else {
        str5 = null;
        str7 = null;
        str3 = null;
        str2 = null;
        str4 = null;
      } 
      // For example, an id of "42" shows as "#42" in productHash.
      str6 = "#" + str1;
      // Until here str1 held the id for the hash; from here it carries the image text for
      // imageText.
      str1 = str7;
    } else {
      str6 = null;
      str5 = null;
      str3 = null;
      str2 = null;
      str4 = null;
    } 
    // bit 4 is only set by invalidateAll, so listeners are attached once
    if ((l2 & 0x4L) != 0L) {
      this.containerLayout.setOnClickListener(this.mCallback12);
      this.mboundView2.setOnClickListener(this.mCallback11);
    } 
    if (l1 != 0L) {
      TextViewBindingAdapter.setText(this.imageText, str1);
      TextViewBindingAdapter.setText(this.productHash, str6);
      TextViewBindingAdapter.setText(this.priceText, str2);
      TextViewBindingAdapter.setText(this.nameText, str5);
      TextViewBindingAdapter.setText(this.skuText, str3);
      TextViewBindingAdapter.setText(this.modelText, str4);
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
}
