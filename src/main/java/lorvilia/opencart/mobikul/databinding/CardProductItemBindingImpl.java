/*
 * Fills one cart row from a CartItem and sends clicks on the row to a CartHandler. invalidateAll
 * sets bit 0x4 and schedules executeBindings. That pass takes and clears the flags, copies the
 * item's strings into six text views and, on a full rebind, attaches the two listeners. Both
 * listeners end in onClick, which reads the handler and item at click time, so changing either
 * never needs the listeners attached again.
 */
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
  
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
   * with 4.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.container_in_card_view, 9);
    sViewsWithIds.put(R.id.order, 10);
    sViewsWithIds.put(R.id.myview, 11);
    sViewsWithIds.put(R.id.noOfProRow, 12);
  }
  
  public CardProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots cover tags 0 to 12. Tags 0 to 8 are set in the layout, and 9 to 12 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  private CardProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the view type the layout has at that index. A mismatch throws
    // ClassCastException while the binding is being created.
    super(bindingComponent, root, 0, (LinearLayout)bindings[9], (ImageView)bindings[3], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[7], (View)bindings[11], (TableRow)bindings[12], (TextView)bindings[8], (TextView)bindings[10]);
    // Clears the tags that mapBindings used to find the tagged views. The views found through
    // sViewsWithIds had no tag to clear.
    this.containerLayout.setTag(null);
    this.mboundView0 = (CardView)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (MaterialButton)bindings[2];
    this.mboundView2.setTag(null);
    this.imageText.setTag(null);
    this.productHash.setTag(null);
    this.priceText.setTag(null);
    this.nameText.setTag(null);
    this.skuText.setTag(null);
    this.modelText.setTag(null);
    setRootTag(root);
    // These ids are what onClick switches on. In executeBindings, id 1 is attached to the button
    // and id 2 to the container.
    this.mCallback11 = new ClickListener(this, 1);
    this.mCallback12 = new ClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final void onClick(int sourceId, View callbackView) {
    boolean hasHandler;
    CartHandler cartHandler;
    CartItem cartItem;
    // Both cases do the same thing: they call onCartAction with the clicked view and the current
    // item, and skip the call while the handler is null. The button and the container are told
    // apart only by callbackView. Any other id returns without a call, and a null item is passed
    // on as is.
    switch (sourceId) {
      default:
        return;
      case 2:
        cartHandler = this.handler;
        cartItem = this.item;
        hasHandler = false;
        if (cartHandler != null)
          hasHandler = true; 
        if (hasHandler) {
          cartHandler.onCartAction(callbackView, cartItem);
          return;
        } 
        return;
      case 1:
        break;
    } 
    cartHandler = this.handler;
    cartItem = this.item;
    hasHandler = false;
    if (cartHandler != null)
      hasHandler = true; 
    if (hasHandler)
      cartHandler.onCartAction(callbackView, cartItem); 
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No variable here is observed, so a field change never triggers a rebind.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the same lock that invalidateAll uses. A change made
    // during this pass stays set for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    CartHandler cartHandler = this.handler;
    CartItem cartItem = this.item;
    // bits 1 and 2 mark a changed handler or item
    long itemFlags = 6L & dirtyFlags;
    String idOrImageText = null;
    String price;
    String sku;
    String model;
    String name;
    String hashText;
    // After construction the flags are 4, and 4 & 6 is 4, so a full rebind also fills the texts.
    if (itemFlags != 0L) {
      String imageText;
      if (cartItem != null) {
        name = cartItem.getName();
        imageText = cartItem.getImageText();
        model = cartItem.getModel();
        price = cartItem.getPrice();
        idOrImageText = cartItem.getId();
        sku = cartItem.getSku();
      } else {
        // With a null item every value is null, including the id, so Java concatenation makes
        // productHash show "#null".
        name = null;
        imageText = null;
        sku = null;
        price = null;
        model = null;
      } 
      // For example, an id of "42" shows as "#42" in productHash.
      hashText = "#" + idOrImageText;
      // Until here idOrImageText held the id for the hash; from here it carries the image text for
      // imageText.
      idOrImageText = imageText;
    } else {
      // The views are written only when itemFlags is nonzero, so on this path they keep their
      // current text.
      hashText = null;
      name = null;
      sku = null;
      price = null;
      model = null;
    } 
    // bit 4 is only set by invalidateAll, so listeners are attached once
    if ((dirtyFlags & 0x4L) != 0L) {
      this.containerLayout.setOnClickListener(this.mCallback12);
      this.mboundView2.setOnClickListener(this.mCallback11);
    } 
    if (itemFlags != 0L) {
      // Null values are passed straight to the views, so the fields of a null item empty them.
      TextViewBindingAdapter.setText(this.imageText, idOrImageText);
      TextViewBindingAdapter.setText(this.productHash, hashText);
      TextViewBindingAdapter.setText(this.priceText, price);
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.skuText, sku);
      TextViewBindingAdapter.setText(this.modelText, model);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, so any other pending bit is replaced. The texts still refresh
      // because 0x6 includes 0x4.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings pass clears the flags.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
}
