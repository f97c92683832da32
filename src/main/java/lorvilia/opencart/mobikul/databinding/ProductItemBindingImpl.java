/*
 * Binds a HomePageAdapteModel to a product card and sends taps on the wishlist icon to a
 * RecentViewedHandler. Each setter stores its value, raises a dirty bit in mDirtyFlags under a
 * lock and requests a rebind. executeBindings later takes and clears those bits under the same
 * lock and pushes the item data into the views. The wishlist listener is attached once, on the
 * invalidate-all pass started from the constructor. onClick reads the handler and item that are
 * current at tap time, so replacing either later needs no re-wiring.
 */
package lorvilia.opencart.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.BR;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.RecentViewedHandler;
import lorvilia.opencart.mobikul.model.HomePageAdapteModel;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.utils.StringUtils;

public class ProductItemBindingImpl extends ProductItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container is located by id, into slot 6; slots 0 to 5 are filled from the
        // views' binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView nameView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ProductItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, indices 0 to 6, that the casts in the private constructor read
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find each view; setRootTag then
        // attaches this binding to the root so it can be looked up from the view.
        this.productImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.wishlistIcon.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Replaces the all-ones start value with only the invalidate-all bit (0x4), so the first
        // executeBindings both fills the item views and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit, including one raised by a setter since the last pass, is
            // still unprocessed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than item and handler; a value of the wrong type for a
        // known id throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((HomePageAdapteModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((RecentViewedHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable HomePageAdapteModel item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x2 alone refreshes the item-derived views on the next pass but not the click
            // listener, which depends on 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable RecentViewedHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x1 matches neither test in executeBindings (0x6 and 0x4), so a handler change
            // alone updates no view; the new handler takes effect through onClick, which reads
            // mHandler on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change inside the item
        // never triggers a rebind; the item must be set again to refresh the card.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        RecentViewedHandler handler = mHandler;
        // item
        HomePageAdapteModel item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set, a tap is ignored; when a handler exists, a null item is still
        // passed on.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClickAddToWishlist(callbackArg_0, item);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // marks its bit for a later pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        RecentViewedHandler handler = mHandler;
        // item
        HomePageAdapteModel item = mItem;
        // item.getName()
        String itemName = null;
        // item.getPrice()
        String itemPrice = null;
        // item.getImageUrl()
        String itemImageUrl = null;
        // formatPrice(item.getRawPrice(), item.getDiscount(), item.getPrice())
        String itemRawPriceItemDiscountItemPrice = null;
        // isNotEmpty(item.getRawPrice()) ? @color/light_gray : @color/v3_price_color
        int isNotEmptyItemGetRawPriceTextViewAndroidColorLightGrayTextViewAndroidColorV3PriceColor = 0;
        // isNotEmpty(item.getRawPrice()) ? View.VISIBLE : View.GONE
        int isNotEmptyItemGetRawPriceViewVISIBLEViewGONE = 0;
        // item.isWishlisted() ? @drawable/wishlist_selected : @drawable/wishlist_v3_unselected
        Drawable itemIsWishlistedWishlistSelectedWishlistV3Unselected = null;

        // Runs when the item changed or everything was invalidated. For a null item, every string
        // stays null and isWishlisted stays null, which safeUnbox turns into false, so the card
        // shows the unselected wishlist drawable.
        if ((dirtyFlags & 0x6L) != 0) {
            // item.isWishlisted()
            Boolean itemIsWishlisted1 = null;
            // item.getDiscount()
            String itemDiscount = null;
            // item.getRawPrice()
            String itemRawPrice = null;

            if ((item) != (null)) {
                itemIsWishlisted1 = item.isWishlisted();
                itemName = item.getName();
                itemImageUrl = item.getImageUrl();
                itemDiscount = item.getDiscount();
                itemPrice = item.getPrice();
                itemRawPrice = item.getRawPrice();
            }

            // boolean item.isWishlisted()
            boolean itemIsWishlisted = ViewDataBinding.safeUnbox(itemIsWishlisted1);
            // isEmpty(item.getRawPrice())
            boolean isEmptyItemGetRawPrice = StringUtils.isEmpty(itemRawPrice);
            // isNotEmpty(item.getRawPrice())
            boolean isNotEmptyItemGetRawPrice = StringUtils.isNotEmpty(itemRawPrice);
            itemRawPriceItemDiscountItemPrice = StringUtils.formatPrice(itemRawPrice, itemDiscount, itemPrice);
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemIsWishlisted) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(isEmptyItemGetRawPrice) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(isNotEmptyItemGetRawPrice) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

            // Example: when isNotEmpty(rawPrice) holds, the price turns light gray and the
            // discount line is visible, holding formatPrice(rawPrice, discount, price); otherwise
            // the price uses v3_price_color and the discount line is GONE.
            itemIsWishlistedWishlistSelectedWishlistV3Unselected = ((itemIsWishlisted) ? (getDrawableFromResource(wishlistIcon, R.drawable.wishlist_selected)) : (getDrawableFromResource(wishlistIcon, R.drawable.wishlist_v3_unselected)));
            isNotEmptyItemGetRawPriceTextViewAndroidColorLightGrayTextViewAndroidColorV3PriceColor = ((isNotEmptyItemGetRawPrice) ? (getColorFromResource(priceView, R.color.light_gray)) : (getColorFromResource(priceView, R.color.v3_price_color)));
            isNotEmptyItemGetRawPriceViewVISIBLEViewGONE = ((isNotEmptyItemGetRawPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All item-driven views are written together, and priceView is made VISIBLE whatever the
        // item holds.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.loadImage(this.productImage, itemImageUrl, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            TextViewBindingAdapter.setText(this.priceView, itemPrice);
            this.priceView.setTextColor(isNotEmptyItemGetRawPriceTextViewAndroidColorLightGrayTextViewAndroidColorV3PriceColor);
            this.priceView.setVisibility(android.view.View.VISIBLE);
            TextViewBindingAdapter.setText(this.discountView, itemRawPriceItemDiscountItemPrice);
            this.discountView.setVisibility(isNotEmptyItemGetRawPriceViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, itemIsWishlistedWishlistSelectedWishlistV3Unselected);
        }
        // Only the invalidate-all bit attaches the listener, so this happens on the pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.wishlistIcon.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
