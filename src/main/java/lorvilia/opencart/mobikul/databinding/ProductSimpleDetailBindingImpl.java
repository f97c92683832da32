/*
 * Connects a product view model and an item handler to the simple product detail screen and to one
 * included option layout. The public constructor lets mapBindings collect 91 views into slots. The
 * private one casts them into typed fields and requests a first full pass. Setters only store a
 * value, mark a dirty bit and request a rebind. executeBindings later copies the bits, recomputes
 * texts, visibilities and colors from the model, forwards model and handler to the included
 * binding and flushes it. Clicks skip this cycle and read the current fields when they happen.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ItemHandler;
import lorvilia.opencart.mobikul.viewmodel.product.ProductViewModel;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.utils.StringUtils;

/**
 * Binds a ProductViewModel and an ItemHandler to the simple product detail layout. It also acts as
 * the callback for its eleven ClickListeners, so every click is routed through onClick by
 * listener id.
 */
public class ProductSimpleDetailBindingImpl extends ProductSimpleDetailBinding implements ClickListener.ClickCallback {

    /**
     * Describes 91 view slots, which must equal the count passed to mapBindings. Slot 13 hosts the
     * included option layout, and its binding lands in slot 28.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(91);

    /**
     * Maps a view id to its slot, so mapBindings can place views that carry an id but no binding
     * expression; the constructor later casts each slot to the matching type.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor casts bindings[13] to LinearLayout and bindings[28] to ItemBaseBinding.
        // The indices here and those casts must change together.
        sIncludes.setIncludes(13,
                   new String[] {"view_product_simple_option_layout"},
                   new int[] {28},
                   new int[] {co.uk.kissvape.app.R.layout.view_product_simple_option_layout}
        );
        // Slots 27 to 90 are views found by id alone. Each index must match the cast of the same
        // slot in the constructor, or the wrong view or a ClassCastException results.
        sViewsWithIds.put(R.id.toolbar, 27);
        sViewsWithIds.put(R.id.layoutContainer, 29);
        sViewsWithIds.put(R.id.add_to_cart_LL, 30);
        sViewsWithIds.put(R.id.view_product_scroll_view, 31);
        sViewsWithIds.put(R.id.view_product_simple_detail_layout, 32);
        sViewsWithIds.put(R.id.banner_image, 33);
        sViewsWithIds.put(R.id.pagerLayout, 34);
        sViewsWithIds.put(R.id.pager_layout, 35);
        sViewsWithIds.put(R.id.banner_pager, 36);
        sViewsWithIds.put(R.id.dot_group, 37);
        sViewsWithIds.put(R.id.arbtn, 38);
        sViewsWithIds.put(R.id.featured_product_hsv, 39);
        sViewsWithIds.put(R.id.smallImageBtnlayout, 40);
        sViewsWithIds.put(R.id.productRatinglayout, 41);
        sViewsWithIds.put(R.id.product_shortDescription, 42);
        sViewsWithIds.put(R.id.product_code, 43);
        sViewsWithIds.put(R.id.seller_details, 44);
        sViewsWithIds.put(R.id.seller_name, 45);
        sViewsWithIds.put(R.id.review_guest, 46);
        sViewsWithIds.put(R.id.add_your_review_txt, 47);
        sViewsWithIds.put(R.id.tierPricesLinearLayoutPrice, 48);
        sViewsWithIds.put(R.id.special_product_price_save, 49);
        sViewsWithIds.put(R.id.price_in_reward_points, 50);
        sViewsWithIds.put(R.id.noOfReviewTV, 51);
        sViewsWithIds.put(R.id.minimum_container, 52);
        sViewsWithIds.put(R.id.minimum_text, 53);
        sViewsWithIds.put(R.id.customOptionLLOuter, 54);
        sViewsWithIds.put(R.id.requiredFieldTV, 55);
        sViewsWithIds.put(R.id.customOptionLL, 56);
        sViewsWithIds.put(R.id.tierPricesLinearLayoutStyle, 57);
        sViewsWithIds.put(R.id.tierPricesLinearLayout, 58);
        sViewsWithIds.put(R.id.sold_by_layout, 59);
        sViewsWithIds.put(R.id.sold_by_container, 60);
        sViewsWithIds.put(R.id.sold_by_label, 61);
        sViewsWithIds.put(R.id.sold_by_title, 62);
        sViewsWithIds.put(R.id.sellerratingTV, 63);
        sViewsWithIds.put(R.id.averageRatingTitle, 64);
        sViewsWithIds.put(R.id.averageRating_label1, 65);
        sViewsWithIds.put(R.id.averageRating_rating1, 66);
        sViewsWithIds.put(R.id.averageRating_label2, 67);
        sViewsWithIds.put(R.id.averageRating_rating2, 68);
        sViewsWithIds.put(R.id.averageRating_label3, 69);
        sViewsWithIds.put(R.id.averageRating_rating3, 70);
        sViewsWithIds.put(R.id.contact_us, 71);
        sViewsWithIds.put(R.id.assignProductLayout, 72);
        sViewsWithIds.put(R.id.newAssignProduct, 73);
        sViewsWithIds.put(R.id.newProduct, 74);
        sViewsWithIds.put(R.id.newProductCount, 75);
        sViewsWithIds.put(R.id.usedAssignProduct, 76);
        sViewsWithIds.put(R.id.usedProduct, 77);
        sViewsWithIds.put(R.id.usedProductCount, 78);
        sViewsWithIds.put(R.id.assignSellerNewList, 79);
        sViewsWithIds.put(R.id.assignSellerUsedList, 80);
        sViewsWithIds.put(R.id.spaces, 81);
        sViewsWithIds.put(R.id.sellerInfo, 82);
        sViewsWithIds.put(R.id.description_layotu, 83);
        sViewsWithIds.put(R.id.feature_layout, 84);
        sViewsWithIds.put(R.id.review_container, 85);
        sViewsWithIds.put(R.id.review_tv, 86);
        sViewsWithIds.put(R.id.review_layout, 87);
        sViewsWithIds.put(R.id.related_product_tv, 88);
        sViewsWithIds.put(R.id.related_Product_ll, 89);
        sViewsWithIds.put(R.id.view_product_progress_bar, 90);
    }

    /**
     * Kept only in this class, not passed to the parent: it carries the wishlist listener (id 3),
     * and its visibility follows the on-sale flag.
     */
    @NonNull
    private final MaterialCardView       mCardView;
    /**
     * mPriceView and mTitleView get the model's price and title on every model pass; a null model
     * leaves both with no text.
     */
    @NonNull
    private final TextView               mPriceView;
    @NonNull
    private final TextView               mRatingView;
    /**
     * Host view of the included option layout at slot 13; it is only untagged, and no value is
     * bound to it.
     */
    @NonNull
    private final LinearLayout           mIncludedLayout;
    @NonNull
    private final TextView               mSaveView;
    @NonNull
    private final TextView               mTitleView;
    /**
     * Listener ids 1 to 11 must match the case labels in onClick. Each listener only carries
     * its id back to this binding.
     */
    private final View.OnClickListener   mCallback9;
    private final View.OnClickListener   mCallback10;
    private final View.OnClickListener   mCallback7;
    private final View.OnClickListener   mCallback8;
    private final View.OnClickListener   mCallback5;
    private final View.OnClickListener   mCallback6;
    private final View.OnClickListener   mCallback4;
    private final View.OnClickListener   mCallback2;
    /**
     * Declaration order differs from the ids. What links a listener to its view is the
     * setOnClickListener call in the full pass, not the field name.
     */
    private final View.OnClickListener   mCallback1;
    private final View.OnClickListener   mCallback3;
    private final View.OnClickListener   mCallback11;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private       long                   mDirtyFlags = -1;

