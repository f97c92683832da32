/*
 * Fills a similar-product card from a ProductModel and routes three click sources to a
 * SimilarProductHandler. Each setter stores its variable, ORs a bit into mDirtyFlags (0x1 for the
 * handler, 0x2 for the product) and requests a rebind. executeBindings takes and clears the flags,
 * derives display values from the product, and writes them only when the matching bits are
 * present. The constructor's invalidateAll sets 0x4, which attaches the three listeners and forces
 * the first fill of the product views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.data.ProductModel;
import lorvilia.opencart.mobikul.handlers.SimilarProductHandler;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.utils.StringUtils;

public class SimilarProductsBindingImpl extends SimilarProductsBinding implements ClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The id table gives each layout id the array slot that the private constructor reads. Slots 0
    // to 7, which carry bindings, are not listed here.
    sViewsWithIds.put(R.id.relative, 8);
    sViewsWithIds.put(R.id.productImageLayout, 9);
    sViewsWithIds.put(R.id.outOfStock, 10);
    sViewsWithIds.put(R.id.sale, 11);
    sViewsWithIds.put(R.id.trans, 12);
    sViewsWithIds.put(R.id.relativeLayout, 13);
    sViewsWithIds.put(R.id.tv_add_to_cart, 14);
    sViewsWithIds.put(R.id.linearLayout, 15);
    sViewsWithIds.put(R.id.textView6, 16);
    sViewsWithIds.put(R.id.productInfoLayout, 17);
    sViewsWithIds.put(R.id.productInfoLayoutInner, 18);
    sViewsWithIds.put(R.id.shortDescription, 19);
    sViewsWithIds.put(R.id.sellerStringTV, 20);
    sViewsWithIds.put(R.id.ratingBar, 21);
    sViewsWithIds.put(R.id.model, 22);
  }

  // views
  private final ImageView mboundView2;

  // listeners
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  /**
   * invalidateAll in the constructor overwrites this initial value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public SimilarProductsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Uses 23 slots, 0 to 22, matching the highest slot in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private SimilarProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (MaterialCardView) bindings[0]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[22]
        , (TextView) bindings[10]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[9]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (RatingBar) bindings[21]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[20]
        , (TextView) bindings[19]
        , (TextView) bindings[4]
        , (TextView) bindings[16]
        , (RelativeLayout) bindings[12]
        , (TextView) bindings[14]
        , (ImageView) bindings[6]
    );
    // The tags of the eight bound views are cleared once each view is held in a field.
    this.addToCartButton.setTag(null);
    this.productCard.setTag(null);
    // Slot 2 is an ImageView kept only in this class; its visibility follows the product's badge
    // flag.
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.productImage.setTag(null);
    this.outOfStockView.setTag(null);
    this.priceView.setTag(null);
    this.shortDescriptionView.setTag(null);
    this.wishlistButton.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback3 = new ClickListener(this, 3);
    // Each listener carries the source id that onClick switches on: 1 for the card, 2 for the
    // wishlist button and 3 for add to cart. The listeners are paired with views in
    // executeBindings.
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);

    // Must come after the listeners exist, because the 0x4 pass it requests attaches them.
    invalidateAll();
  }

  /**
   * Reads the current handler and product on each click. A null handler makes the click a no-op,
   * and a null product is passed through. Any other source id falls through the switch and does
   * nothing.
   */
  @Override
  public final void onClick(int sourceId, View view) {
    final int source = sourceId;
    switch (source) {
      case 1: {
        SimilarProductHandler mHandler = this.mHandler;
        ProductModel mProduct = this.mProduct;
        boolean mHandlerJavaLangObjectNull = (mHandler) == (null);
        if (mHandlerJavaLangObjectNull) {
          return;
        }
        mHandler.onProductClick(view, mProduct);
        break;
      }
      case 2: {
        SimilarProductHandler mHandler = this.mHandler;
        ProductModel mProduct = this.mProduct;
        boolean mHandlerJavaLangObjectNull = (mHandler) == (null);
        if (mHandlerJavaLangObjectNull) {
          return;
        }
        mHandler.onWishlistClick(view, mProduct);
        break;
      }
      case 3: {
        SimilarProductHandler mHandler = this.mHandler;
        ProductModel mProduct = this.mProduct;
        boolean mHandlerJavaLangObjectNull = (mHandler) == (null);
        if (mHandlerJavaLangObjectNull) {
          return;
        }
        mHandler.onAddToCartClick(view, mProduct);
        break;
      }
    }
  }

  /**
   * Sets bit 0x2, so the next pass recomputes every view that depends on the product.
   */
  @Override
  public void setProduct(ProductModel product) {
    super.mProduct = product;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Bit 0x1 lies outside both masks that executeBindings tests (0x4 and 0x6), so a handler change
   * redraws nothing. onClick picks up the new handler on the next click.
   */
  @Override
  public void setHandler(SimilarProductHandler handler) {
    super.mHandler = handler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Dispatches by BR id. A value of the wrong type throws ClassCastException, and an unknown id
   * returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.handler == variableId) {
      setHandler((SimilarProductHandler) variable);
    } else if (BR.product == variableId) {
      setProduct((ProductModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Snapshots and zeroes the flags under the lock, so a setter that runs during this pass leaves
   * its bit for the next one.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    SimilarProductHandler mHandler = this.mHandler;
    ProductModel mProduct = this.mProduct;

    // Mask 0x6 selects the product bit or the initial 0x4 bit. After setProduct alone, 0x2 & 0x6 =
    // 0x2, so the values are recomputed. After setHandler alone, 0x1 & 0x6 = 0, so this block is
    // skipped.
    long productModelCId = (dirtyFlags & 0x6L);
    String special = null;
    String price;
    String placeholder;
    String formattedSpecial;
    int specialVisibility;
    int priceColor;
    String name;
    int badgeVisibility;
    if (productModelCId != 0) {
      Boolean showBadge;
      String image;
      if (mProduct != null) {
        special = mProduct.getSpecial();
        price = mProduct.getPrice();
        placeholder = mProduct.getPlaceholder();
        showBadge = mProduct.getShowBadge();
        formattedSpecial = mProduct.getFormattedSpecial();
        name = mProduct.getName();
        image = mProduct.getImage();
      } else {
        // A null product leaves every value null, so the texts clear and both hasSpecial and the
        // badge flag become false.
        image = null;
        price = null;
        placeholder = null;
        showBadge = null;
        formattedSpecial = null;
        name = null;
      }

      boolean hasSpecial = StringUtils.isNotEmpty(special);
      // safeUnbox turns a null Boolean into false, so a missing badge flag hides the badge.
      boolean showBadgeValue = ViewDataBinding.safeUnbox(showBadge);
      if (productModelCId != 0) {
        if (hasSpecial) {
          dirtyFlags |= 0x10L | 0x100L | 0x400L;
        } else {
          dirtyFlags |= 0x8L | 0x80L | 0x200L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= showBadgeValue ? 0x40L : 0x20L;
      }

      // For example, a special of "5.00" makes the formatted special VISIBLE, while a null or
      // empty special gives GONE.
      specialVisibility = hasSpecial ? View.VISIBLE : View.GONE;
      // the regular price is greyed out while a special price is shown
      if (hasSpecial) {
        priceColor = getColorFromResource(this.priceView, R.color.light_gray);
      } else {
        priceColor = getColorFromResource(this.priceView, R.color.v3_price_color);
      }
      special = image;
      badgeVisibility = showBadgeValue ? View.VISIBLE : View.GONE;
    } else {
      // When the product bits are clear, these defaults are never written, because the write block
      // below tests the same 0x6 mask.
      name = null;
      price = null;
      placeholder = null;
      formattedSpecial = null;
      badgeVisibility = 0;
      specialVisibility = 0;
      priceColor = 0;
    }

    // Only the 0x4 pass attaches listeners. They never change afterwards, since onClick reads the
    // fields at click time.
    if ((dirtyFlags & 4) != 0) {
      this.addToCartButton.setOnClickListener(mCallback3);
      this.productCard.setOnClickListener(mCallback1);
      this.wishlistButton.setOnClickListener(mCallback2);
    }
    // Writes the product-derived values. This runs only when 0x2 or 0x4 was set, the same
    // condition as the block that computed them.
    if ((dirtyFlags & 6) != 0) {
      this.mboundView2.setVisibility(badgeVisibility);
      // At this point special holds the product image from the assignment above, and it is passed
      // together with placeholder.
      BindingAdapters.loadImage(this.productImage, special, placeholder);
      TextViewBindingAdapter.setText(this.outOfStockView, name);
      TextViewBindingAdapter.setText(this.priceView, price);
      this.priceView.setTextColor(priceColor);
      this.priceView.setVisibility(View.VISIBLE);
      TextViewBindingAdapter.setText(this.shortDescriptionView, formattedSpecial);
      this.shortDescriptionView.setVisibility(specialVisibility);
    }
  }

  /**
   * Overwrites the flags with 0x4, which covers both the listener writes and the product writes in
   * the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is pending, including the handler-only 0x1.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }
}
