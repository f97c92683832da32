/*
 * Declares the views of a product card (container, image, price, discount and wishlist icon) and
 * two bound variables, a HomePageAdapteModel item and a RecentViewedHandler. A subclass implements
 * the setters that store these values and refresh the views. The getters return whatever the
 * setters last stored, or null before any call.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.RecentViewedHandler;
import lorvilia.opencart.mobikul.model.HomePageAdapteModel;

public abstract class ProductItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final ImageView wishlistIcon;

    /**
     * Both stay null until the matching setter runs, and getItem and getHandler return them as
     * they are.
     */
    protected HomePageAdapteModel mItem;
    protected RecentViewedHandler mHandler;

    protected ProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container,
        ImageView productImage,
        TextView priceView,
        TextView discountView,
        ImageView wishlistIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.productImage = productImage;
        this.priceView = priceView;
        this.discountView = discountView;
        this.wishlistIcon = wishlistIcon;
    }

    public abstract void setItem(HomePageAdapteModel item);

    public abstract void setHandler(RecentViewedHandler handler);

    public HomePageAdapteModel getItem() {
        return mItem;
    }

    public RecentViewedHandler getHandler() {
        return mHandler;
    }
}
