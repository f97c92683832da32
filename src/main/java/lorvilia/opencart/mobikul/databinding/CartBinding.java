/*
 * Exposes the cart screen's views as final fields and keeps a CartHandler in a protected slot. A
 * concrete subclass passes every view into the constructor once, and the fields never change after
 * that. The handler comes in either through setVariable or directly through the abstract
 * setHandler. setVariable routes only the BR.handler id there and rejects every other id.
 * getHandler hands back the protected field as it stands.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.handlers.CartHandler;

/** Base binding of the cart screen (layout cart): its views and the CartHandler its clicks go to. */
public abstract class CartBinding extends ViewDataBinding {
    /**
     * Each of these fields holds exactly the view passed to the constructor and is never
     * reassigned.
     */
    public final Button emptyCartTitle;
    public final ImageView wishListImage;
    public final TextView wishListText;
    public final AppBarLayout appBarLayout;
    public final RecyclerView cartRecycler;
    public final TextView continueShop;
    public final CardView couponContainer;
    public final EditText couponEdittxt;
    public final Button discountApplyBtn;
    public final Button discountCancelBtn;
    public final EditText discoutCOdeET;
    public final TextView emptyCart;
    /** The "your cart is empty" text (id emptyCart). */
    public final TextView emptyCartText;
    public final Button errorBStn;
    public final TextView errorTv;
    public final TextView couponText;
    public final TextView itemsOnTop;
    public final LinearLayout linearLaoyutAddMoreFromWishlist;
    public final LinearLayout linearLaoyutAddMoreFromWishlistChild;
    public final LinearLayout linearLaoyutApplyVoucher;
    public final LinearLayout linearLaoyutCartTotals;
    public final LinearLayout linearLaoyutDiscount;
    public final LinearLayout linearLaoyutDiscountTop;
    public final LinearLayout linearLayoutMain;
    public final ProgressBar mainProgressBar;
    public final RelativeLayout cartRootLayout;
    public final TextView outOfStockError;
    public final MaterialButton discountApply;
    public final Button rewardButton;
    public final CardView rewardCard;
    public final LinearLayout rewardDiscountTop;
    public final EditText rewardEdittxt;
    public final TextView rewardPointsTv;
    public final TextView rewardTv;
    public final ScrollView scrollView;
    public final LinearLayout scrollViewMainContainer;
    public final RelativeLayout svHeader;
    /**
     * Typed as plain View, so callers must cast it before using any toolbar-specific method.
     */
    public final View toolbar;
    public final TextView totalAmountOnTop;
    public final CardView voucherContainer;
    public final EditText voucherEdittxt;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass does; getHandler returns
     * it unchanged, and callers must allow for null.
     */
    protected CartHandler handler;

    /**
     * Stores each view unchanged, in parameter order. Many parameters share a type (Button,
     * TextView, EditText, LinearLayout, CardView), so swapping two of them in the subclass call
     * still compiles but binds the wrong view to a field.
     */
    protected CartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button emptyCartTitle, ImageView wishListImage, TextView wishListText, AppBarLayout appBarLayout,
            RecyclerView cartRecycler, TextView continueShop, CardView couponContainer, EditText couponEdittxt,
            Button discountApplyBtn, Button discountCancelBtn, EditText discoutCOdeET, TextView emptyCart,
            TextView emptyCartText, Button errorBStn, TextView errorTv, TextView couponText, TextView itemsOnTop,
            LinearLayout linearLaoyutAddMoreFromWishlist, LinearLayout linearLaoyutAddMoreFromWishlistChild,
            LinearLayout linearLaoyutApplyVoucher, LinearLayout linearLaoyutCartTotals, LinearLayout linearLaoyutDiscount,
            LinearLayout linearLaoyutDiscountTop, LinearLayout linearLayoutMain, ProgressBar mainProgressBar,
            RelativeLayout cartRootLayout, TextView outOfStockError, MaterialButton discountApply, Button rewardButton,
            CardView rewardCard, LinearLayout rewardDiscountTop, EditText rewardEdittxt, TextView rewardPointsTv,
            TextView rewardTv, ScrollView scrollView, LinearLayout scrollViewMainContainer, RelativeLayout svHeader,
            View toolbar, TextView totalAmountOnTop, CardView voucherContainer, EditText voucherEdittxt) {
        // Java requires the superclass call first; it receives the root view and local field count
        // before any view field is stored.
        super(bindingComponent, root, localFieldCount);
        this.emptyCartTitle = emptyCartTitle;
        this.wishListImage = wishListImage;
        this.wishListText = wishListText;
        this.appBarLayout = appBarLayout;
        this.cartRecycler = cartRecycler;
        this.continueShop = continueShop;
        this.couponContainer = couponContainer;
        this.couponEdittxt = couponEdittxt;
        this.discountApplyBtn = discountApplyBtn;
        this.discountCancelBtn = discountCancelBtn;
        this.discoutCOdeET = discoutCOdeET;
        this.emptyCart = emptyCart;
        this.emptyCartText = emptyCartText;
        this.errorBStn = errorBStn;
        this.errorTv = errorTv;
        this.couponText = couponText;
        this.itemsOnTop = itemsOnTop;
        this.linearLaoyutAddMoreFromWishlist = linearLaoyutAddMoreFromWishlist;
        this.linearLaoyutAddMoreFromWishlistChild = linearLaoyutAddMoreFromWishlistChild;
        this.linearLaoyutApplyVoucher = linearLaoyutApplyVoucher;
        this.linearLaoyutCartTotals = linearLaoyutCartTotals;
        this.linearLaoyutDiscount = linearLaoyutDiscount;
        this.linearLaoyutDiscountTop = linearLaoyutDiscountTop;
        this.linearLayoutMain = linearLayoutMain;
        this.mainProgressBar = mainProgressBar;
        this.cartRootLayout = cartRootLayout;
        this.outOfStockError = outOfStockError;
        this.discountApply = discountApply;
        this.rewardButton = rewardButton;
        this.rewardCard = rewardCard;
        this.rewardDiscountTop = rewardDiscountTop;
        this.rewardEdittxt = rewardEdittxt;
        this.rewardPointsTv = rewardPointsTv;
        this.rewardTv = rewardTv;
        this.scrollView = scrollView;
        this.scrollViewMainContainer = scrollViewMainContainer;
        this.svHeader = svHeader;
        this.toolbar = toolbar;
        this.totalAmountOnTop = totalAmountOnTop;
        this.voucherContainer = voucherContainer;
        this.voucherEdittxt = voucherEdittxt;
    }

    /**
     * Returns the stored handler without any check; null when nothing has assigned it.
     */
    public CartHandler getHandler() {
        return handler;
    }

    /**
     * Abstract, so the concrete subclass decides what happens with the handler; setVariable
     * forwards its BR.handler case here.
     */
    public abstract void setHandler(CartHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.handler) {
            setHandler((CartHandler) variable);
            return true;
        }
        return false;
    }
}
