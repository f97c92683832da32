/*
 * Declares the category screen's views as final non-null fields, along with the static factories
 * that inflate its layout. Both inflate overloads end in DataBindingUtil.inflate on the
 * activity_category layout; the one-argument form fills in the default binding component. A
 * concrete subclass supplies the views through the constructor, and setHandler is left abstract
 * for it to accept a ProductHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;

import lorvilia.opencart.mobikul.handlers.ProductHandler;

public abstract class CategoryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final RelativeLayout notificationLayout;

    @NonNull
    public final ProgressBar listProgressBar;

    @NonNull
    public final RelativeLayout categoryRootLayout;

    @NonNull
    public final RecyclerView categoryRecycler;

    @NonNull
    public final LinearLayout sortByLayout;

    @NonNull
    public final TextView shopByText;

    @NonNull
    public final LinearLayout shopByLayout;

    @NonNull
    public final TextView sortByText;

    @NonNull
    public final LinearLayout viewSwitcherLayout;

    @NonNull
    public final RecyclerView productRecycler;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewThree;

    @NonNull
    public final ImageButton viewSwitcherButton;

    @NonNull
    public final LinearLayout toolbarLayout;

    /**
     * No getter or setVariable override is declared here, so only subclasses read this field;
     * nothing in this class assigns it.
     */
    protected ProductHandler handler;

    /**
     * intendedId is handed to the superclass as its local field count. Several parameters share a
     * type (TextView, LinearLayout, View, RecyclerView), so their order in the subclass call must
     * match the fields, or views end up swapped.
     */
    protected CategoryBinding(DataBindingComponent bindingComponent, View view, int intendedId, AppBarLayout appBarLayout, TextView titleText, TextView subtitleText, LinearLayout footerLayout, View dividerLine, RelativeLayout notificationLayout, ProgressBar listProgressBar, RelativeLayout categoryRootLayout, RecyclerView categoryRecycler, LinearLayout sortByLayout, TextView shopByText, LinearLayout shopByLayout, TextView sortByText, LinearLayout viewSwitcherLayout, RecyclerView productRecycler, View viewOne, View viewTwo, View viewThree, ImageButton viewSwitcherButton, LinearLayout toolbarLayout) {
        super(bindingComponent, view, intendedId);
        this.appBarLayout = appBarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.dividerLine = dividerLine;
        this.notificationLayout = notificationLayout;
        this.listProgressBar = listProgressBar;
        this.categoryRootLayout = categoryRootLayout;
        this.categoryRecycler = categoryRecycler;
        this.sortByLayout = sortByLayout;
        this.shopByText = shopByText;
        this.shopByLayout = shopByLayout;
        this.sortByText = sortByText;
        this.viewSwitcherLayout = viewSwitcherLayout;
        this.productRecycler = productRecycler;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewSwitcherButton = viewSwitcherButton;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever DataBindingUtil.getDefaultComponent returns, which is null unless a
        // default component was set on DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToParent false, so the root comes back detached
        // and its layout_ parameters are not applied; the caller must add it, for example with
        // setContentView. The result is cast to CategoryBinding by inference, so a layout bound to
        // another class would throw ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_category, null, false, bindingComponent);
    }

    public abstract void setHandler(@Nullable ProductHandler handler);
}
