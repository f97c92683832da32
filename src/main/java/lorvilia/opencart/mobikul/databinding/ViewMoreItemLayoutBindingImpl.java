/*
 * Keeps pending-change bits that setData, setHandler and invalidateAll raise, and requests a
 * rebind. executeBindings later takes the bits and, when the data or full bit is set, recomputes
 * every derived value from the model before writing the views. Listeners are attached once, on the
 * full pass the constructor requests. Taps go through onClick, which reads the handler and model
 * at tap time and picks the handler method by callback index.
 */
package lorvilia.opencart.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.model.HomePageAdapteModel;
import lorvilia.opencart.mobikul.utils.BindingAdapters;

/**
 * Binds HomePageAdapteModel into the name, price, old price, image and wishlist icon, and routes four
 * click targets to ProductClickHandler.
 */
public class ViewMoreItemLayoutBindingImpl extends  ViewMoreItemLayoutBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only product_layout and ll_parent are found by id, into slots 8 and 9. Slots 0 to 7 hold
        // the card root, image, the unnamed text view, wishlist icon, name, price, old price and
        // the button, matching the constructor's casts.
        sViewsWithIds.put(R.id.product_layout, 8);
        sViewsWithIds.put(R.id.ll_parent, 9);
    }
    // flag 0 (0x1L): handler, flag 1 (0x2L): data, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;
    /**
     * An unnamed text view whose visibility follows oldPriceVisibility, so it appears and hides
     * together with the old price.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView7;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ViewMoreItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewMoreItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[9]
            ,(CardView) bindings[0]
            ,(ImageView) bindings[1]
            ,(RelativeLayout) bindings[8]
            ,(TextView) bindings[4]
            ,(TextView) bindings[5]
            ,(TextView) bindings[6]
            ,(ImageView) bindings[3]
            );
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.card.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.oldPrice.setTag(null);
        this.wishlistIcon.setTag(null);
        setRootTag(root);
        // Each callback is built once with a fixed index, and the switch in onClick uses that
        // index to choose the handler method.
        mCallback3 = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 3);
        mCallback4 = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 4);
        mCallback1 = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
        mCallback2 = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 2);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass both draws
        // the data and attaches all four listeners.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unused")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a setData that arrives mid-pass from
        // being cleared before it is drawn.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.handlers.ProductClickHandler handler = mHandler;
        HomePageAdapteModel data = mData;
        // Non-zero when the data bit 0x2 or the full bit 0x4 is set. The handler bit alone gives
        // 0x1 & 6 = 0, so setHandler redraws nothing.
        long dataDirtyFlags = dirtyFlags & 6L;
        java.lang.Boolean dataIsWishlisted = null;
        java.lang.String dataImage = null;
        java.lang.String dataDominantColor = null;
        java.lang.String dataName = null;
        java.lang.String dataPrice = null;
        java.lang.String stringUtilsGetOldPrice = null;
        Drawable wishlistIconDrawable = null;
        int priceTextColor = 0;
        int oldPriceVisibility = 0;

        if (dataDirtyFlags != 0) {
                java.lang.String dataCurrencyCode = null;
                java.lang.String dataSpecialPrice = null;
                // With null data every field stays null and the StringUtils helpers receive nulls.
                if (data != null) {
                    dataIsWishlisted = data.isWishlisted();
                    dataDominantColor = data.getDominantColor();
                    dataName = data.getName();
                    dataImage = data.getImage();
                    dataSpecialPrice = data.getSpecialPrice();
                    dataPrice = data.getPrice();
                    dataCurrencyCode = data.getCurrencyCode();
                }
                // safeUnbox turns a null Boolean into false, so a missing wishlist flag shows the
                // unselected icon.
                boolean isWishlisted = ViewDataBinding.safeUnbox(dataIsWishlisted);
                boolean isCurrencyAfterPrice = lorvilia.opencart.mobikul.utils.StringUtils.isCurrencyAfterPrice(dataCurrencyCode);
                boolean isDiscountAvailable = lorvilia.opencart.mobikul.utils.StringUtils.isDiscountAvailable(dataSpecialPrice);
                // The old-price text is built from the currency code, special price and price
                // together, and its content is up to StringUtils.getOldPrice.
                stringUtilsGetOldPrice = lorvilia.opencart.mobikul.utils.StringUtils.getOldPrice(dataCurrencyCode, dataSpecialPrice, dataPrice);
                if (dataDirtyFlags != 0) {
                    dirtyFlags |= isWishlisted ? 256L : 128L;
                }
                if ((dirtyFlags & 6L) != 0) {
                    dirtyFlags |= isCurrencyAfterPrice ? 64L : 32L;
                }
                if ((dirtyFlags & 6L) != 0) {
                    if (isDiscountAvailable) {
                        dirtyFlags = dirtyFlags | 0x10L | 1024L;
                    } else {
                        dirtyFlags = dirtyFlags | 8L | 512L;
                    }
                }
                // Resources are resolved through the target view's context: the selected icon when
                // wishlisted, otherwise the v3 unselected one.
                wishlistIconDrawable = getDrawableFromResource(this.wishlistIcon, isWishlisted ? R.drawable.wishlist_selected : R.drawable.wishlist_v3_unselected);
                // A discount shows the regular price in light_gray and makes the old price
                // visible. Without one, the price uses v3_price_color and the old price is GONE,
                // taking no space. For example, isDiscountAvailable true gives VISIBLE for both
                // oldPrice and mboundView2.
                priceTextColor = getColorFromResource(this.price, isDiscountAvailable ? R.color.light_gray : R.color.v3_price_color);
                oldPriceVisibility = isDiscountAvailable ? View.VISIBLE : View.GONE;
        }
        // Every tile view is written in one block, and price is forced to VISIBLE each time, so
        // each data change overwrites what the previous model left in these views.
        if ((dirtyFlags & 6L) != 0) {
            this.mboundView2.setVisibility(oldPriceVisibility);
            BindingAdapters.loadImage(this.image, dataImage, dataDominantColor);
            TextViewBindingAdapter.setText(this.name, dataName);
            TextViewBindingAdapter.setText(this.price, dataPrice);
            this.price.setTextColor(priceTextColor);
            this.price.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.oldPrice, stringUtilsGetOldPrice);
            this.oldPrice.setVisibility(oldPriceVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistIconDrawable);
        }
        // The listeners depend on no variable, so only the full-rebind bit attaches them: card to
        // index 1, image to 2, wishlist icon to 3 and button to 4.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView7.setOnClickListener(mCallback4);
            this.card.setOnClickListener(mCallback1);
            this.image.setOnClickListener(mCallback2);
            this.wishlistIcon.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void onClick(int index, View view) {
        // handler
        lorvilia.opencart.mobikul.handlers.ProductClickHandler handler = mHandler;
        boolean androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull = false;
        // data
        HomePageAdapteModel data = mData;
        // Card (1) and image (2) both call onClick, the wishlist icon (3) calls onWishlistClick
        // and the button (4) calls onActionClick. Each case skips the call when no handler is set
        // and may pass a null model.
        switch(index) {
            case 1: {
                // handler != null
                androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull = (handler) != (null);
                if (androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull) {
                    handler.onClick(view, data);
                }
                break;
            }
            case 2: {
                // handler != null
                androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull = (handler) != (null);
                if (androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull) {
                    handler.onClick(view, data);
                }
                break;
            }
            case 3: {
                // handler != null
                androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull = (handler) != (null);
                if (androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull) {
                    handler.onWishlistClick(view, data);
                }
                break;
            }
            case 4: {
                // handler != null
                androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull = (handler) != (null);
                if (androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull) {
                    handler.onActionClick(view, data);
                }
                break;
            }
        }
    }
    @Override
    public void setData(@Nullable HomePageAdapteModel Data) {
        // The model is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new one.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.ProductClickHandler handler) {
        // Setting a handler still marks 0x1 and requests a pass, but that pass only redraws when
        // 0x2 or 0x4 is also set.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a variable of the wrong type fails at the cast.
        if (lorvilia.opencart.mobikul.BR.data == variableId) {
            setData((HomePageAdapteModel) variable);
        } else if (lorvilia.opencart.mobikul.BR.handler == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.ProductClickHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit counts, so a pending setHandler alone reports true even though its
                // pass changes no view.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    @Override
    @SuppressWarnings("unused")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so this never triggers a rebind.
            return false;
    }
}
