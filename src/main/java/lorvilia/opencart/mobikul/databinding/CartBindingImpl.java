/*
 * Connects the cart screen's clickable views to a CartHandler. The constructor pulls 45 views out
 * of the layout, passes most of them to the base class and keeps four for itself. It also builds
 * eight listeners, each carrying its own source id. executeBindings attaches them only on a full
 * rebind. Every click comes back through onClick, which picks a handler method by source id and
 * reads the handler current at that moment. No view text is bound here; only listeners are
 * attached.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.CartHandler;

/**
 * Cart screen binding. Its only variable is the CartHandler, and its work is wiring eight click
 * listeners to it. Bit 0x1 marks a handler change, 0x2 a full rebind.
 */
public class CartBindingImpl extends CartBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * mapBindings reads this map to place each untagged view at its slot index.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 10 to 44 are found by id. Slots 0 to 9 are the root and tagged views. The 45
        // passed to mapBindings must stay one above the highest slot.
        viewIds.put(R.id.toolbar, 10);
        viewIds.put(R.id.svHeader, 11);
        viewIds.put(R.id.errorTv, 12);
        viewIds.put(R.id.emptyCart, 13);
        viewIds.put(R.id.errorBStn, 14);
        viewIds.put(R.id.scroll_view, 15);
        viewIds.put(R.id.scrollViewMainContainer, 16);
        viewIds.put(R.id.outOfStockError, 17);
        viewIds.put(R.id.itemsOnTop, 18);
        viewIds.put(R.id.totalAmountOnTop, 19);
        viewIds.put(R.id.linearLayoutMain, 20);
        viewIds.put(R.id.cart_recycler, 21);
        viewIds.put(R.id.linearLaoyutAddMoreFromWishlist, 22);
        viewIds.put(R.id.linearLaoyutAddMoreFromWishlistChild, 23);
        viewIds.put(R.id.WishListImage, 24);
        viewIds.put(R.id.WishListText, 25);
        viewIds.put(R.id.EmptyCartTitle, 26);
        viewIds.put(R.id.linearLaoyutDiscountTop, 27);
        viewIds.put(R.id.reward_card, 28);
        viewIds.put(R.id.rewardDiscountTop, 29);
        viewIds.put(R.id.reward_tv, 30);
        viewIds.put(R.id.reward_points_tv, 31);
        viewIds.put(R.id.reward_edittxt, 32);
        viewIds.put(R.id.reward_button, 33);
        viewIds.put(R.id.coupon_container, 34);
        viewIds.put(R.id.coupon_edittxt, 35);
        viewIds.put(R.id.voucher_container, 36);
        viewIds.put(R.id.linearLaoyutApplyVoucher, 37);
        viewIds.put(R.id.voucher_edittxt, 38);
        viewIds.put(R.id.linearLaoyutCartTotals, 39);
        viewIds.put(R.id.linearLaoyutDiscount, 40);
        viewIds.put(R.id.discoutCOdeET, 41);
        viewIds.put(R.id.discountApplyBtn, 42);
        viewIds.put(R.id.discountCancelBtn, 43);
        viewIds.put(R.id.main_progress_bar, 44);
    }

    /**
     * These four are held here, not in the base class. executeBindings uses them only to attach
     * listeners.
     */
    @NonNull
    private final MaterialButton proceedButton;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final Button voucherButton;
    @NonNull
    private final Button couponButton;
    /**
     * Each listener forwards to onClick with its own source id. The listener names don't predict
     * their ids or views, so go by the constructor and executeBindings.
     */
    @NonNull
    private final View.OnClickListener continueShopListener;
    @NonNull
    private final View.OnClickListener emptyCartListener;
    @NonNull
    private final View.OnClickListener proceedListener;
    @NonNull
    private final View.OnClickListener voucherListener;
    @NonNull
    private final View.OnClickListener couponListener;
    @NonNull
    private final View.OnClickListener checkoutListener;
    @NonNull
    private final View.OnClickListener applyCouponListener;
    @NonNull
    private final View.OnClickListener discountListener;

    /**
     * Starts at -1 so all bits read as dirty until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public CartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills a 45-slot array. A view's index is its
        // tag number, or its value in viewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 45, includes, viewIds));
    }

    private CartBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewBindings) {
        // Each cast must match the view at that slot, or creating the binding throws
        // ClassCastException. Same-typed neighbours, such as the many TextViews and LinearLayouts,
        // compile in any order and silently swap fields.
        super(bindingComponent, view, 0, (Button) viewBindings[26], (ImageView) viewBindings[24], (TextView) viewBindings[25], (AppBarLayout) viewBindings[1], (RecyclerView) viewBindings[21], (TextView) viewBindings[3], (CardView) viewBindings[34], (EditText) viewBindings[35], (Button) viewBindings[42], (Button) viewBindings[43], (EditText) viewBindings[41], (TextView) viewBindings[4], (TextView) viewBindings[13], (Button) viewBindings[14], (TextView) viewBindings[12], (TextView) viewBindings[5], (TextView) viewBindings[18], (LinearLayout) viewBindings[22], (LinearLayout) viewBindings[23], (LinearLayout) viewBindings[37], (LinearLayout) viewBindings[39], (LinearLayout) viewBindings[40], (LinearLayout) viewBindings[27], (LinearLayout) viewBindings[20], (ProgressBar) viewBindings[44], (RelativeLayout) viewBindings[0], (TextView) viewBindings[17], (MaterialButton) viewBindings[9], (Button) viewBindings[33], (CardView) viewBindings[28], (LinearLayout) viewBindings[29], (EditText) viewBindings[32], (TextView) viewBindings[31], (TextView) viewBindings[30], (ScrollView) viewBindings[15], (LinearLayout) viewBindings[16], (RelativeLayout) viewBindings[11], (View) viewBindings[10], (TextView) viewBindings[19], (CardView) viewBindings[36], (EditText) viewBindings[38]);
        // Clears the tags on the views that had them in the layout. setRootTag then ties the root
        // view to this binding.
        appBarLayout.setTag(null);
        continueShop.setTag(null);
        emptyCart.setTag(null);
        couponText.setTag(null);
        // Slots 2, 6, 7 and 8 are used only by this class.
        proceedButton = (MaterialButton) viewBindings[2];
        proceedButton.setTag(null);
        totalText = (TextView) viewBindings[6];
        totalText.setTag(null);
        voucherButton = (Button) viewBindings[7];
        voucherButton.setTag(null);
        couponButton = (Button) viewBindings[8];
        couponButton.setTag(null);
        cartRootLayout.setTag(null);
        discountApply.setTag(null);
        setRootTag(view);
        // Source ids do not follow field order: proceed 1, continue shop 2, empty cart 3, coupon
        // text 4, total text 5, voucher button 6, coupon button 7, discount apply 8.
        continueShopListener = new ClickListener(this, 2);
        emptyCartListener = new ClickListener(this, 3);
        proceedListener = new ClickListener(this, 1);
        voucherListener = new ClickListener(this, 6);
        couponListener = new ClickListener(this, 4);
        checkoutListener = new ClickListener(this, 7);
        applyCouponListener = new ClickListener(this, 5);
        discountListener = new ClickListener(this, 8);
        // Runs last, so every field and listener exists before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Going by the cases: total text (5) and coupon button (7) both call onClickCouponCode,
        // voucher button (6) calls onClickVoucherCode, and discount apply (8) calls
        // onClickProceedToCheckout. Ids outside 1 to 8 are ignored, and each case does nothing
        // while the handler is null.
        switch (sourceId) {
            // onClickProceed takes no view. Cases 1 and 4 are the only ones that don't pass
            // callbackView on.
            case 1: {
                CartHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickProceed();
                }
                break;
            }
            case 2: {
                CartHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickContinueShop(callbackView);
                }
                break;
            }
            case 3: {
                CartHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickEmptyCart(callbackView);
                }
                break;
            }
            case 4: {
                CartHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickCoupon();
                }
                break;
            }
            case 5: {
                CartHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickCouponCode(callbackView);
                }
                break;
            }
            case 6: {
                CartHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickVoucherCode(callbackView);
                }
                break;
            }
            case 7: {
                CartHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickCouponCode(callbackView);
                }
                break;
            }
            case 8: {
                CartHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickProceedToCheckout(callbackView);
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(@Nullable CartHandler aHandler) {
        // The field is written before the lock and before the bit is raised. The next click uses
        // the new handler whether or not a rebind has run.
        this.handler = aHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setHandler running at the same time
        // either shows up in this pass or stays pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The handler is not used here. Clicks read it in onClick, so a handler change never needs
        // listeners re-attached.
        CartHandler aHandler = this.handler;
        // Example: flags are 0x2 after construction. A setHandler before the first pass makes 0x3,
        // and 0x3 & 0x2 is nonzero, so the listeners attach. Afterwards setHandler alone gives 0x1
        // and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // setOnClickListener also makes each view clickable, so these views react to taps from
            // this point even if the layout left them unclickable.
            this.continueShop.setOnClickListener(continueShopListener);
            this.emptyCart.setOnClickListener(emptyCartListener);
            this.couponText.setOnClickListener(couponListener);
            this.proceedButton.setOnClickListener(proceedListener);
            this.totalText.setOnClickListener(applyCouponListener);
            this.voucherButton.setOnClickListener(voucherListener);
            this.couponButton.setOnClickListener(checkoutListener);
            this.discountApply.setOnClickListener(discountListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings never tests
            // that bit.
            dirtyFlags = 0x2L;
        }
        // requestRebind schedules a pass instead of running executeBindings now, so several
        // changes made before the pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first pass, and again after each setHandler or
            // invalidateAll until the next pass.
            return dirtyFlags != 0;
        }
    }
}
