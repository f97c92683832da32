/*
 * Base binding for a product card in a grid. It exposes 25 view references that a subclass
 * constructor finds and passes in, plus a Product to show and a ProductHandler for the card's
 * actions. The two values are @Bindable fields with plain getters. Their setters are abstract, so
 * storing the values and drawing them into the views is the subclass's job.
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

/** Binding of product_grid_item: a product's card in the product list's grid. */
public abstract class ProductGridItemBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor, so a binding always refers to the
     * views it was created with.
     */
    @NonNull
    public final Button addToCartButton;
    @NonNull
    public final ImageView addToCartPop;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final CardView productCard;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView model;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView outOfStock;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final RelativeLayout productImageLayout;
    @NonNull
    public final LinearLayout productInfoLayout;
    @NonNull
    public final LinearLayout productInfoLayoutInner;
    @NonNull
    public final RelativeLayout productInfoLayoutPrice;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView sale;
    @NonNull
    public final TextView sellerStringTV;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final RelativeLayout trans;
    @NonNull
    public final TextView tvAddToCart;
    @NonNull
    public final ImageView wishlistIcon;

    @Bindable
    protected ProductHandler handler;

    /**
     * Gets its own BR id in the same way, and is likewise null until a subclass stores a product.
     */
    @Bindable
    protected Product product;

    /**
     * Assigns every view in argument order with no null check. Ten arguments are TextViews, five
     * RelativeLayouts, four LinearLayouts and three ImageViews, so a subclass that swaps two views
     * of the same type still compiles. The card would then show, for example, the price in the
     * model view.
     */
    protected ProductGridItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button addToCartButton, ImageView addToCartPop, LinearLayout btnLayout, CardView productCard, LinearLayout linearLayout, TextView model, TextView productNameText, TextView outOfStock, TextView priceText, ImageView productImage, RelativeLayout productImageLayout, LinearLayout productInfoLayout, LinearLayout productInfoLayoutInner, RelativeLayout productInfoLayoutPrice, TextView modelText, RatingBar ratingBar, RelativeLayout relative, RelativeLayout relativeLayout, TextView sale, TextView sellerStringTV, TextView sellerText, TextView textView6, RelativeLayout trans, TextView tvAddToCart, ImageView wishlistIcon) {
        super(bindingComponent, root, localFieldCount);
        this.addToCartButton = addToCartButton;
        this.addToCartPop = addToCartPop;
        this.btnLayout = btnLayout;
        this.productCard = productCard;
        this.linearLayout = linearLayout;
        this.model = model;
        this.productNameText = productNameText;
        this.outOfStock = outOfStock;
        this.priceText = priceText;
        this.productImage = productImage;
        this.productImageLayout = productImageLayout;
        this.productInfoLayout = productInfoLayout;
        this.productInfoLayoutInner = productInfoLayoutInner;
        this.productInfoLayoutPrice = productInfoLayoutPrice;
        this.modelText = modelText;
        this.ratingBar = ratingBar;
        this.relative = relative;
        this.relativeLayout = relativeLayout;
        this.sale = sale;
        this.sellerStringTV = sellerStringTV;
        this.sellerText = sellerText;
        this.textView6 = textView6;
        this.trans = trans;
        this.tvAddToCart = tvAddToCart;
        this.wishlistIcon = wishlistIcon;
    }

    /**
     * Abstract, so null handling lives in the subclass; the annotation permits passing null.
     */
    public abstract void setHandler(@Nullable ProductHandler handler);

    @Nullable
    public ProductHandler getHandler() {
        return handler;
    }

    /**
     * Abstract like setHandler; null is permitted by the annotation.
     */
    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return product;
    }
}
