/*
 * Holds the views of the account dashboard screen and keeps them in step with a DashboardViewModel
 * and a CategoryHandler. Setters and view model change notices do not touch views. They only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views that each bit covers. Login state decides whether the
 * scroll view or the login layout is shown. The expanded state shows or hides the four section
 * cards and dividers as a group. Clicks reach whichever handler is stored at the moment of the
 * click.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import co.uk.kissvape.app.R;
import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.CategoryHandler;
import lorvilia.opencart.mobikul.viewmodel.DashboardViewModel;

/**
 * Binds the account dashboard layout. Every clickable view gets its own ClickListener carrying an
 * integer source id, and all of them route into onClick, which switches on that
 * id.
 */
public class AccountDashboardBindingImpl extends AccountDashboardBinding implements ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view resource ids to their slots in the bindings array: 30, 31, 32 and 33. These
     * are the top four of the 34 slots requested in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 30);
        sViewsWithIds.put(R.id.wishlist_dashboard, 31);
        sViewsWithIds.put(R.id.addressbook_dashboard, 32);
        sViewsWithIds.put(R.id.order_dashboard, 33);
    }
    /**
     * Pending work as bits: 0x1 view model replaced or wholly changed, 0x2 handler set, 0x4 view
     * model field 9 or 22 changed, 0x8 field 1 changed, 0x20 full rebind. executeBindings reads
     * and zeroes it while holding the lock on this object. The starting -1 is overwritten with
     * 0x20 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Shown only while the view model reports a logged-in user; loginLayout always takes the
     * opposite state in the same pass.
     */
    @NonNull
    private final ScrollView scrollView;
    /**
     * The four dividers and four section cards always get the same visibility, taken from the view
     * model's expanded state.
     */
    @NonNull
    private final View sectionDivider1;
    @NonNull
    private final CardView sectionCard1;
    @NonNull
    private final View sectionDivider2;
    @NonNull
    private final CardView sectionCard2;
    @NonNull
    private final CardView wishlist;
    @NonNull
    private final View sectionDivider3;
    @NonNull
    private final CardView sectionCard3;
    @NonNull
    private final View sectionDivider4;
    @NonNull
    private final CardView sectionCard4;
    @NonNull
    private final LinearLayout loginLayout;
    @NonNull
    private final MaterialButton loginButton;
    @NonNull
    private final MaterialButton signUpButton;
    @NonNull
    private final CardView myAddressCard;
    @NonNull
    private final CardView myOrdersCard;
    // listeners
    @Nullable
    private final View.OnClickListener wishlistCallback;
    /**
     * Each listener is created once in the constructor and attached only on a full rebind (bit
     * 0x20), so a view keeps the same listener for the life of the binding.
     */
    @Nullable
    private final View.OnClickListener addProductCallback;
    @Nullable
    private final View.OnClickListener downloadProductsCallback;
    @Nullable
    private final View.OnClickListener productListCallback;
    @Nullable
    private final View.OnClickListener addressBookCallback;
    @Nullable
    private final View.OnClickListener rewardCallback;
    @Nullable
    private final View.OnClickListener optionCallback;
    @Nullable
    private final View.OnClickListener signUpCallback;
    @Nullable
    private final View.OnClickListener transactionCallback;
    @Nullable
    private final View.OnClickListener changePasswordCallback;
    @Nullable
    private final View.OnClickListener orderReturnCallback;
    @Nullable
    private final View.OnClickListener dashboardCallback;
    @Nullable
    private final View.OnClickListener logoutCallback;
    @Nullable
    private final View.OnClickListener loginCallback;
    @Nullable
    private final View.OnClickListener editAccountCallback;
    @Nullable
    private final View.OnClickListener myOrdersCallback;
    @Nullable
    private final View.OnClickListener sellerDashboardCallback;
    @Nullable
    private final View.OnClickListener sellerOrderCallback;
    @Nullable
    private final View.OnClickListener notificationCallback;

    /**
     * Asks mapBindings for a 34-slot array of the views under root, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public AccountDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private AccountDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the view model, registered as field 0 in
        // setViewModel and handled in onFieldChange. The other arguments pass array slots to the
        // parent's view fields in its parameter order, so changing a slot index needs the matching
        // change here.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[31]
        );
        this.addProductText.setTag(null);
        this.changePasswordText.setTag(null);
        this.dashboardText.setTag(null);
        this.downloadProductsText.setTag(null);
        this.editAccountText.setTag(null);
        this.logoutText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.sectionDivider1 = (android.view.View) bindings[14];
        this.sectionDivider1.setTag(null);
        this.sectionCard1 = (CardView) bindings[15];
        this.sectionCard1.setTag(null);
        this.sectionDivider2 = (android.view.View) bindings[17];
        this.sectionDivider2.setTag(null);
        this.sectionCard2 = (CardView) bindings[18];
        this.sectionCard2.setTag(null);
        this.wishlist = (CardView) bindings[2];
        this.wishlist.setTag(null);
        this.sectionDivider3 = (android.view.View) bindings[20];
        this.sectionDivider3.setTag(null);
        this.sectionCard3 = (CardView) bindings[21];
        this.sectionCard3.setTag(null);
        this.sectionDivider4 = (android.view.View) bindings[23];
        this.sectionDivider4.setTag(null);
        this.sectionCard4 = (CardView) bindings[24];
        this.sectionCard4.setTag(null);
        this.loginLayout = (android.widget.LinearLayout) bindings[27];
        this.loginLayout.setTag(null);
        this.loginButton = (com.google.android.material.button.MaterialButton) bindings[28];
        this.loginButton.setTag(null);
        this.signUpButton = (com.google.android.material.button.MaterialButton) bindings[29];
        this.signUpButton.setTag(null);
        this.myAddressCard = (CardView) bindings[3];
        this.myAddressCard.setTag(null);
        this.myOrdersCard = (CardView) bindings[4];
        this.myOrdersCard.setTag(null);
        this.optionText.setTag(null);
        this.viewNotificationText.setTag(null);
        this.orderReturnText.setTag(null);
        this.productListText.setTag(null);
        this.rewardText.setTag(null);
        this.sellerDashboardText.setTag(null);
        this.sellerOrderText.setTag(null);
        this.transactionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        wishlistCallback = new ClickListener(this, 1);
        // Each id here must match a case in onClick, for example 13 leads to
        // onClickAddProduct. Reusing an id would send two views to the same handler method.
        addProductCallback = new ClickListener(this, 13);
        downloadProductsCallback = new ClickListener(this, 9);
        productListCallback = new ClickListener(this, 14);
        addressBookCallback = new ClickListener(this, 2);
        rewardCallback = new ClickListener(this, 10);
        optionCallback = new ClickListener(this, 7);
        signUpCallback = new ClickListener(this, 19);
        transactionCallback = new ClickListener(this, 11);
        changePasswordCallback = new ClickListener(this, 8);
        orderReturnCallback = new ClickListener(this, 12);
        dashboardCallback = new ClickListener(this, 5);
        logoutCallback = new ClickListener(this, 17);
        loginCallback = new ClickListener(this, 18);
        editAccountCallback = new ClickListener(this, 6);
        myOrdersCallback = new ClickListener(this, 3);
        sellerDashboardCallback = new ClickListener(this, 15);
        sellerOrderCallback = new ClickListener(this, 16);
        notificationCallback = new ClickListener(this, 4);
        // Marks a full rebind (0x20) and requests it, so the first executeBindings attaches every
        // listener and sets both visibility groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags; nothing is lost because 0x20 passes every mask
        // tested in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x2, which executeBindings never acts on,
            // until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel viewModel) {
        // Moves the change observer from the old view model to the new one under local field 0, so
        // later notices from it arrive in onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 falls in both the 0x25 and the 0x29 masks, so a new view model recomputes
            // login and expanded visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CategoryHandler handler) {
        // Bit 0x2 lies outside every mask tested in executeBindings. A new handler takes effect at
        // the next click, because onClick reads this field at that moment.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id. The cast throws ClassCastException if the object has the
        // wrong type for that id, and any other id returns false to tell the caller it was not
        // taken.
        if (lorvilia.opencart.mobikul.BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
            return true;
        }
        if (lorvilia.opencart.mobikul.BR.handler == variableId) {
            setHandler((CategoryHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DashboardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DashboardViewModel viewModel, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new view model. Ids 9
        // and 22 both set 0x4, which reaches only the login mask. For example, a field 9 notice
        // gives 0x4 & 0x25 = 0x4, so the scroll view and login layout are refreshed, while 0x4 &
        // 0x29 = 0 leaves the sections alone. Id 1 sets 0x8, which reaches only the section mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked step means a change that arrives while views are being
        // updated sets fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardViewModel viewModel = this.viewModel;
        CategoryHandler handler = this.handler;
        // Starts at 0 so it is assigned on every path; it is applied only under the same 0x29 mask
        // that recomputes it.
        int sectionVisibility = 0;
        int loginLayoutVisibility;
        int scrollViewVisibility;

        // 0x3d covers every bit that can change a computed value. With none set, both visibilities
        // fall back to 0, but they are not applied, because 0x25 and 0x29 are then unset too.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
                viewModel.getVisibility();
            }
            // Login visibility depends on bits 0x1, 0x4 and 0x20.
            long loggedInFlags = dirtyFlags & 0x25L;
            if (loggedInFlags != 0) {
                boolean viewModelLoggedIn;
                // A null view model counts as logged out, which shows the login layout and hides
                // the scroll view.
                if (viewModel != null) {
                    viewModelLoggedIn = viewModel.isLoggedIn();
                } else {
                    viewModelLoggedIn = false;
                }
                if (loggedInFlags != 0) {
                    if (viewModelLoggedIn) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE, and both values come from one boolean,
                // so the two views are in opposite states. A logged-in user gives loginLayout 8
                // and scrollView 0.
                loginLayoutVisibility = viewModelLoggedIn ? 8 : 0;
                scrollViewVisibility = !viewModelLoggedIn ? 8 : 0;
            } else {
                loginLayoutVisibility = 0;
                scrollViewVisibility = 0;
            }
            // Expanded state depends on bits 0x1, 0x8 and 0x20. A null view model counts as
            // collapsed, giving 8 to every section view.
            long expandedFlags = dirtyFlags & 0x29L;
            if (expandedFlags != 0) {
                boolean viewModelIsExpanded = false;
                if (viewModel != null) {
                    viewModelIsExpanded = viewModel.isExpanded();
                }
                if (expandedFlags != 0) {
                    dirtyFlags |= viewModelIsExpanded ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    dirtyFlags |= 0x40L;
                }
                // the section views are shown only while the dashboard is expanded
                sectionVisibility = viewModelIsExpanded ? 0 : 8;
            }
        } else {
            loginLayoutVisibility = 0;
            scrollViewVisibility = 0;
        }
        // Only a full rebind attaches listeners; setter calls and field changes never touch them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addProductText.setOnClickListener(addProductCallback);
            this.changePasswordText.setOnClickListener(changePasswordCallback);
            this.dashboardText.setOnClickListener(dashboardCallback);
            this.downloadProductsText.setOnClickListener(downloadProductsCallback);
            this.editAccountText.setOnClickListener(editAccountCallback);
            this.logoutText.setOnClickListener(logoutCallback);
            this.wishlist.setOnClickListener(wishlistCallback);
            this.loginButton.setOnClickListener(loginCallback);
            this.signUpButton.setOnClickListener(signUpCallback);
            this.myAddressCard.setOnClickListener(addressBookCallback);
            this.myOrdersCard.setOnClickListener(myOrdersCallback);
            this.optionText.setOnClickListener(optionCallback);
            this.viewNotificationText.setOnClickListener(notificationCallback);
            this.orderReturnText.setOnClickListener(orderReturnCallback);
            this.productListText.setOnClickListener(productListCallback);
            this.rewardText.setOnClickListener(rewardCallback);
            this.sellerDashboardText.setOnClickListener(sellerDashboardCallback);
            this.sellerOrderText.setOnClickListener(sellerOrderCallback);
            this.transactionText.setOnClickListener(transactionCallback);
        }
        // Same mask as the computation above, so these views are written only with freshly
        // computed values.
        if ((dirtyFlags & 0x25L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.loginLayout.setVisibility(loginLayoutVisibility);
        }
        // Written only when sectionVisibility was computed above; outside this mask it still holds
        // its starting 0.
        if ((dirtyFlags & 0x29L) != 0) {
            this.sectionDivider1.setVisibility(sectionVisibility);
            this.sectionCard1.setVisibility(sectionVisibility);
            this.sectionDivider2.setVisibility(sectionVisibility);
            this.sectionCard2.setVisibility(sectionVisibility);
            this.sectionDivider3.setVisibility(sectionVisibility);
            this.sectionCard3.setVisibility(sectionVisibility);
            this.sectionDivider4.setVisibility(sectionVisibility);
            this.sectionCard4.setVisibility(sectionVisibility);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CategoryHandler handler = this.handler;
        boolean handlerJavaLangObjectNull = false;

        // With no handler set the click is dropped. Otherwise the source id picks the handler
        // method, and an id outside 1 to 19 does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    handler.onClickWishlist(callbackArg_0);
                    break;
                }
                case 2: {
                    handler.onClickAddressBook(callbackArg_0);
                    break;
                }
                case 3: {
                    handler.onClickMyOrders(callbackArg_0);
                    break;
                }
                case 4: {
                    handler.onClickNotification(callbackArg_0);
                    break;
                }
                case 5: {
                    handler.onClickDashBoard(callbackArg_0);
                    break;
                }
                case 6: {
                    handler.onClickEditAccountInformation(callbackArg_0);
                    break;
                }
                case 7: {
                    // Unlike the other cases, this one calls onClickNewsletter without the clicked
                    // view.
                    handler.onClickNewsletter();
                    break;
                }
                case 8: {
                    handler.onClickChangePassword(callbackArg_0);
                    break;
                }
                case 9: {
                    handler.onClickDownloadProducts(callbackArg_0);
                    break;
                }
                case 10: {
                    handler.onClickReward(callbackArg_0);
                    break;
                }
                case 11: {
                    handler.onClickTransaction(callbackArg_0);
                    break;
                }
                case 12: {
                    handler.onClickOrderReturn(callbackArg_0);
                    break;
                }
                case 13: {
                    handler.onClickAddProduct(callbackArg_0);
                    break;
                }
                case 14: {
                    handler.onClickProductList(callbackArg_0);
                    break;
                }
                case 15: {
                    handler.onClickSellerDashboard(callbackArg_0);
                    break;
                }
                case 16: {
                    handler.onClickSellerOrder(callbackArg_0);
                    break;
                }
                case 17: {
                    handler.onClickLogout(callbackArg_0);
                    break;
                }
                case 18: {
                    handler.onClickLogin(callbackArg_0);
                    break;
                }
                case 19: {
                    handler.onClickSignUp(callbackArg_0);
                    break;
                }
            }
        }
    }
}
