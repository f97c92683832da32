/*
 * Gives typed access to one wishlist row's views and to the two variables its layout binds: a
 * WishlistItemHandler for the clicks and a WishlistProductModel for the data shown. The setters
 * are abstract, so the concrete binding stores the value in the protected field and updates the
 * views. The getters only read that field back, so each returns null until its setter has run.
 * Rows are built through the static inflate.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.handlers.WishlistItemHandler;
import lorvilia.opencart.mobikul.model.wishlist.WishlistProductModel;

/** One wishlist row (layout wishlist_item): the product's image, name, price and heart. */
public abstract class WishlistItemBinding extends ViewDataBinding {
    @NonNull public final TextView firstItem;
    @NonNull public final CardView cardView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView subtitleView;

    @Bindable
    protected WishlistItemHandler productHandler;
    @Bindable
    protected WishlistProductModel productModel;

    protected WishlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstItem, CardView cardView, ImageView imageView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItem = firstItem;
        this.cardView = cardView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    public abstract void setProductHandler(@Nullable WishlistItemHandler productHandler);

    @Nullable
    public WishlistItemHandler getProductHandler() {
        return productHandler;
    }

    public abstract void setProductModel(@Nullable WishlistProductModel productModel);

    @Nullable
    public WishlistProductModel getProductModel() {
        return productModel;
    }

    /**
     * DataBindingUtil.inflate picks the binding class for R.layout.wishlist_item and casts it to
     * this type. With attachToRoot false, the parent only supplies layout params and the caller
     * adds the row itself.
     */
    @NonNull
    public static WishlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wishlist_item, root, attachToRoot);
    }
}
