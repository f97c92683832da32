/*
 * Exposes the views of a similar-product card, the ProductModel it shows and the
 * SimilarProductHandler that receives its clicks. It also inflates the similar_products layout
 * into such a binding. A subclass supplies the views to the constructor and implements the two
 * setters, which store the variable and queue a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import lorvilia.opencart.mobikul.data.ProductModel;
import lorvilia.opencart.mobikul.handlers.SimilarProductHandler;

public abstract class SimilarProductsBinding extends ViewDataBinding {

  /**
   * Clicking it calls the handler's onAddToCartClick with the current product.
   */
  public final MaterialButton addToCartButton;

  /**
   * The card is the root of the layout; clicking it calls onProductClick.
   */
  public final MaterialCardView productCard;

  public final LinearLayout productContainer;

  public final TextView productName;

  public final TextView productDescription;

  /**
   * Receives the product's image and placeholder strings through BindingAdapters.loadImage.
   */
  public final ImageView productImage;

  public final RelativeLayout productImageLayout;

  public final LinearLayout infoLayout;

  public final LinearLayout innerInfoLayout;

  public final TextView outOfStockView;

  /**
   * Shows the product price, in light_gray while a special price exists and in v3_price_color
   * otherwise.
   */
  public final TextView priceView;

  public final RatingBar ratingBar;

  public final RelativeLayout ratingLayout;

  public final RelativeLayout saleLayout;

  public final TextView saleView;

  public final TextView transView;

  public final TextView sellerView;

  /**
   * Shows the formatted special price, and is hidden when the product has no special.
   */
  public final TextView shortDescriptionView;

  public final TextView modelView;

  public final RelativeLayout transLayout;

  public final TextView sellerStringView;

  /**
   * Clicking it calls onWishlistClick with the current product.
   */
  public final ImageView wishlistButton;

  /**
   * The subclass reads it both when binding and at click time. It may be null, in which case the
   * bound texts are cleared.
   */
  protected ProductModel mProduct;

  /**
   * Read only at click time; while it is null, clicks are ignored.
   */
  protected SimilarProductHandler mHandler;

  /**
   * Receives twenty-two views in a fixed order that the subclass must match. A swapped pair of the
   * same type would compile but attach the wrong view to a field.
   */
  protected SimilarProductsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addToCartButton, MaterialCardView productCard, LinearLayout productContainer,
      TextView productName, TextView productDescription, ImageView productImage,
      RelativeLayout productImageLayout, LinearLayout infoLayout,
      LinearLayout innerInfoLayout, TextView outOfStockView, TextView priceView, RatingBar ratingBar,
      RelativeLayout ratingLayout, RelativeLayout saleLayout, TextView saleView, TextView transView,
      TextView sellerView, TextView shortDescriptionView, TextView modelView,
      RelativeLayout transLayout, TextView sellerStringView, ImageView wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartButton = addToCartButton;
    this.productCard = productCard;
    this.productContainer = productContainer;
    this.productName = productName;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productImageLayout = productImageLayout;
    this.infoLayout = infoLayout;
    this.innerInfoLayout = innerInfoLayout;
    this.outOfStockView = outOfStockView;
    this.priceView = priceView;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.saleLayout = saleLayout;
    this.saleView = saleView;
    this.transView = transView;
    this.sellerView = sellerView;
    this.shortDescriptionView = shortDescriptionView;
    this.modelView = modelView;
    this.transLayout = transLayout;
    this.sellerStringView = sellerStringView;
    this.wishlistButton = wishlistButton;
  }

  public abstract void setProduct(ProductModel product);

  public abstract void setHandler(SimilarProductHandler handler);

  public static SimilarProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * card view itself.
   */
  public static SimilarProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil
        .inflate(inflater, R.layout.similar_products, root, attachToRoot, component);
  }
}