    /**
     * Maps the inflated root into the 91-slot array once, then hands it to the private
     * constructor.
     */
    public ProductSimpleDetailBindingImpl(DataBindingComponent component, @NonNull View root) {
        // mapBindings runs before any field exists, because the parent constructor needs the typed
        // views; the returned array is read only during construction and is not kept.
        this(component, root, mapBindings(component, root, 91, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast must match both the slot's real view type and the parent constructor's parameter
     * order; a slot shifted by one either throws ClassCastException or binds a field to the wrong
     * view. Slot 28 must already hold the included binding, since invalidateAll at the end calls
     * into it.
     */
    private ProductSimpleDetailBindingImpl(DataBindingComponent component,
                                       View root,
                                       Object[] bindings) {
        // The 1 is the number of observed local fields. onFieldChange handles that field as id 0.
        super(component,
              root,
              1,
              (LinearLayout) bindings[30],
              (TextView) bindings[2],
              (TextView) bindings[47],
              (AppBarLayout) bindings[1],
              (ImageView) bindings[38],
              (LinearLayout) bindings[72],
              (LinearLayout) bindings[79],
              (LinearLayout) bindings[80],
              (TextView) bindings[65],
              (TextView) bindings[67],
              (TextView) bindings[69],
              (RatingBar) bindings[66],
              (RatingBar) bindings[68],
              (RatingBar) bindings[70],
              (TextView) bindings[64],
              (RelativeLayout) bindings[33],
              (ViewPager) bindings[36],
              (TextView) bindings[14],
              (TextView) bindings[3],
              (TextView) bindings[71],
              (RelativeLayout) bindings[0],
              (LinearLayout) bindings[56],
              (LinearLayout) bindings[54],
              (LinearLayout) bindings[83],
              (TextView) bindings[24],
              (LinearLayout) bindings[37],
              (LinearLayout) bindings[84],
              (TextView) bindings[25],
              (HorizontalScrollView) bindings[39],
              (RelativeLayout) bindings[29],
              (LinearLayout) bindings[52],
              (TextView) bindings[53],
              (LinearLayout) bindings[73],
              (TextView) bindings[74],
              (TextView) bindings[75],
              (TextView) bindings[7],
              (TextView) bindings[51],
              (ItemBaseBinding) bindings[28],
              (LinearLayout) bindings[34],
              (LinearLayout) bindings[35],
              (TextView) bindings[6],
              (TextView) bindings[50],
              (TextView) bindings[9],
              (LinearLayout) bindings[43],
              (ImageView) bindings[4],
              (TextView) bindings[15],
              (TextView) bindings[8],
              (TextView) bindings[11],
              (RatingBar) bindings[12],
              (RatingBar) bindings[18],
              (LinearLayout) bindings[41],
              (TextView) bindings[42],
              (LinearLayout) bindings[89],
              (TextView) bindings[88],
              (TextView) bindings[55],
              (LinearLayout) bindings[85],
              (LinearLayout) bindings[46],
              (LinearLayout) bindings[87],
              (TextView) bindings[86],
              (TextView) bindings[17],
              (LinearLayout) bindings[44],
              (LinearLayout) bindings[82],
              (TextView) bindings[45],
              (TextView) bindings[63],
              (ImageView) bindings[21],
              (LinearLayout) bindings[40],
              (LinearLayout) bindings[60],
              (TextView) bindings[61],
              (LinearLayout) bindings[59],
              (TextView) bindings[62],
              (LinearLayout) bindings[81],
              (TextView) bindings[10],
              (TextView) bindings[49],
              (TextView) bindings[20],
              (LinearLayout) bindings[58],
              (RelativeLayout) bindings[48],
              (LinearLayout) bindings[57],
              (View) bindings[27],
              (LinearLayout) bindings[76],
              (TextView) bindings[77],
              (TextView) bindings[78],
              (ProgressBar) bindings[90],
              (ScrollView) bindings[31],
              (LinearLayout) bindings[32],
              (TextView) bindings[23]
        );
        // Clears the tags mapBindings used to locate these views. setRootTag then tags the root
        // with this binding.
        addToCartText.setTag(null);
        this.appBar.setTag(null);
        this.manufacturerText.setTag(null);
        this.buyNowText.setTag(null);
        this.rootLayout.setTag(null);
        this.viewAllReviewsText.setTag(null);
        this.askQuestionText.setTag(null);
        // Slots 5, 13, 16, 19, 22 and 26 are stored in private fields here instead of going to the
        // parent, and are untagged the same way.
        this.mIncludedLayout = (LinearLayout) bindings[13];
        this.mIncludedLayout.setTag(null);
        this.mTitleView = (TextView) bindings[16];
        this.mTitleView.setTag(null);
        this.mPriceView = (TextView) bindings[19];
        this.mPriceView.setTag(null);
        this.mSaveView = (TextView) bindings[22];
        this.mSaveView.setTag(null);
        this.mRatingView = (TextView) bindings[26];
        this.mRatingView.setTag(null);
        this.mCardView = (MaterialCardView) bindings[5];
        this.mCardView.setTag(null);
        this.rateText.setTag(null);
        this.shareText.setTag(null);
        this.brandText.setTag(null);
        this.productImage.setTag(null);
        this.modelLabel.setTag(null);
        this.discountText.setTag(null);
        this.specialPriceText.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewRatingBar.setTag(null);
        this.rewardText.setTag(null);
        this.viewDetailsImage.setTag(null);
        this.specialPriceStatusText.setTag(null);
        this.taxText.setTag(null);
        this.viewSellerText.setTag(null);
        setRootTag(root);
        // Listeners
        this.mCallback9 = new ClickListener(this, 9);
        this.mCallback10 = new ClickListener(this, 10);
        this.mCallback7 = new ClickListener(this, 7);
        this.mCallback8 = new ClickListener(this, 8);
        this.mCallback5 = new ClickListener(this, 5);
        this.mCallback6 = new ClickListener(this, 6);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback11 = new ClickListener(this, 11);
        // Sets bit 0x8 only, which the 0xc and 0xa tests in executeBindings both match. The first
        // pass therefore binds listeners, model values and the handler.
        invalidateAll();
    }

    /**
     * @param view   The clickable view
     * @param viewId The id we use to disambiguate between different onclick callbacks
     */
    @Override
    public final void onClick(final int viewId, @NonNull View view) {
        // Handler and model are read when the click happens, so a click uses the latest values
        // without waiting for a rebind. A null handler drops the click. A null model is passed
        // through unchanged.
        switch (viewId) {
            // Ids 1, 2 and 4 come from addToCartText, buyNowText and shareText; each passes the
            // clicked view and the model to the handler.
            case 1:
            {
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onAddToCart(view, model);
                }
                break;
            }
            case 2:
            {
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onBuyNow(view, model);
                }
                break;
            }
            // Wishlist and option clicks pass only the model, not the clicked view.
            case 3:
            {
                // Listener 3 sits on mCardView, the sale card, so this click can only happen while
                // that card is VISIBLE.
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onAddToWishlist(model);
                }
                break;
            }
            case 4:
            {
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onShare(view, model);
                }
                break;
            }
            // From rateText.
            case 5:
            {
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onRate(view, model);
                }
                break;
            }
            // Ids 6 and 7 come from different views, the image and the save text, but both open
            // the details.
            case 6:
            {
                // Listener 6 is on viewDetailsImage.
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onViewDetails(view, model);
                }
                break;
            }
            case 7:
            {
                // Listener 7 is on mSaveView; the body matches case 6 apart from the view passed.
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onViewDetails(view, model);
                }
                break;
            }
            case 8:
            {
                // From viewSellerText.
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onSellerClick(view, model);
                }
                break;
            }
            case 9:
            {
                // From viewAllReviewsText.
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onViewAllReviews(view, model);
                }
                break;
            }
            case 10:
            {
                // From askQuestionText.
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onAskQuestion(view, model);
                }
                break;
            }
            // Id 11 is attached to the rating text view and opens the options.
            case 11:
            {
                final ItemHandler      handler = this.productHandler;
                final ProductViewModel model   = this.productModel;
                final boolean          handled = handler != null;
                if (handled) {
                    handler.onOpenOptions(model);
                }
                break;
            }
            // Ids outside 1 to 11 fall here, so a listener built with any other id does nothing.
            default:
                break;
        }
    }

    /**
     * Bit 0x2 only makes executeBindings forward the handler to the included binding. The click
     * listeners read the field directly.
     */
    @Override
    public void setHandler(@Nullable ItemHandler handler) {
        this.productHandler = handler;
        // The field is written outside the lock; only the dirty bit is set under it.
        synchronized (this) {
            // 0x2 is tested only through the 0xa mask, so setting a handler never recomputes model
            // texts or reattaches listeners.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's property 2 hear of the change at once. requestRebind only
        // schedules the pass, so several setters called in a row share one executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x4 makes executeBindings recompute and push every model-derived value, including to the
     * included binding.
     */
    @Override
    public void setViewModel(@Nullable ProductViewModel viewModel) {
        // Stored before the bit is set, so the pass requested below, or one already pending, reads
        // the new model.
        this.productModel = viewModel;
        synchronized (this) {
            // 0x4 falls in the 0xc mask but not in 0xa or 0x8, so the handler and the listeners
            // are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to the typed setter; the cast throws ClassCastException for
        // a value of the wrong type, while null reaches the setter as null.
        if (BR.handler == variableId) {
            setHandler((ItemHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ProductViewModel) variable);
        } else {
            // false tells the caller this layout has no such variable; nothing is stored.
            return false;
        }
        return true;
    }

    /**
     * Only local field 0, the included binding, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProductObservable((ItemBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true so a rebind is requested. Other field ids are
     * ignored.
     */
    private boolean onChangeProductObservable(ItemBaseBinding productObservable, int fieldId) {
        // Field id 0 is the id data binding uses for a change of the whole observed object; a
        // change reported for any single property id is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 matches none of the masks tested in executeBindings; it keeps
                // hasPendingBindings true until the next pass clears mDirtyFlags.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in play: 0x1 included-binding change, 0x2 handler, 0x4 view model, 0x8 full invalidate.
     * Mask 0xc selects model work, 0xa handler work, 0x8 listeners. Example: setViewModel alone
     * yields 0x4, so 0xc matches while 0xa and 0x8 do not, and only model values are rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock. A setter that runs during this pass then sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Handler and model are read once after the lock, so the whole pass works from one
        // snapshot; a setter running meanwhile sets its bit again and gets its own pass.
        ItemHandler      handler                = this.productHandler;
        ProductViewModel productModel           = this.productModel;
        String           specialPrice           = null;
        String           manufacturerString     = null;
        // 0 equals View.VISIBLE, so a visibility that was never assigned would mean shown.
        int              ratingVisibility       = 0;
        int              manufacturerVisibility = 0;
        String           specialPriceStatus     = null;
        int              onSaleVisibility       = 0;
        int              rewardVisibility       = 0;
        int              specialPriceVisibility = 0;
        int              specialPriceTextVisibility = 0;
        String           taxString              = null;
        String           brand                  = null;
        String           imageUrl               = null;
        String           price                  = null;
        String           title                  = null;
        String           discountLabel          = null;
        String           reward                 = null;
        int              productRating          = 0;
        int              priceColor             = 0;

        // 0xc is the view model bit (0x4) or invalidateAll (0x8). The locals above stay null or 0
        // when neither is set, and they are only used under this same test.
        if ((dirtyFlags & 0xcL) != 0) {
            // Inputs used only to derive other values; with a null model they stay null and feed
            // the helpers as null.
            String  rewardPoints = null;
            String  taxCode      = null;
            String  tax          = null;
            Boolean onSale       = null;
            String  manufacturer = null;
            String  stockStatus  = null;

            // With a null model every getter is skipped. Texts are then bound to null, the rating
            // to 0, and the resource strings are still formatted with null arguments.
            if (productModel != null) {
                rewardPoints = productModel.getRewardPoints();
                taxCode = productModel.getTaxCode();
                brand = productModel.getBrand();
                imageUrl = productModel.getImageUrl();
                tax = productModel.getTaxRate();
                onSale = productModel.isOnSale();
                stockStatus = productModel.getStockStatus();
                price = productModel.getPrice();
                title = productModel.getTitle();
                manufacturer = productModel.getManufacturer();
                specialPrice = productModel.getSpecialPrice();
                discountLabel = productModel.getDiscountLabel();
                // getRating returns an int, so a null model leaves productRating at 0 rather than
                // null.
                productRating = productModel.getRating();
            }

            // reward, taxString and manufacturerString are formatted on every model pass even when
            // their rows end up GONE; visibility, not text, decides what is shown.
            reward = this.rewardText.getResources().getString(R.string.reward, rewardPoints);
            boolean hasRewardPoints     = StringUtils.isNotEmpty(rewardPoints);
            boolean specialPriceVisible = StringUtils.isPriceVisible(taxCode);
            boolean hasSpecialPrice     = StringUtils.hasSpecialPrice(specialPrice);
            taxString = this.taxText.getResources().getString(R.string.tax, tax);
            // A null isOnSale result unboxes to false, which hides the sale card.
            boolean onSaleValue         = ViewDataBinding.safeUnbox(onSale);
            boolean hasManufacturer     = StringUtils.isNotEmpty(manufacturer);
            manufacturerString = this.manufacturerText.getResources().getString(R.string.manufacturer, manufacturer);
            // Combines tax code, stock status and special price into one status string, computed
            // even when no special price exists.
            specialPriceStatus = StringUtils.getSpecialPriceText(taxCode, stockStatus, specialPrice);
            boolean hasRating           = StringUtils.isRatingAvailable(Integer.valueOf(productRating));

            // Each pair records in the local copy which side of one condition was taken, for
            // example 0x20 when reward points exist and 0x10 when not; the later pairs follow the
            // same pattern for price visibility, special price, sale, manufacturer and rating.
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasRewardPoints
                              ? 0x20L
                              : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= specialPriceVisible
                              ? 0x20000L
                              : 0x10000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The special price condition sets two bits per side, and it drives two outputs
                // below: the visibility of specialPriceStatusText and the text color of
                // specialPriceText.
                if (hasSpecialPrice) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= onSaleValue
                              ? 0x800L
                              : 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasManufacturer
                              ? 0x8000L
                              : 0x4000L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasRating
                              ? 0x80L
                              : 0x40L;
            }

            // GONE rather than INVISIBLE, so hidden rows give up their space in the layout.
            rewardVisibility = hasRewardPoints ? View.VISIBLE : View.GONE;
            specialPriceVisibility = hasSpecialPrice ? View.VISIBLE : View.GONE;
            specialPriceTextVisibility = specialPriceVisible ? View.VISIBLE : View.GONE;
            // the price is greyed out while a special price is shown
            if (hasSpecialPrice) {
                // Resolved through specialPriceText and applied to that same view's text color,
                // not to mPriceView; for example, a model with a special price gives light_gray.
                priceColor = getColorFromResource(this.specialPriceText, R.color.light_gray);
            } else {
                priceColor = getColorFromResource(this.specialPriceText, R.color.v3_price_color);
            }
            // For example, isOnSale returning null or false gives GONE, which hides the card
            // together with its wishlist listener.
            onSaleVisibility = onSaleValue ? View.VISIBLE : View.GONE;
            manufacturerVisibility = hasManufacturer ? View.VISIBLE : View.GONE;
            // One visibility value drives both ratingBar and reviewRatingBar.
            ratingVisibility = hasRating ? View.VISIBLE : View.GONE;
        }

        // Listeners and the static label depend on neither the model nor the handler. They are set
        // only when invalidateAll marks 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs on the constructor's first pass because that pass carries 0x8. A later model or
            // handler change does not reattach these listeners, which read the fields at click
            // time anyway.
            this.addToCartText.setOnClickListener(this.mCallback1);
            this.buyNowText.setOnClickListener(this.mCallback2);
            this.viewAllReviewsText.setOnClickListener(this.mCallback9);
            this.askQuestionText.setOnClickListener(this.mCallback10);
            this.mSaveView.setOnClickListener(this.mCallback7);
            this.mRatingView.setOnClickListener(this.mCallback11);
            this.mCardView.setOnClickListener(this.mCallback3);
            this.rateText.setOnClickListener(this.mCallback5);
            this.shareText.setOnClickListener(this.mCallback4);
            // modelLabel's text is a fixed resource string that needs no model, so it is set only
            // on a full pass.
            TextViewBindingAdapter.setText(this.modelLabel, this.modelLabel.getResources()
                                                      .getString(R.string.model));
            this.viewDetailsImage.setOnClickListener(this.mCallback6);
            this.viewSellerText.setOnClickListener(this.mCallback8);
        }
        // Every model-derived view is refreshed together. For example, changing only the view
        // model (0x4) still reapplies all of them.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.manufacturerText, manufacturerString);
            this.manufacturerText.setVisibility(manufacturerVisibility);
            TextViewBindingAdapter.setText(this.mTitleView, title);
            TextViewBindingAdapter.setText(this.mPriceView, price);
            this.mCardView.setVisibility(onSaleVisibility);
            // Forwarded before executeBindingsOn at the end, so the included layout binds the same
            // model in this pass.
            this.includedProductBinding.setItem(productModel);
            TextViewBindingAdapter.setText(this.brandText, brand);
            BindingAdapters.loadImage(this.productImage, imageUrl, null);
            TextViewBindingAdapter.setText(this.discountText, discountLabel);
            TextViewBindingAdapter.setText(this.specialPriceText, specialPrice);
            this.specialPriceText.setTextColor(priceColor);
            this.specialPriceText.setVisibility(specialPriceTextVisibility);
            // RatingBar takes a float. An integer rating such as 4 becomes 4.0, and both bars
            // share it.
            float rating = productRating;
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            this.ratingBar.setVisibility(ratingVisibility);
            RatingBarBindingAdapter.setRating(this.reviewRatingBar, rating);
            this.reviewRatingBar.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.rewardText, reward);
            this.rewardText.setVisibility(rewardVisibility);
            // This view's visibility follows hasSpecialPrice, while specialPriceText above follows
            // the tax-code check; with a special price but a tax code that fails that check, the
            // status shows and the price text stays GONE.
            TextViewBindingAdapter.setText(this.specialPriceStatusText, specialPriceStatus);
            this.specialPriceStatusText.setVisibility(specialPriceVisibility);
            // taxText gets no visibility binding, so its formatted text shows whenever the layout
            // itself shows the view.
            TextViewBindingAdapter.setText(this.taxText, taxString);
        }
        // 0xa is the handler bit (0x2) or invalidateAll (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // Skipped on a model-only pass (0x4), so the included binding then keeps the handler
            // it was given last.
            this.includedProductBinding.setHandler(handler);
        }
        // Runs on every pass, so pending changes in the included binding are flushed with this
        // one.
        executeBindingsOn(this.includedProductBinding);
    }

    @Override
    public void invalidateAll() {
        // Same lock as the setters and executeBindings. A bit a setter added just before is
        // overwritten here, which is harmless because 0x8 rebinds everything.
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone already causes a full rebind, so earlier bits
            // need not be kept.
            mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so it also rebinds fully.
        this.includedProductBinding.invalidateAll();
        // Schedules the pass; called from the constructor, it gives the first executeBindings the
        // 0x8 it needs to attach listeners.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock the writers use, so a bit set by a setter on another
        // thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (this.includedProductBinding.hasPendingBindings()) {
            // For example, with mDirtyFlags at 0 but a dirty included binding, this still returns
            // true, so a caller waiting on pending bindings also waits for the option layout.
            return true;
        }
        return false;
    }
}
