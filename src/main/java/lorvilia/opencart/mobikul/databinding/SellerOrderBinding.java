/*
 * Holds final references to the views of an order list layout, which a concrete subclass passes in
 * once through the protected constructor. The base ViewDataBinding receives the binding component,
 * root view and local field count. setVariable rejects every variable id, so no layout variable
 * can be set through this class.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** The seller's orders screen (layout seller_order): its list, filter button, message and progress bars. */
public abstract class SellerOrderBinding extends ViewDataBinding {
    @NonNull public final AppBarLayout appBar;
    @NonNull public final TextView errorTv;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final ProgressBar myOrderRequestBar;
    @NonNull public final RelativeLayout myorderContainer;
    @NonNull public final RelativeLayout myorderContainerList;
    @NonNull public final RecyclerView myorderLayout;
    @NonNull public final TextView myorderheading;
    @NonNull public final ProgressBar myorderprogress;
    @NonNull public final Button sellerOrderFilter;
    /**
     * Typed as a plain View, so callers must cast it before using any toolbar-specific methods.
     */
    @NonNull public final View toolbar;

    protected SellerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, TextView errorTv, RelativeLayout rootLayout, ProgressBar myOrderRequestBar,
            RelativeLayout myorderContainer, RelativeLayout myorderContainerList, RecyclerView myorderLayout,
            TextView myorderheading, ProgressBar myorderprogress, Button sellerOrderFilter, View toolbar) {
        // Java requires the superclass constructor to run first. The @NonNull marks below document
        // a contract but are not checked at runtime, so a null argument would be stored as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.errorTv = errorTv;
        this.rootLayout = rootLayout;
        this.myOrderRequestBar = myOrderRequestBar;
        this.myorderContainer = myorderContainer;
        this.myorderContainerList = myorderContainerList;
        this.myorderLayout = myorderLayout;
        this.myorderheading = myorderheading;
        this.myorderprogress = myorderprogress;
        this.sellerOrderFilter = sellerOrderFilter;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller the variable was not recognized; for
        // example, setVariable(5, obj) leaves the binding unchanged.
        return false;
    }
}
