/*
 * Binds one Product and one ProductHandler to a list row. setHandler and setProduct store the
 * value, OR in bit 0x1 or 0x2 and request a rebind. executeBindings snapshots the flags and, when
 * 0x2 or 0x4 is present, reads the product once and writes titles, prices, images, rating, role
 * and visibilities. The four click listeners are attached only on a 0x4 pass, and they read the
 * handler and product at click time. mDirtyFlags is shared between the rebind pass and the
 * setters, so every access takes the lock on this.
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

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ProductHandler;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.utils.StringUtils;

/**
 * Binds a Product and a ProductHandler to one product list row. It implements ClickCallback so
 * that all four ClickListeners route back into onClick, told apart by their source id.
 */
public class ProductListItemBindingImpl extends ProductListItemBinding implements ClickListener.ClickCallback {

    /**
     * Null because the row layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have an id but no bound expression. They take slots 11–20 of the bindings
        // array. Slots 0–10 are views found by their layout tags.
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.productImageLayout, 12);
        sViewsWithIds.put(R.id.outOfStock, 13);
        sViewsWithIds.put(R.id.sale, 14);
        sViewsWithIds.put(R.id.productInfoLayoutList, 15);
        sViewsWithIds.put(R.id.wishpopup, 16);
        sViewsWithIds.put(R.id.sellerStringTV, 17);
        sViewsWithIds.put(R.id.ratingBarFiller, 18);
        sViewsWithIds.put(R.id.model, 19);
        sViewsWithIds.put(R.id.productInfoLayoutPrice, 20);
    }

    // views
    private final TextView titleText;
    /**
     * Like titleText, held only in this class; both are cast from slots 2 and 4 after super
     * returns, because the parent constructor does not take them.
     */
    private final ImageView thumbnailImage;
    // listeners
    private final View.OnClickListener clickListener1;
    /**
     * Named by the source id each passes to onClick: 1 for the card, 2 for the image, 3 for the
     * wishlist and 4 for add to cart.
     */
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    /**
     * Starting at -1 marks everything dirty, but the constructor's invalidateAll replaces this
     * with 0x4. Bit 0x1 is the handler, 0x2 the product, and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the bindings array. Every index cast below (0–20) must fit inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }


    private ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match the view in its slot, or a
        // ClassCastException is thrown while the row is created.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (CardView) bindings[0]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[20]
                , (TextView) bindings[5]
                , (RatingBar) bindings[6]
                , (RatingBar) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[16]);
        // Clears the tags that mapBindings used to find each view, so the tags don't stay on the
        // views after binding.
        this.addToCartBtn.setTag(null);
        this.cardContentView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.thumbnailImage = (ImageView) bindings[4];
        this.thumbnailImage.setTag(null);
        this.priceText.setTag(null);
        this.productPrice.setTag(null);
        this.productImage.setTag(null);
        this.descriptionText.setTag(null);
        this.productRatingBar.setTag(null);
        this.roleText.setTag(null);
        this.wishlistImageV.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        clickListener1 = new ClickListener(this, 1);
        // Created in the constructor and never replaced, so each view keeps the same listener
        // object across rebinds.
        clickListener4 = new ClickListener(this, 4);
        clickListener2 = new ClickListener(this, 2);
        clickListener3 = new ClickListener(this, 3);
        // Called last, once the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Reads handler and product when the click happens, not when the row was bound, so a value set
     * since the last rebind is already used. A null handler drops the click. A null product is
     * passed on unchanged.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        ProductHandler productHandler;
        Product product;
        boolean productHandlerJavaLangObjectNull;
        switch (sourceId) {
            // Ids 1 and 2, the card and the product image, both open the product through
            // onProductClick.
            case 1:
                productHandler = this.handler;
                product = this.product;
                productHandlerJavaLangObjectNull = (productHandler) == (null);
                if (!productHandlerJavaLangObjectNull) {
                    productHandler.onProductClick(callbackView, product);
                }
                break;
            case 2:
                productHandler = this.handler;
                product = this.product;
                productHandlerJavaLangObjectNull = (productHandler) == (null);
                if (!productHandlerJavaLangObjectNull) {
                    productHandler.onProductClick(callbackView, product);
                }
                break;
            case 3:
                productHandler = this.handler;
                product = this.product;
                productHandlerJavaLangObjectNull = (productHandler) == (null);
                if (!productHandlerJavaLangObjectNull) {
                    // The wishlist drawable does not change here; it changes only when a pass runs
                    // with bit 0x2 or 0x4.
                    productHandler.onWishlistClick(callbackView, product);
                }
                break;
            case 4:
                productHandler = this.handler;
                product = this.product;
                productHandlerJavaLangObjectNull = (productHandler) == (null);
                if (!productHandlerJavaLangObjectNull) {
                    productHandler.onAddToCartClick(callbackView, product);
                }
                break;
        }
    }

    /**
     * No view reads bit 0x1, so changing only the handler redraws nothing. The new handler still
     * takes effect on the next click because onClick reads the field.
     */
    @Override
    public void setHandler(ProductHandler productHandler) {
        this.handler = productHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners, then asks for a pass. That pass sees only 0x1 and
        // returns without writing anything.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            // Unlike the handler bit, 0x2 passes every 0x6 check, so the next pass rewrites all
            // product-driven views but leaves the listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the handler or product id. A value of the wrong type makes the
        // cast throw ClassCastException.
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
        // No observable fields are registered, so nothing ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock in one step. A setter that runs during this
        // pass then marks a new pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both fields are read after the lock is released; a setter that lands after this point
        // has already marked a fresh pass.
        ProductHandler productHandler = this.handler;
        Product product = this.product;
        String titleName = null;
        String role = null;
        Boolean inWishlist = null;
        String thumbnailUrl = null;
        String imageUrl = null;
        String description = null;
        String purchaseType = null;
        Boolean inStock = null;
        String productName = null;
        int rating = 0;
        String price = null;
        String priceString = null;
        Drawable wishlistDrawable = null;
        int titleVisibility = 0;
        int roleVisibility = 0;
        int thumbnailVisibility = 0;
        int ratingVisibility = 0;
        int priceStringVisibility = 0;


        // 0x6 means the product changed (0x2) or a full rebind was asked for (0x4). A handler-only
        // change (0x1) skips all of this.
        if ((dirtyFlags & 0x6) != 0) {


            // With a null product every value keeps its default: null strings, rating 0 and null
            // Booleans. All the conditional views therefore end up GONE.
            if (product != null) {
                // getName feeds both titleName and productName, so the title line and the built
                // price line depend on the same value.
                titleName = product.getName();
                role = product.getRole();
                inWishlist = product.getInWishlist();
                thumbnailUrl = product.getThumbnail();
                imageUrl = product.getImage();
                description = product.getDescription();
                purchaseType = product.getPurchaseType();
                inStock = product.getStock();
                productName = product.getName();
                rating = product.getRating();
                price = product.getPrice();
            }


            boolean titleNameNotEmpty = StringUtils.isNotEmpty(titleName);
            boolean roleHasText = StringUtils.isNotEmpty(role);
            // safeUnbox turns a null Boolean into false, so a product with no wishlist or stock
            // value counts as "not in wishlist" and "out of stock".
            boolean inWishlistValue = ViewDataBinding.safeUnbox(inWishlist);
            boolean inStockValue = ViewDataBinding.safeUnbox(inStock);
            boolean productNameEmpty = StringUtils.isEmpty(productName);
            boolean productNameNotEmpty = StringUtils.isNotEmpty(productName);
            boolean ratingPositive = StringUtils.isRatingAvailable(rating);
            // priceString is built from the name, the purchase type and the price, in that
            // argument order.
            priceString = StringUtils.buildPriceText(productName, purchaseType, price);
            // Each pair of bits records which side of one condition was taken, for example 0x10
            // for a title present and 0x8 for none. They are set only on the local copy, not on
            // mDirtyFlags.
            if ((dirtyFlags & 0x6) != 0) {
                if (titleNameNotEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (roleHasText) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (inWishlistValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (inStockValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (productNameEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (productNameNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6) != 0) {
                if (ratingPositive) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // GONE rather than INVISIBLE, so an empty title, role, rating or price line takes no
            // space in the row.
            titleVisibility = titleNameNotEmpty ? View.VISIBLE : View.GONE;
            roleVisibility = roleHasText ? View.VISIBLE : View.GONE;
            if (inWishlistValue) {
                // The heart drawable is loaded from resources on every product pass and selected
                // by the unboxed inWishlist.
                wishlistDrawable = getDrawableFromResource(this.wishlistImageV, R.drawable.wishlist_selected);
            } else {
                wishlistDrawable = getDrawableFromResource(this.wishlistImageV, R.drawable.wishlishv3_product_page);
            }
            // The thumbnail image is shown only for in-stock products.
            thumbnailVisibility = inStockValue ? View.VISIBLE : View.GONE;
            ratingVisibility = ratingPositive ? View.VISIBLE : View.GONE;
            // The built price line is tied to the product name, not to the price: when
            // isNotEmpty(productName) is false it is GONE even if a price exists.
            priceStringVisibility = productNameNotEmpty ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full rebind, which the constructor's invalidateAll asks
        // for. Because they read the fields when clicked, they never need to be reattached when
        // the product or handler changes.
        if ((dirtyFlags & 0x4) != 0) {
            // Each view gets the listener whose id onClick maps to the matching handler call.
            this.addToCartBtn.setOnClickListener(clickListener4);
            this.cardContentView.setOnClickListener(clickListener1);
            this.productImage.setOnClickListener(clickListener2);
            this.wishlistImageV.setOnClickListener(clickListener3);
        }
        // Example: after setProduct the flags are 0x2, so 0x2 & 0x4 = 0 skips the listener block
        // above while 0x2 & 0x6 = 2 runs this one. After setHandler alone, 0x1 & 0x6 = 0 and
        // nothing is written.
        if ((dirtyFlags & 0x6) != 0) {
            this.titleText.setVisibility(titleVisibility);
            this.thumbnailImage.setVisibility(thumbnailVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            // priceText is always made visible, even when price is null.
            this.priceText.setVisibility(View.VISIBLE);
            // productPrice carries the built string and hides along with the name, while priceText
            // above carries the raw price.
            TextViewBindingAdapter.setText(this.productPrice, priceString);
            this.productPrice.setVisibility(priceStringVisibility);
            // Both URLs go to loadImage in a single call.
            BindingAdapters.loadImage(this.productImage, imageUrl, thumbnailUrl);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // rating is 0 when the product is null, so the bar is reset too; its visibility
            // follows isRatingAvailable.
            RatingBarBindingAdapter.setRating(this.productRatingBar, rating);
            this.productRatingBar.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.roleText, role);
            this.roleText.setVisibility(roleVisibility);
            // Always one of the two heart drawables, because this block runs only when the branch
            // above assigned one.
            ImageViewBindingAdapter.setImageDrawable(this.wishlistImageV, wishlistDrawable);
        }
    }

    /**
     * Replaces the flags instead of OR-ing them. 0x4 also satisfies every 0x6 check, so one pass
     * rebinds all views and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending. The flags return to zero only inside
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
