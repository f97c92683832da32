/*
 * Declares the binding for one product row in a list. It exposes nineteen views, among them image,
 * price, rating and wishlist controls, plus two @Bindable properties: a ProductHandler and a
 * Product. Concrete subclasses implement the nullable setters, and the getters return whatever the
 * fields currently hold, which may be null.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lorvilia.opencart.mobikul.Product;
import lorvilia.opencart.mobikul.handlers.ProductHandler;

/** Binding of product_list_item: a product's row in the product list's list view. */
public abstract class ProductListItemBinding extends ViewDataBinding {
    @NonNull
    public final Button addToCartBtn;
    @NonNull
    public final CardView cardContentView;
    @NonNull
    public final RelativeLayout list;
    @NonNull
    public final TextView model;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView outOfStock;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RelativeLayout productImageLayout;
    @NonNull
    public final LinearLayout productInfoLayoutList;
    @NonNull
    public final RelativeLayout productInfoLayoutPrice;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final RatingBar productRatingBar;
    @NonNull
    public final RatingBar ratingBarFiller;
    @NonNull
    public final TextView sale;
    @NonNull
    public final TextView sellerStringTV;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView wishlistImageV;
    @NonNull
    public final ImageView wishpopup;

    @Bindable
    protected ProductHandler handler;

    @Bindable
    protected Product product;

    /**
     * Eight of these parameters are TextViews and several are RelativeLayouts or ImageViews. Their
     * order must match the caller's exactly, because a swap of same-typed views compiles without
     * error and silently binds the wrong view.
     */
    protected ProductListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button addToCartBtn, CardView cardContentView, RelativeLayout list, TextView model, TextView roleText, TextView outOfStock, TextView priceText, ImageView productImage, RelativeLayout productImageLayout, LinearLayout productInfoLayoutList, RelativeLayout productInfoLayoutPrice, TextView productPrice, RatingBar productRatingBar, RatingBar ratingBarFiller, TextView sale, TextView sellerStringTV, TextView descriptionText, ImageView wishlistImageV, ImageView wishpopup) {
        super(bindingComponent, root, localFieldCount);
        this.addToCartBtn = addToCartBtn;
        this.cardContentView = cardContentView;
        this.list = list;
        this.model = model;
        this.roleText = roleText;
        this.outOfStock = outOfStock;
        this.priceText = priceText;
        this.productImage = productImage;
        this.productImageLayout = productImageLayout;
        this.productInfoLayoutList = productInfoLayoutList;
        this.productInfoLayoutPrice = productInfoLayoutPrice;
        this.productPrice = productPrice;
        this.productRatingBar = productRatingBar;
        this.ratingBarFiller = ratingBarFiller;
        this.sale = sale;
        this.sellerStringTV = sellerStringTV;
        this.descriptionText = descriptionText;
        this.wishlistImageV = wishlistImageV;
        this.wishpopup = wishpopup;
    }

    public abstract void setHandler(@Nullable ProductHandler handler);

    @Nullable
    public ProductHandler getHandler() {
        return handler;
    }

    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return product;
    }
}
