/*
 * Binds one Product and one ProductHandler to a grid cell. Each setter stores its value, sets a
 * dirty bit (0x1 for the handler, 0x2 for the product) and requests a rebind. executeBindings then
 * takes the flags and, when 0x2 or 0x4 is set, reads every product getter once and writes text,
 * images, rating and visibilities. Four ClickListeners created in the constructor call back into
 * onClick with ids 1 to 4, which forwards to the handler read at click time. The constructor's
 * invalidateAll sets 0x4, so the first pass also attaches those listeners.
 */
package lorvilia.opencart.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.handlers.ProductHandler;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.utils.StringUtils;

/**
 * Binds a product grid cell: four click targets, wishlist state, and the visibility of the badge,
 * model, price and rating.
 */
public class ProductGridItemBindingImpl extends ProductGridItemBinding implements ClickListener.ClickCallback {
  /**
   * Null because the layout uses no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Holds views reached by id rather than by layout tag; the static block fills slots 11 to 26.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * One listener per click target. Each is created once in the constructor and reused across
   * rebinds.
   */
  private final View.OnClickListener mCallback23;
  
  private final View.OnClickListener mCallback24;
  
  private final View.OnClickListener mCallback25;
  
  private final View.OnClickListener mCallback26;
  
  /**
   * Kept here rather than in the parent; its visibility follows the product's special value.
   */
  private final TextView mboundView2;
  
  /**
   * Kept here rather than in the parent; its visibility follows the product's showBadge flag.
   */
  private final ImageView mboundView4;
  
