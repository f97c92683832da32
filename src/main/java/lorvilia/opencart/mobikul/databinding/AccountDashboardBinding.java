/*
 * Holds the account dashboard's views as public fields, plus two bindable variables: a
 * DashboardViewModel and a CategoryHandler. The class is abstract; a subclass finds the views,
 * implements the two setters and runs the bindings. Get an instance through inflate, which asks
 * DataBindingUtil for the binding of account_dashboard. Until the setters run, both variables are
 * null.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;
import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.handlers.CategoryHandler;
import lorvilia.opencart.mobikul.viewmodel.DashboardViewModel;

/** The account dashboard (layout account_dashboard): the profile picture and the account's menu tiles. */
public abstract class AccountDashboardBinding extends ViewDataBinding {
    @NonNull public final TextView addProductText;
    @NonNull public final TextView addressBook;
    @NonNull public final TextView changePasswordText;
    @NonNull public final TextView dashboardText;
    @NonNull public final TextView downloadProductsText;
    @NonNull public final TextView editAccountText;
    @NonNull public final TextView logoutText;
    @NonNull public final TextView optionText;
    @NonNull public final TextView viewNotificationText;
    @NonNull public final TextView orders;
    @NonNull public final TextView orderReturnText;
    @NonNull public final TextView productListText;
    @NonNull public final CircleImageView profileImage;
    @NonNull public final TextView rewardText;
    @NonNull public final TextView sellerDashboardText;
    @NonNull public final TextView sellerOrderText;
    @NonNull public final TextView transactionText;
    @NonNull public final TextView wishlist;

    /**
     * Marked Bindable so data binding can track it; getViewModel returns null until a view model
     * is set.
     */
    @Bindable
    protected DashboardViewModel viewModel;
    /**
     * Null until setHandler is called; getHandler only returns this field.
     */
    @Bindable
    protected CategoryHandler handler;

    /**
     * The views arrive already found by the subclass, in exactly this parameter order. Seventeen
     * of them are TextViews, so swapping two compiles but puts the wrong tile behind a field.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected AccountDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addProductText, TextView addressBook, TextView changePasswordText, TextView dashboardText,
            TextView downloadProductsText, TextView editAccountText, TextView logoutText, TextView optionText,
            TextView viewNotificationText, TextView orders, TextView orderReturnText, TextView productListText,
            CircleImageView profileImage, TextView rewardText, TextView sellerDashboardText, TextView sellerOrderText,
            TextView transactionText, TextView wishlist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addProductText = addProductText;
        this.addressBook = addressBook;
        this.changePasswordText = changePasswordText;
        this.dashboardText = dashboardText;
        this.downloadProductsText = downloadProductsText;
        this.editAccountText = editAccountText;
        this.logoutText = logoutText;
        this.optionText = optionText;
        this.viewNotificationText = viewNotificationText;
        this.orders = orders;
        this.orderReturnText = orderReturnText;
        this.productListText = productListText;
        this.profileImage = profileImage;
        this.rewardText = rewardText;
        this.sellerDashboardText = sellerDashboardText;
        this.sellerOrderText = sellerOrderText;
        this.transactionText = transactionText;
        this.wishlist = wishlist;
    }

    /**
     * The subclass decides how a new view model reaches the views; the getter below just returns
     * the stored field.
     */
    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    @Nullable
    public DashboardViewModel getViewModel() {
        return viewModel;
    }

    /**
     * As with the view model, the subclass supplies the storing and rebinding.
     */
    public abstract void setHandler(@Nullable CategoryHandler handler);

    @Nullable
    public CategoryHandler getHandler() {
        return handler;
    }

    /**
     * Pass attachToRoot as false when the caller, such as a fragment or RecyclerView, adds the
     * view to its parent itself.
     */
    @NonNull
    public static AccountDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.account_dashboard, root, attachToRoot);
    }
}
