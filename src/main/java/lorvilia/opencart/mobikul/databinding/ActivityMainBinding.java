/*
 * Declares the home screen's binding: thirty-one public view references fixed at construction, and
 * three bindable variables, homeModel, eventHandler and viewModel. The protected constructor
 * passes the observed-field count to ViewDataBinding, then stores the views its subclass hands it,
 * matched by parameter order. The variables' setters are abstract, so flagging changes and
 * rebinding views is left to the subclass. The getters here only return what was last stored.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import lorvilia.opencart.mobikul.handlers.CategoryHandler;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.viewmodel.DashboardViewModel;

/** The home screen (layout activity_main): its sections, drawer, fragment container and bottom tabs. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull public final RecyclerView sellerRecycler;
    @NonNull public final ViewPager bannerPager;
    @NonNull public final TextView brandsTitle;
    @NonNull public final LinearLayout brandsLayout;
    @NonNull public final TextView viewAllButton;
    @NonNull public final RecyclerView bannerRecycler;
    @NonNull public final FrameLayout fragmentContainer;
    @NonNull public final FrameLayout mainContainer;
    @NonNull public final LinearLayout bannerContainer;
    @NonNull public final LinearLayout bannerDotsLayout;
    /**
     * ActivityMainBindingImpl fills this from slot 0, so it is the layout's root view.
     */
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final LinearLayout header;
    @NonNull public final LinearLayout categoryContainer;
    @NonNull public final RelativeLayout bottomNavigationContainer;
    @NonNull public final ProgressBar mainProgressBar;
    @NonNull public final RecyclerView brandRecycler;
    @NonNull public final RecyclerView categoryPager;
    @NonNull public final RecyclerView filterRecycler;
    /**
     * A nested binding for an included layout, not a view. ActivityMainBindingImpl observes it as
     * field 0, invalidates it along with itself and runs its bindings in its own pass.
     */
    @NonNull public final BottomNavigationBinding bottomNavigation;
    @NonNull public final NavigationView navigationView;
    @NonNull public final TextView followButton;
    @NonNull public final LinearLayout bannerLayout;
    @NonNull public final RecyclerView productRecycler;
    @NonNull public final RecyclerView recentViewedRecycler;
    @NonNull public final LinearLayout recentlyViewedLayout;
    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull public final NestedScrollView nestedScrollView;
    @NonNull public final TextView sellerProfileButton;
    @NonNull public final RecyclerView productListLoader;
    @NonNull public final MaterialButton retryButton;
    /**
     * Kept as a plain View, so this binding does not fix the toolbar's widget type.
     */
    @NonNull public final View toolbarLayout;

    @Bindable
    protected HomeDataModel homeModel;
    @Bindable
    protected CategoryHandler eventHandler;
    @Bindable
    protected DashboardViewModel viewModel;

    /**
     * Arguments are matched by position alone, and many parameters share a type (eight
     * RecyclerViews, several TextViews and LinearLayouts). A swapped argument in the subclass
     * therefore still compiles but ties the wrong view to a field.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView sellerRecycler,
            ViewPager bannerPager,
            TextView brandsTitle,
            LinearLayout brandsLayout,
            TextView viewAllButton,
            RecyclerView bannerRecycler,
            FrameLayout fragmentContainer,
            FrameLayout mainContainer,
            LinearLayout bannerContainer,
            LinearLayout bannerDotsLayout,
            DrawerLayout drawerLayout,
            LinearLayout header,
            LinearLayout categoryContainer,
            RelativeLayout bottomNavigationContainer,
            ProgressBar mainProgressBar,
            RecyclerView brandRecycler,
            RecyclerView categoryPager,
            RecyclerView filterRecycler,
            BottomNavigationBinding bottomNavigation,
            NavigationView navigationView,
            TextView followButton,
            LinearLayout bannerLayout,
            RecyclerView productRecycler,
            RecyclerView recentViewedRecycler,
            LinearLayout recentlyViewedLayout,
            SwipeRefreshLayout swipeRefreshLayout,
            NestedScrollView nestedScrollView,
            TextView sellerProfileButton,
            RecyclerView productListLoader,
            MaterialButton retryButton,
            View toolbarLayout) {
        // _localFieldCount is the number of observed fields, which ActivityMainBindingImpl gives
        // as 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.sellerRecycler = sellerRecycler;
        this.bannerPager = bannerPager;
        this.brandsTitle = brandsTitle;
        this.brandsLayout = brandsLayout;
        this.viewAllButton = viewAllButton;
        this.bannerRecycler = bannerRecycler;
        this.fragmentContainer = fragmentContainer;
        this.mainContainer = mainContainer;
        this.bannerContainer = bannerContainer;
        this.bannerDotsLayout = bannerDotsLayout;
        this.drawerLayout = drawerLayout;
        this.header = header;
        this.categoryContainer = categoryContainer;
        this.bottomNavigationContainer = bottomNavigationContainer;
        this.mainProgressBar = mainProgressBar;
        this.brandRecycler = brandRecycler;
        this.categoryPager = categoryPager;
        this.filterRecycler = filterRecycler;
        this.bottomNavigation = bottomNavigation;
        this.navigationView = navigationView;
        this.followButton = followButton;
        this.bannerLayout = bannerLayout;
        this.productRecycler = productRecycler;
        this.recentViewedRecycler = recentViewedRecycler;
        this.recentlyViewedLayout = recentlyViewedLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.nestedScrollView = nestedScrollView;
        this.sellerProfileButton = sellerProfileButton;
        this.productListLoader = productListLoader;
        this.retryButton = retryButton;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Abstract so the subclass can set dirty bits and request a rebind as well as store the value.
     */
    public abstract void setHomeModel(@Nullable HomeDataModel homeModel);

    /**
     * Returns whatever setHomeModel or setVariable last stored, or null before either runs.
     */
    @Nullable
    public HomeDataModel getHomeModel() {
        return homeModel;
    }

    /**
     * In ActivityMainBindingImpl this stores the handler and requests a rebind; clicks read the
     * handler at the moment they happen.
     */
    public abstract void setEventHandler(@Nullable CategoryHandler eventHandler);

    /**
     * Null until a handler is set, and ActivityMainBindingImpl drops clicks that arrive while it
     * is null.
     */
    @Nullable
    public CategoryHandler getEventHandler() {
        return eventHandler;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

    /**
     * Returns the stored view model, or null if none was set.
     */
    @Nullable
    public DashboardViewModel getViewModel() {
        return viewModel;
    }
}
