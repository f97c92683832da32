/*
 * Names the eight views of the view_more_item_layout product tile that callers reach directly, and
 * stores the HomePageAdapteModel and ProductClickHandler last passed in.
 * ViewMoreItemLayoutBindingImpl implements setData and setHandler, redraws the tile from the model
 * and reads both stored values again on each click. For that reason getData and getHandler return
 * whatever was most recently set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.model.HomePageAdapteModel;

/**
 * Holds the views of a product tile and the HomePageAdapteModel and ProductClickHandler the implementation
 * binds.
 */
public abstract class ViewMoreItemLayoutBinding extends ViewDataBinding {
    /**
     * llParent and productLayout are found by view id and carry no bindings; the subclass updates
     * or attaches listeners to the other six.
     */
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout productLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView oldPrice;
    @NonNull
    public final ImageView wishlistIcon;

    /**
     * Null until setData runs. A null model draws the tile with null text values and the
     * unselected wishlist icon.
     */
    protected HomePageAdapteModel mData;
    protected lorvilia.opencart.mobikul.handlers.ProductClickHandler mHandler;
    protected ViewMoreItemLayoutBinding(DataBindingComponent _bindingComponent, View root_, int localFieldCount, LinearLayout llParent, CardView card, ImageView image, RelativeLayout productLayout, TextView name, TextView price, TextView oldPrice, ImageView wishlistIcon) {
        super(_bindingComponent, root_, localFieldCount);
        this.llParent = llParent;
        this.card = card;
        this.image = image;
        this.productLayout = productLayout;
        this.name = name;
        this.price = price;
        this.oldPrice = oldPrice;
        this.wishlistIcon = wishlistIcon;
    }
    public abstract void setData(@Nullable HomePageAdapteModel data);

    public abstract void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.ProductClickHandler handler);

    @Nullable
    public HomePageAdapteModel getData() {
        return mData;
    }

    @Nullable
    public lorvilia.opencart.mobikul.handlers.ProductClickHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ViewMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tile to root; false uses root only for layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_more_item_layout, root, attachToRoot, bindingComponent);
    }
}