  /**
   * The -1 start is replaced by 4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.relative, 11);
    sViewsWithIds.put(R.id.productImageLayout, 12);
    sViewsWithIds.put(R.id.outOfStock, 13);
    sViewsWithIds.put(R.id.sale, 14);
    sViewsWithIds.put(R.id.trans, 15);
    sViewsWithIds.put(R.id.relativeLayout, 16);
    sViewsWithIds.put(R.id.tv_add_to_cart, 17);
    sViewsWithIds.put(R.id.linearLayout, 18);
    sViewsWithIds.put(R.id.textView6, 19);
    sViewsWithIds.put(R.id.productInfoLayout, 20);
    sViewsWithIds.put(R.id.productInfoLayoutInner, 21);
    sViewsWithIds.put(R.id.sellerStringTV, 22);
    sViewsWithIds.put(R.id.model, 23);
    sViewsWithIds.put(R.id.productInfoLayoutPrice, 24);
    sViewsWithIds.put(R.id.btnLayout, 25);
    sViewsWithIds.put(R.id.addToCartPop, 26);
  }
  
  public ProductGridItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots cover tags 0 to 26. Tags 0 to 10 are set in the layout, and 11 to 26 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  
  private ProductGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields. Each cast must match the view actually in that slot,
    // or a ClassCastException is thrown while the cell is created.
    super(bindingComponent, root, 0, (Button)bindings[10], (ImageView)bindings[26], (LinearLayout)bindings[25], (CardView)bindings[0], (LinearLayout)bindings[18], (TextView)bindings[23], (TextView)bindings[8], (TextView)bindings[13], (TextView)bindings[9], (ImageView)bindings[1], (RelativeLayout)bindings[12], (LinearLayout)bindings[20], (LinearLayout)bindings[21], (RelativeLayout)bindings[24], (TextView)bindings[5], (RatingBar)bindings[7], (RelativeLayout)bindings[11], (RelativeLayout)bindings[16], (TextView)bindings[14], (TextView)bindings[22], (TextView)bindings[6], (TextView)bindings[19], (RelativeLayout)bindings[15], (TextView)bindings[17], (ImageView)bindings[3]);
    // Clears the tags that mapBindings used to locate the bound views.
    this.addToCartButton.setTag(null);
    this.productCard.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (ImageView)bindings[4];
    this.mboundView4.setTag(null);
    this.productNameText.setTag(null);
    this.priceText.setTag(null);
    this.productImage.setTag(null);
    this.sellerText.setTag(null);
    this.ratingBar.setTag(null);
    this.modelText.setTag(null);
    this.wishlistIcon.setTag(null);
    // Links the root view to this binding so it can be looked up from the view later.
    setRootTag(root);
    // Creation order does not matter here. Each listener carries the id that onClick switches on:
    // 1 for the card, 2 for the image, 3 for the wishlist and 4 for add to cart.
    this.mCallback25 = new ClickListener(this, 3);
    this.mCallback26 = new ClickListener(this, 4);
    this.mCallback24 = new ClickListener(this, 2);
    this.mCallback23 = new ClickListener(this, 1);
    // Runs after the listeners exist, because the pass it schedules attaches them.
    invalidateAll();
  }
  
  @Override
  public final void onClick(int sourceId, View callbackView) {
    boolean hasHandler;
    ProductHandler productHandler;
    Product product;
    switch (sourceId) {
      default:
        return;
      case 4:
        productHandler = this.handler;
        product = this.product;
        hasHandler = false;
        if (productHandler != null)
          hasHandler = true; 
        if (hasHandler) {
          productHandler.onAddToCart(callbackView, product);
          return;
        } 
        return;
      case 3:
        productHandler = this.handler;
        product = this.product;
        hasHandler = false;
        if (productHandler != null)
          hasHandler = true; 
        if (hasHandler) {
          productHandler.onAddToWishlist(callbackView, product);
          return;
        } 
        return;
      case 2:
        productHandler = this.handler;
        product = this.product;
        hasHandler = false;
        if (productHandler != null)
          hasHandler = true; 
        if (hasHandler) {
          productHandler.onProductClick(callbackView, product);
          return;
        } 
        return;
      // Id 1 (the card) breaks out to the shared tail below, which calls onProductClick just as id
      // 2 does.
      case 1:
        break;
    } 
    productHandler = this.handler;
    product = this.product;
    hasHandler = false;
    if (productHandler != null)
      hasHandler = true; 
    if (hasHandler)
      productHandler.onProductClick(callbackView, product); 
  }
  
  @Override
  public void setHandler(@Nullable ProductHandler handler) {
    // Stored before the flag is set, so a pass triggered by this call sees the new handler.
    this.handler = handler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Bit 0x1 alone passes no check in executeBindings, so no view is redrawn. The handler only
    // matters when onClick reads it.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  public void setProduct(@Nullable Product product) {
    this.product = product;
    // Bit 0x2 makes the next executeBindings reload every product-driven view.
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the handler or product id. A value of the wrong type makes the cast
    // throw ClassCastException.
    if (BR.handler == variableId) {
      setHandler((ProductHandler) variable);
    } else if (BR.product == variableId) {
      setProduct((Product) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and zeroes the flags under the lock, so a setter running during the pass marks
      // another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ProductHandler productHandler = this.handler;
    Product product = this.product;
    // bits 1 and 2 mark a changed handler or product
    long productFlags = dirtyFlags & 0x6L;
    Boolean inWishlist = null;
    String imageUrl = null;
    String productName;
    String priceString;
    int specialVisibility;
    int saleVisibility;
    int badgeVisibility;
    Drawable drawable;
    int modelVisibility;
    String model;
    String thumbnailUrl;
    int ratingVisibility;
    String seller;
    int rating;
    // Example: after setProduct the flags are 0x2, and 0x2 & 0x6 = 2, so every getter runs. A
    // handler-only change gives 0x1 & 0x6 = 0 and skips this block.
    if (productFlags != 0L) {
      String special;
      Boolean showBadge;
      String specialPrice;
      String price;
      // With a null product every string and Boolean stays null and rating is 0, so the text views
      // are cleared and the sale, badge and model views are hidden.
      if (product != null) {
        inWishlist = product.getInWishlist();
        special = product.getSpecial();
        model = product.getModel();
        thumbnailUrl = product.getThumbnail();
        imageUrl = product.getImage();
        seller = product.getSeller();
        price = product.getPrice();
        showBadge = product.getShowBadge();
        specialPrice = product.getSpecial();
        rating = product.getRating();
        productName = product.getName();
      } else {
        specialPrice = null;
        special = null;
        model = null;
        price = null;
        productName = null;
        thumbnailUrl = null;
        imageUrl = null;
        showBadge = null;
        seller = null;
        rating = 0;
      } 
      // A null inWishlist or showBadge unboxes to false, which gives an unselected heart and a
      // hidden badge.
      boolean inWishlistValue = ViewDataBinding.safeUnbox(inWishlist);
      boolean specialNotEmpty = StringUtils.isNotEmpty(special);
      boolean modelNotEmpty = StringUtils.isNotEmpty(model);
      boolean showBadgeValue = ViewDataBinding.safeUnbox(showBadge);
      boolean specialPriceEmpty = StringUtils.isEmpty(specialPrice);
      boolean specialPriceNotEmpty = StringUtils.isNotEmpty(specialPrice);
      // The rating is boxed to an Integer for isRatingAvailable.
      boolean ratingAvailable = StringUtils.isRatingAvailable(Integer.valueOf(rating));
      // The price text is the special price when there is one, else the price.
      priceString = StringUtils.buildPriceText(specialPrice, price, productName);
      // Each pair of bits records, on the local copy only, which side a condition took: for
      // example 1024 for in the wishlist and 512 for not. mDirtyFlags is left untouched.
      if (productFlags != 0L)
        dirtyFlags |= inWishlistValue ? 1024L : 512L; 
      if ((dirtyFlags & 0x6L) != 0L)
        dirtyFlags |= specialNotEmpty ? 16L : 8L; 
      if ((dirtyFlags & 0x6L) != 0L)
        dirtyFlags |= modelNotEmpty ? 16384L : 8192L; 
      if ((dirtyFlags & 0x6L) != 0L)
        dirtyFlags |= showBadgeValue ? 65536L : 32768L; 
      if ((dirtyFlags & 0x6L) != 0L)
        dirtyFlags |= specialPriceEmpty ? 256L : 128L; 
      if ((dirtyFlags & 0x6L) != 0L)
        dirtyFlags |= specialPriceNotEmpty ? 64L : 32L; 
      if ((dirtyFlags & 0x6L) != 0L)
        dirtyFlags |= ratingAvailable ? 4096L : 2048L; 
      // The heart drawable is fetched from resources on every product pass and chosen by
      // inWishlistValue.
      if (inWishlistValue) {
        drawable = getDrawableFromResource(this.wishlistIcon, R.drawable.wishlist_selected);
      } else {
        drawable = getDrawableFromResource(this.wishlistIcon, R.drawable.wishlishv3_product_page);
      } 
      // GONE (8) unless special has a value; priceText no longer uses it (always shown below).
      specialVisibility = View.GONE;
      // Each of these is a plain choice between VISIBLE and GONE from one check: sale from
      // special, model from model, and badge from showBadge.
      saleVisibility = specialNotEmpty ? View.VISIBLE : View.GONE;
      modelVisibility = modelNotEmpty ? View.VISIBLE : View.GONE;
      badgeVisibility = showBadgeValue ? View.VISIBLE : View.GONE;
      if (specialPriceNotEmpty)
        specialVisibility = View.VISIBLE; 
      // With no rating, the bar is hidden with View.INVISIBLE (4) rather than GONE (8), so it
      // keeps its space in the layout.
      ratingVisibility = ratingAvailable ? View.VISIBLE : View.INVISIBLE;
    } else {
      // Reached when only bit 0x1 is set. These placeholders make each local definitely assigned
      // before the guarded write block.
      priceString = null;
      thumbnailUrl = null;
      seller = null;
      productName = null;
      model = null;
      drawable = null;
      specialVisibility = 0;
      saleVisibility = 0;
      badgeVisibility = 0;
      // When no 0x6 bit is set these defaults are never applied, and the views keep their last
      // state.
      rating = 0;
      ratingVisibility = 0;
      modelVisibility = 0;
    } 
    // bit 4 is only set by invalidateAll, so listeners are attached once
    if ((dirtyFlags & 0x4L) != 0L) {
      this.addToCartButton.setOnClickListener(this.mCallback26);
      this.productCard.setOnClickListener(this.mCallback23);
      this.productImage.setOnClickListener(this.mCallback24);
      this.wishlistIcon.setOnClickListener(this.mCallback25);
    } 
    // invalidateAll's value 4 falls inside 0x6 (4 & 6 = 4), so a full invalidate refreshes these
    // views as well as attaching the listeners.
    if ((dirtyFlags & 0x6L) != 0L) {
      this.mboundView2.setVisibility(saleVisibility);
      this.mboundView4.setVisibility(badgeVisibility);
      TextViewBindingAdapter.setText(this.productNameText, productName);
      // The name is always forced visible, whatever the product.
      this.productNameText.setVisibility(View.VISIBLE);
      TextViewBindingAdapter.setText(this.priceText, priceString);
      // Always shown: the special price when there is one, else the regular price.
      this.priceText.setVisibility(View.VISIBLE);
      // Both the image URL and the thumbnail go to loadImage for productImage.
      BindingAdapters.loadImage(this.productImage, imageUrl, thumbnailUrl);
      TextViewBindingAdapter.setText(this.sellerText, seller);
      // Rating is 0 for a null product, so the bar's value is reset as well as its visibility
      // updated.
      RatingBarBindingAdapter.setRating(this.ratingBar, rating);
      this.ratingBar.setVisibility(ratingVisibility);
      TextViewBindingAdapter.setText(this.modelText, model);
      this.modelText.setVisibility(modelVisibility);
      // Always one of the two heart drawables, because this block runs only when the branch above
      // assigned one.
      ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, drawable);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, so any pending 0x1 or 0x2 bits are dropped; the 4 alone
      // already triggers every write.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value counts as pending, including the initial -1.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
}
