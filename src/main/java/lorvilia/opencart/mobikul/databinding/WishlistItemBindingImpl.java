/*
 * Fills a wishlist row from a WishlistProductModel and sends its clicks to a WishlistItemHandler.
 * Each setter stores its variable, sets a dirty bit and asks for a rebind. executeBindings clears
 * the flags under the lock and picks the heart drawable from the wishlist status. The
 * constructor's invalidateAll sets 0x4, so the first pass both fills the heart and name and
 * attaches the three listeners.
 */
package lorvilia.opencart.mobikul.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.WishlistItemHandler;
import lorvilia.opencart.mobikul.model.wishlist.WishlistProductModel;

/**
 * Binding for the wishlist item layout. Click listeners carry source ids 1 to 3, and onClick
 * maps each id to a handler method. Setting the model (bit 0x2) redraws the heart and the name.
 */
public class WishlistItemBindingImpl extends WishlistItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only firstItem needs the id table; it lands in slot 4, and slots 0 to 3 are not listed.
        sViewsWithIds.put(R.id.firstItem, 4);
    }

    // views
    private final ImageView wishlistIcon;

    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    /**
     * invalidateAll in the constructor overwrites this initial value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public WishlistItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot mapping: 0 is cardView, 1 imageView, 2 subtitleView, 3 the heart icon kept in this
     * class, and 4 the firstItem TextView, which is passed first to the parent.
     */
    private WishlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The tags of the four bound views are cleared once each is held in a field.
        this.cardView.setTag(null);
        this.wishlistIcon = (ImageView) bindings[3];
        this.wishlistIcon.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);

        // The number given to each listener is the sourceId that onClick switches on. Ids 1
        // and 2 both go to onProductClick, and 3 goes to onWishlistClick.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);

        // Must run after the listeners exist, because the 0x4 pass it requests attaches them.
        invalidateAll();
    }

    /**
     * Each click reads the handler and model at that moment. With no handler the click is dropped,
     * a null model is passed through, and ids outside 1 to 3 do nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        final int source = sourceId;
        switch (source) {
            case 1: {
                WishlistItemHandler productHandler = this.productHandler;
                WishlistProductModel productModel = this.productModel;
                boolean productHandlerJavaLangObjectNull = (productHandler) == (null);
                if (productHandlerJavaLangObjectNull) {
                    return;
                }
                productHandler.onProductClick(view, productModel);
                break;
            }
            case 2: {
                WishlistItemHandler productHandler = this.productHandler;
                WishlistProductModel productModel = this.productModel;
                boolean productHandlerJavaLangObjectNull = (productHandler) == (null);
                if (productHandlerJavaLangObjectNull) {
                    return;
                }
                productHandler.onProductClick(view, productModel);
                break;
            }
            case 3: {
                WishlistItemHandler productHandler = this.productHandler;
                WishlistProductModel productModel = this.productModel;
                boolean productHandlerJavaLangObjectNull = (productHandler) == (null);
                if (productHandlerJavaLangObjectNull) {
                    return;
                }
                productHandler.onWishlistClick(view, productModel);
                break;
            }
        }
    }

    /**
     * Bit 0x1 lies outside the masks tested in executeBindings, so a new handler redraws nothing.
     * onClick reads it on the next click.
     */
    @Override
    public void setProductHandler(WishlistItemHandler productHandler) {
        this.productHandler = productHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(lorvilia.opencart.mobikul.BR.productHandler);
        super.requestRebind();
    }

    @Override
    public void setProductModel(WishlistProductModel productModel) {
        this.productModel = productModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lorvilia.opencart.mobikul.BR.productModel);
        super.requestRebind();
    }

    /**
     * Returns true after routing a known BR id to its setter. A value of the wrong type throws
     * ClassCastException, and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (lorvilia.opencart.mobikul.BR.productHandler == variableId) {
            setProductHandler((WishlistItemHandler) variable);
            return true;
        }
        if (lorvilia.opencart.mobikul.BR.productModel == variableId) {
            setProductModel((WishlistProductModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and resets the flags under the lock, so a setter that runs during this pass leaves
     * its bit for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // title stays null for a null model, which clears the name text. A drawable is chosen
        // whenever the 0x6 block runs.
        Drawable wishlistIconDrawable = null;
        String title = null;

        WishlistItemHandler productHandler = this.productHandler;
        WishlistProductModel productModel = this.productModel;

        // Mask 6L selects bit 0x2 or 0x4. Flags of 0x1 from setProductHandler give 0x1 & 6 = 0 and
        // skip this block, while 0x2 or the first 0x4 pass recompute it.
        long productModelCId = (dirtyFlags & 6L);
        if (productModelCId != 0) {
            //wishlistIcon
            Boolean wishlist = null;
            if (productModel != null) {
                wishlist = productModel.getWishlistStatus();
                title = productModel.getName();
            }

            // A null status unboxes to false, so an item with no status shows the unselected
            // heart.
            final boolean wishlist_boolean = ViewDataBinding.safeUnbox(wishlist);
            if (productModelCId != 0) {
                if (wishlist_boolean) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // true picks wishlist_selected; false or null picks wishlist_v3_unselected.
            if (wishlist_boolean) {
                wishlistIconDrawable = getDrawableFromResource(this.wishlistIcon, R.drawable.wishlist_selected);
            } else {
                wishlistIconDrawable = getDrawableFromResource(this.wishlistIcon, R.drawable.wishlist_v3_unselected);
            }
        }

        // Listeners are attached only in the 0x4 pass: 3 goes to the heart, 1 to imageView and 2
        // to subtitleView; cardView gets none.
        if ((dirtyFlags & 4) != 0) {
            this.wishlistIcon.setOnClickListener(this.mCallback3);
            this.imageView.setOnClickListener(this.mCallback1);
            this.subtitleView.setOnClickListener(this.mCallback2);
        }

        // Uses the same mask as the block that chose the drawable and title, so it never writes
        // values from a skipped computation.
        if ((dirtyFlags & 6) != 0) {
            //wishlistIcon
            ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistIconDrawable);
            this.subtitleView.setText(title);
        }
    }

    /**
     * Replaces the flags with 0x4, which covers the listeners and the model views in the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the handler-only 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
