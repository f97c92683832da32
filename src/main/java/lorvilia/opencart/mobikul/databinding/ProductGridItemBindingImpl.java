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
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final View.OnClickListener mCallback23;
  
  private final View.OnClickListener mCallback24;
  
  private final View.OnClickListener mCallback25;
  
  private final View.OnClickListener mCallback26;
  
  private final TextView mboundView2;
  
  private final ImageView mboundView4;
  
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
  
  public ProductGridItemBindingImpl(@NonNull DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // 27 slots cover tags 0 to 26. Tags 0 to 10 are set in the layout, and 11 to 26 come from
    // sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 27, sIncludes, sViewsWithIds));
  }
  
  private ProductGridItemBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (Button)paramArrayOfObject[10], (ImageView)paramArrayOfObject[26], (LinearLayout)paramArrayOfObject[25], (CardView)paramArrayOfObject[0], (LinearLayout)paramArrayOfObject[18], (TextView)paramArrayOfObject[23], (TextView)paramArrayOfObject[8], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[9], (ImageView)paramArrayOfObject[1], (RelativeLayout)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[20], (LinearLayout)paramArrayOfObject[21], (RelativeLayout)paramArrayOfObject[24], (TextView)paramArrayOfObject[5], (RatingBar)paramArrayOfObject[7], (RelativeLayout)paramArrayOfObject[11], (RelativeLayout)paramArrayOfObject[16], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[22], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[19], (RelativeLayout)paramArrayOfObject[15], (TextView)paramArrayOfObject[17], (ImageView)paramArrayOfObject[3]);
    this.addToCartButton.setTag(null);
    this.productCard.setTag(null);
    this.mboundView2 = (TextView)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (ImageView)paramArrayOfObject[4];
    this.mboundView4.setTag(null);
    this.productNameText.setTag(null);
    this.priceText.setTag(null);
    this.productImage.setTag(null);
    this.sellerText.setTag(null);
    this.ratingBar.setTag(null);
    this.modelText.setTag(null);
    this.wishlistIcon.setTag(null);
    setRootTag(paramView);
    // Creation order does not matter here. Each listener carries the id that onClick switches on:
    // 1 for the card, 2 for the image, 3 for the wishlist and 4 for add to cart.
    this.mCallback25 = new ClickListener(this, 3);
    this.mCallback26 = new ClickListener(this, 4);
    this.mCallback24 = new ClickListener(this, 2);
    this.mCallback23 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onClick(int paramInt, View paramView) {
    boolean bool;
    ProductHandler productHandler;
    Product product;
    switch (paramInt) {
      default:
        return;
      case 4:
        productHandler = this.handler;
        product = this.product;
        bool = false;
        if (productHandler != null)
          bool = true; 
        if (bool) {
          productHandler.onAddToCart(paramView, product);
          return;
        } 
        return;
      case 3:
        productHandler = this.handler;
        product = this.product;
        bool = false;
        if (productHandler != null)
          bool = true; 
        if (bool) {
          productHandler.onAddToWishlist(paramView, product);
          return;
        } 
        return;
      case 2:
        productHandler = this.handler;
        product = this.product;
        bool = false;
        if (productHandler != null)
          bool = true; 
        if (bool) {
          productHandler.onProductClick(paramView, product);
          return;
        } 
        return;
      case 1:
        break;
    } 
    productHandler = this.handler;
    product = this.product;
    bool = false;
    if (productHandler != null)
      bool = true; 
    if (bool)
      productHandler.onProductClick(paramView, product); 
  }
  
  @Override
  public void setHandler(@Nullable ProductHandler paramProductHandler) {
    this.handler = paramProductHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  public void setProduct(@Nullable Product paramProduct) {
    this.product = paramProduct;
    // Bit 0x2 makes the next executeBindings reload every product-driven view.
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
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
    ProductHandler productHandler = this.handler;
    Product product = this.product;
    // bits 1 and 2 mark a changed handler or product
    long l2 = l1 & 0x6L;
    Boolean bool = null;
    String str1 = null;
    String str2;
    String str3;
    int i;
    int j;
    int k;
    Drawable drawable;
    int m;
    String str4;
    String str5;
    int n;
    String str6;
    int rating;
    if (l2 != 0L) {
      String str7;
      Boolean bool2;
      String str8;
      String str9;
      if (product != null) {
        bool = product.getInWishlist();
        str7 = product.getSpecial();
        str4 = product.getModel();
        str5 = product.getThumbnail();
        str1 = product.getImage();
        str6 = product.getSeller();
        str9 = product.getPrice();
        bool2 = product.getShowBadge();
        str8 = product.getSpecial();
        rating = product.getRating();
        str2 = product.getName();
      } else {
        str8 = null;
        str7 = null;
        str4 = null;
        str9 = null;
        str2 = null;
        str5 = null;
        str1 = null;
        bool2 = null;
        str6 = null;
        rating = 0;
      } 
      // A null inWishlist or showBadge unboxes to false, which gives an unselected heart and a
      // hidden badge.
      boolean bool3 = ViewDataBinding.safeUnbox(bool);
      boolean bool4 = StringUtils.isNotEmpty(str7);
      boolean bool5 = StringUtils.isNotEmpty(str4);
      boolean bool6 = ViewDataBinding.safeUnbox(bool2);
      boolean bool7 = StringUtils.isEmpty(str8);
      boolean bool8 = StringUtils.isNotEmpty(str8);
      boolean bool9 = StringUtils.isRatingAvailable(Integer.valueOf(rating));
      // The price text is the special price when there is one, else the price.
      str3 = StringUtils.buildPriceText(str8, str9, str2);
      if (l2 != 0L)
        l1 |= bool3 ? 1024L : 512L; 
      if ((l1 & 0x6L) != 0L)
        l1 |= bool4 ? 16L : 8L; 
      if ((l1 & 0x6L) != 0L)
        l1 |= bool5 ? 16384L : 8192L; 
      if ((l1 & 0x6L) != 0L)
        l1 |= bool6 ? 65536L : 32768L; 
      if ((l1 & 0x6L) != 0L)
        l1 |= bool7 ? 256L : 128L; 
      if ((l1 & 0x6L) != 0L)
        l1 |= bool8 ? 64L : 32L; 
      if ((l1 & 0x6L) != 0L)
        l1 |= bool9 ? 4096L : 2048L; 
      if (bool3) {
        drawable = getDrawableFromResource(this.wishlistIcon, R.drawable.wishlist_selected);
      } else {
        drawable = getDrawableFromResource(this.wishlistIcon, R.drawable.wishlishv3_product_page);
      } 
      // GONE (8) unless special has a value; priceText no longer uses it (always shown below).
      i = 8;
      j = bool4 ? 0 : 8;
      m = bool5 ? 0 : 8;
      k = bool6 ? 0 : 8;
      if (bool8)
        i = 0; 
      // With no rating, the bar is hidden with View.INVISIBLE (4) rather than GONE (8), so it
      // keeps its space in the layout.
      n = bool9 ? 0 : 4;
    } else {
      str3 = null;
      str5 = null;
      str6 = null;
      str2 = null;
      str4 = null;
      drawable = null;
      i = 0;
      j = 0;
      k = 0;
      // When no 0x6 bit is set these defaults are never applied, and the views keep their last
      // state.
      rating = 0;
      n = 0;
      m = 0;
    } 
    // bit 4 is only set by invalidateAll, so listeners are attached once
    if ((l1 & 0x4L) != 0L) {
      this.addToCartButton.setOnClickListener(this.mCallback26);
      this.productCard.setOnClickListener(this.mCallback23);
      this.productImage.setOnClickListener(this.mCallback24);
      this.wishlistIcon.setOnClickListener(this.mCallback25);
    } 
    // invalidateAll's value 4 falls inside 0x6 (4 & 6 = 4), so a full invalidate refreshes these
    // views as well as attaching the listeners.
    if ((l1 & 0x6L) != 0L) {
      this.mboundView2.setVisibility(j);
      this.mboundView4.setVisibility(k);
      TextViewBindingAdapter.setText(this.productNameText, str2);
      // The name is always forced visible, whatever the product.
      this.productNameText.setVisibility(0);
      TextViewBindingAdapter.setText(this.priceText, str3);
      // Always shown: the special price when there is one, else the regular price.
      this.priceText.setVisibility(0);
      // Both the image URL and the thumbnail go to loadImage for productImage.
      BindingAdapters.loadImage(this.productImage, str1, str5);
      TextViewBindingAdapter.setText(this.sellerText, str6);
      RatingBarBindingAdapter.setRating(this.ratingBar, rating);
      this.ratingBar.setVisibility(n);
      TextViewBindingAdapter.setText(this.modelText, str4);
      this.modelText.setVisibility(m);
      ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, drawable);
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
