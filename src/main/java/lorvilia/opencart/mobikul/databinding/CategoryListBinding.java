/*
 * Holds fixed references to the views of a product list screen, plus one bindable ProductHandler
 * slot. A concrete subclass passes the views in through the protected constructor and implements
 * setHandler. Callers read views straight from the public final fields and read the handler back
 * through getHandler, which can return null because nothing here sets mHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvilia.opencart.mobikul.handlers.ProductHandler;

/** Binding of category_list: a product list with a sort button and a floating sort button. */
public abstract class CategoryListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FloatingActionButton floatingActionButton;
    @NonNull
    public final View line2;
    @NonNull
    public final RelativeLayout listCategoryContainer;
    @NonNull
    public final ProgressBar listcategoryRequestBar;
    @NonNull
    public final LinearLayout notificationLayout;
    @NonNull
    public final TextView notificationMessage;
    @NonNull
    public final Button sort;
    @NonNull
    public final LinearLayout sortByButtonLayout;
    @NonNull
    public final View toolbar;
    @NonNull
    public final RecyclerView viewList;

    @Bindable
    protected ProductHandler mHandler;

    /**
     * Hands the binding component, root view and count of observed local fields to ViewDataBinding
     * first, as Java requires, then stores each view exactly once; the fields are final, so these
     * references cannot change for the life of the binding.
     */
    protected CategoryListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, FloatingActionButton floatingActionButton, View line2, RelativeLayout listCategoryContainer, ProgressBar listcategoryRequestBar, LinearLayout notificationLayout, TextView notificationMessage, Button sort, LinearLayout sortByButtonLayout, View toolbar, RecyclerView viewList) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.floatingActionButton = floatingActionButton;
        this.line2 = line2;
        this.listCategoryContainer = listCategoryContainer;
        this.listcategoryRequestBar = listcategoryRequestBar;
        this.notificationLayout = notificationLayout;
        this.notificationMessage = notificationMessage;
        this.sort = sort;
        this.sortByButtonLayout = sortByButtonLayout;
        this.toolbar = toolbar;
        this.viewList = viewList;
    }

    /**
     * Abstract, so each concrete subclass decides how the handler is stored and passed to the
     * layout; the annotation allows null.
     */
    public abstract void setHandler(@Nullable ProductHandler handler);

    @Nullable
    public ProductHandler getHandler() {
        return mHandler;
    }
}
