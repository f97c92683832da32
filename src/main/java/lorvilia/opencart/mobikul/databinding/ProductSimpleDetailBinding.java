/*
 * Holds fixed references to the views of a simple product detail screen, an included
 * ItemBaseBinding, and slots for a ProductViewModel and an ItemHandler. The protected constructor
 * is the only place the view fields are set: it first hands the root view and field count to
 * ViewDataBinding, then assigns each view once and attaches the included binding to this one. The
 * model and handler slots have no getters and are meant to be filled through the two abstract
 * setters, which a concrete subclass must implement.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import lorvilia.opencart.mobikul.handlers.ItemHandler;
import lorvilia.opencart.mobikul.viewmodel.product.ProductViewModel;

/**
 * Abstract because setHandler and setViewModel have no body, so an instance can only come from a
 * concrete subclass calling the protected constructor.
 */
public abstract class ProductSimpleDetailBinding extends ViewDataBinding {
  /**
   * These public final view fields carry no nullability annotations, unlike CategoryListBinding in
   * this package, so code reading them gets no non-null guarantee from the declarations.
   */
  public final LinearLayout addToCartLL; 
  protected ProductViewModel productModel; 
  /**
   * Same access as productModel: visible to this package and subclasses only, with setHandler as
   * the declared way in.
   */
  protected ItemHandler productHandler; 
  public final TextView addToCartText; 
  public final TextView addYourReviewTxt; 
  public final AppBarLayout appBar; 
  public final ImageView imageView; 
  public final LinearLayout assignProductLayout; 
  public final LinearLayout assignSellerNewList; 
  public final LinearLayout assignSellerUsedList; 
  /**
   * The three label and rating bar pairs share the suffixes 1 to 3, so code that fills them by
   * number should keep label N with rating bar N.
   */
  public final TextView averageRatingLabel1; 
  public final TextView averageRatingLabel2; 
  public final TextView averageRatingLabel3; 
  public final RatingBar averageRatingRating1; 
  public final RatingBar averageRatingRating2; 
  public final RatingBar averageRatingRating3; 
  public final TextView averageRatingTitle; 
  public final RelativeLayout bannerImage; 
  public final ViewPager viewPager; 
  public final TextView manufacturerText; 
  public final TextView buyNowText; 
  public final TextView contactUs; 
  public final RelativeLayout rootLayout; 
  public final LinearLayout customOptionLL; 
  public final LinearLayout customOptionLLOuter; 
  public final LinearLayout descriptionLayotu; 
  public final TextView viewAllReviewsText; 
  public final LinearLayout dotGroup; 
  public final LinearLayout featureLayout; 
  public final TextView askQuestionText; 
  public final HorizontalScrollView horizontalScrollView; 
  public final RelativeLayout layoutContainer; 
  public final LinearLayout minimumContainer; 
  public final TextView minimumText; 
  public final LinearLayout newAssignProduct; 
  public final TextView newProduct; 
  public final TextView newProductCount; 
  public final TextView rateText; 
  public final TextView noOfReviewTV; 
  /**
   * Not a view but a whole binding for an included layout; it is stored like the views and then
   * linked to this binding in the constructor.
   */
  public final ItemBaseBinding includedProductBinding; 
  public final LinearLayout pagerLayout; 
  public final LinearLayout innerPagerLayout; 
  public final TextView shareText; 
  public final TextView priceInRewardPoints; 
  public final TextView brandText; 
  public final LinearLayout productCode; 
  public final ImageView productImage; 
  public final TextView modelLabel; 
  public final TextView discountText; 
  public final TextView specialPriceText; 
  public final RatingBar ratingBar; 
  public final RatingBar reviewRatingBar; 
  public final LinearLayout productRatinglayout; 
  public final TextView productShortDescription; 
  public final LinearLayout relatedProductLl; 
  public final TextView relatedProductTv; 
  public final TextView requiredFieldTV; 
  public final LinearLayout reviewContainer; 
  public final LinearLayout reviewGuest; 
  public final LinearLayout reviewLayout; 
  public final TextView reviewTv; 
  public final TextView rewardText; 
  public final LinearLayout sellerDetails; 
  public final LinearLayout sellerInfo; 
  public final TextView sellerName; 
  public final TextView sellerratingTV; 
  public final ImageView viewDetailsImage; 
  public final LinearLayout smallImageBtnlayout; 
  public final LinearLayout soldByContainer; 
  public final TextView soldByLabel; 
  public final LinearLayout soldByLayout; 
  public final TextView soldByTitle; 
  public final LinearLayout spaces; 
  public final TextView specialPriceStatusText; 
  public final TextView specialProductPriceSave; 
  public final TextView taxText; 
  public final LinearLayout tierPricesLinearLayout; 
  public final RelativeLayout tierPricesLinearLayoutPrice; 
  public final LinearLayout tierPricesLinearLayoutStyle; 
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View toolbar; 
  public final LinearLayout usedAssignProduct; 
  public final TextView usedProduct; 
  public final TextView usedProductCount; 
  public final ProgressBar progressBar; 
  public final ScrollView scrollView; 
  public final LinearLayout viewProductSimpleDetailLayout; 
  public final TextView viewSellerText; 
  /**
   * Parameters follow the order of the view fields, so a caller must pass them in exactly this
   * sequence; many share a type such as TextView or LinearLayout, so swapping two of them still
   * compiles and quietly binds the wrong view to a field.
   */
  protected ProductSimpleDetailBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
       LinearLayout addToCartLL, TextView addToCartText, TextView addYourReviewTxt, AppBarLayout appBar, ImageView imageView,
       LinearLayout assignProductLayout, LinearLayout assignSellerNewList, LinearLayout assignSellerUsedList, TextView averageRatingLabel1, TextView averageRatingLabel2,
       TextView averageRatingLabel3, RatingBar averageRatingRating1, RatingBar averageRatingRating2, RatingBar averageRatingRating3, TextView averageRatingTitle,
       RelativeLayout bannerImage, ViewPager viewPager, TextView manufacturerText, TextView buyNowText,
       TextView contactUs, RelativeLayout rootLayout, LinearLayout customOptionLL, LinearLayout customOptionLLOuter,
       LinearLayout descriptionLayotu, TextView viewAllReviewsText, LinearLayout dotGroup, LinearLayout featureLayout, TextView askQuestionText,
       HorizontalScrollView horizontalScrollView, RelativeLayout layoutContainer, LinearLayout minimumContainer,
       TextView minimumText, LinearLayout newAssignProduct, TextView newProduct, TextView newProductCount, TextView rateText,
       TextView noOfReviewTV, ItemBaseBinding includedProductBinding, LinearLayout pagerLayout, LinearLayout innerPagerLayout,
       TextView shareText, TextView priceInRewardPoints, TextView brandText, LinearLayout productCode, ImageView productImage,
       TextView modelLabel, TextView discountText, TextView specialPriceText, RatingBar ratingBar, RatingBar reviewRatingBar,
       LinearLayout productRatinglayout, TextView productShortDescription, LinearLayout relatedProductLl, TextView relatedProductTv, TextView requiredFieldTV,
       LinearLayout reviewContainer, LinearLayout reviewGuest, LinearLayout reviewLayout, TextView reviewTv, TextView rewardText,
       LinearLayout sellerDetails, LinearLayout sellerInfo, TextView sellerName, TextView sellerratingTV, ImageView viewDetailsImage,
       LinearLayout smallImageBtnlayout, LinearLayout soldByContainer, TextView soldByLabel, LinearLayout soldByLayout, TextView soldByTitle,
       LinearLayout spaces, TextView specialPriceStatusText, TextView specialProductPriceSave, TextView taxText, LinearLayout tierPricesLinearLayout,
       RelativeLayout tierPricesLinearLayoutPrice, LinearLayout tierPricesLinearLayoutStyle, View toolbar, LinearLayout usedAssignProduct, TextView usedProduct,
       TextView usedProductCount, ProgressBar progressBar, ScrollView scrollView, LinearLayout viewProductSimpleDetailLayout, TextView viewSellerText) {
    // Must run before any field is touched, as Java requires; ViewDataBinding keeps the root view
    // and the number of observable local fields it will track.
    super(bindingComponent, root_, localFieldCount);
        // Each assignment copies one argument into its final field without any check, so a null
        // argument is stored as a null field and only fails later when that field is used.
        this.addToCartLL = addToCartLL;
        this.addToCartText = addToCartText;
        this.addYourReviewTxt = addYourReviewTxt;
        this.appBar = appBar;
        this.imageView = imageView;
        this.assignProductLayout = assignProductLayout;
        this.assignSellerNewList = assignSellerNewList;
        this.assignSellerUsedList = assignSellerUsedList;
        this.averageRatingLabel1 = averageRatingLabel1;
        this.averageRatingLabel2 = averageRatingLabel2;
        this.averageRatingLabel3 = averageRatingLabel3;
        this.averageRatingRating1 = averageRatingRating1;
        this.averageRatingRating2 = averageRatingRating2;
        this.averageRatingRating3 = averageRatingRating3;
        this.averageRatingTitle = averageRatingTitle;
        this.bannerImage = bannerImage;
        this.viewPager = viewPager;
        this.manufacturerText = manufacturerText;
        this.buyNowText = buyNowText;
        this.contactUs = contactUs;
        this.rootLayout = rootLayout;
        this.customOptionLL = customOptionLL;
        this.customOptionLLOuter = customOptionLLOuter;
        this.descriptionLayotu = descriptionLayotu;
        this.viewAllReviewsText = viewAllReviewsText;
        this.dotGroup = dotGroup;
        this.featureLayout = featureLayout;
        this.askQuestionText = askQuestionText;
        this.horizontalScrollView = horizontalScrollView;
        this.layoutContainer = layoutContainer;
        this.minimumContainer = minimumContainer;
        this.minimumText = minimumText;
        this.newAssignProduct = newAssignProduct;
        this.newProduct = newProduct;
        this.newProductCount = newProductCount;
        this.rateText = rateText;
        this.noOfReviewTV = noOfReviewTV;
        this.includedProductBinding = includedProductBinding;
        // Comes after the field assignment because it reads this.includedProductBinding; it ties
        // the included binding to this one, so pending binding work for the included layout is
        // carried out through this parent rather than on its own.
        setContainedBinding(this.includedProductBinding);
        this.pagerLayout = pagerLayout;
        this.innerPagerLayout = innerPagerLayout;
        this.shareText = shareText;
        this.priceInRewardPoints = priceInRewardPoints;
        this.brandText = brandText;
        this.productCode = productCode;
        this.productImage = productImage;
        this.modelLabel = modelLabel;
        this.discountText = discountText;
        this.specialPriceText = specialPriceText;
        this.ratingBar = ratingBar;
        this.reviewRatingBar = reviewRatingBar;
        this.productRatinglayout = productRatinglayout;
        this.productShortDescription = productShortDescription;
        this.relatedProductLl = relatedProductLl;
        this.relatedProductTv = relatedProductTv;
        this.requiredFieldTV = requiredFieldTV;
        this.reviewContainer = reviewContainer;
        this.reviewGuest = reviewGuest;
        this.reviewLayout = reviewLayout;
        this.reviewTv = reviewTv;
        this.rewardText = rewardText;
        this.sellerDetails = sellerDetails;
        this.sellerInfo = sellerInfo;
        this.sellerName = sellerName;
        this.sellerratingTV = sellerratingTV;
        this.viewDetailsImage = viewDetailsImage;
        this.smallImageBtnlayout = smallImageBtnlayout;
        this.soldByContainer = soldByContainer;
        this.soldByLabel = soldByLabel;
        this.soldByLayout = soldByLayout;
        this.soldByTitle = soldByTitle;
        this.spaces = spaces;
        this.specialPriceStatusText = specialPriceStatusText;
        this.specialProductPriceSave = specialProductPriceSave;
        this.taxText = taxText;
        this.tierPricesLinearLayout = tierPricesLinearLayout;
        this.tierPricesLinearLayoutPrice = tierPricesLinearLayoutPrice;
        this.tierPricesLinearLayoutStyle = tierPricesLinearLayoutStyle;
        this.toolbar = toolbar;
        this.usedAssignProduct = usedAssignProduct;
        this.usedProduct = usedProduct;
        this.usedProductCount = usedProductCount;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.viewProductSimpleDetailLayout = viewProductSimpleDetailLayout;
        this.viewSellerText = viewSellerText;
  }
  /**
   * Abstract, so each concrete subclass decides how the handler is stored and handed to the
   * layout; the parameter has no nullability annotation, so null handling rests with that
   * implementation.
   */
  public abstract void setHandler(ItemHandler productHandler);
  /**
   * Supplies the ProductViewModel the same way setHandler supplies the handler; nothing here
   * enforces an order between the two calls.
   */
  public abstract void setViewModel(ProductViewModel productModel);
}
