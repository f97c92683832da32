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
 * Holds every view of the product detail layout as a public final field, plus a model and a
 * handler that subclasses receive through the abstract setters.
 */
public abstract class ProductSimpleDetailBinding extends ViewDataBinding {
  public final LinearLayout containerLayout; 
  /**
   * The constructor sets neither of these two fields, so both stay null until a subclass assigns
   * them. This class never reads them.
   */
  protected ProductViewModel productModel; 
  protected ItemHandler productHandler; 
  public final TextView titleText; 
  public final TextView valueText; 
  public final AppBarLayout appBar; 
  public final ImageView imageView; 
  public final LinearLayout headerLayout; 
  public final LinearLayout rowLayout1; 
  public final LinearLayout rowLayout2; 
  public final TextView labelTextA; 
  public final TextView labelTextB; 
  public final TextView labelTextC; 
  public final RatingBar ratingBar1; 
  public final RatingBar ratingBar2; 
  public final RatingBar ratingBar3; 
  public final TextView quantityText; 
  public final RelativeLayout relativeLayoutA; 
  public final ViewPager viewPager; 
  public final TextView textA; 
  public final TextView textB; 
  public final TextView textC; 
  public final RelativeLayout relativeLayoutB; 
  public final LinearLayout layoutA; 
  public final LinearLayout layoutB; 
  public final LinearLayout layoutC; 
  public final TextView textD; 
  public final LinearLayout layoutD; 
  public final LinearLayout layoutE; 
  public final TextView textE; 
  public final HorizontalScrollView horizontalScrollView; 
  public final RelativeLayout relativeLayoutC; 
  public final LinearLayout layoutF; 
  public final TextView textF; 
  public final LinearLayout layoutG; 
  public final TextView textG; 
  public final TextView textH; 
  public final TextView textI; 
  public final TextView textJ; 
  /**
   * This is the only field that holds a nested binding rather than a view; the constructor links
   * it to this binding.
   */
  public final ItemBaseBinding includedProductBinding; 
  public final LinearLayout layoutH; 
  public final LinearLayout layoutI; 
  public final TextView textK; 
  public final TextView textL; 
  public final TextView textM; 
  public final LinearLayout layoutJ; 
  public final ImageView imageViewB; 
  public final TextView textN; 
  public final TextView textO; 
  public final TextView textP; 
  public final RatingBar ratingBarA; 
  public final RatingBar ratingBarB; 
  public final LinearLayout layoutK; 
  public final TextView textQ; 
  public final LinearLayout layoutL; 
  public final TextView textR; 
  public final TextView textS; 
  public final LinearLayout layoutM; 
  public final LinearLayout layoutN; 
  public final LinearLayout layoutO; 
  public final TextView textT; 
  public final TextView textU; 
  public final LinearLayout layoutP; 
  public final LinearLayout layoutQ; 
  public final TextView textV; 
  public final TextView textW; 
  public final ImageView imageViewC; 
  public final LinearLayout layoutR; 
  public final LinearLayout layoutS; 
  public final TextView textX; 
  public final LinearLayout layoutT; 
  public final TextView textY; 
  public final LinearLayout layoutU; 
  public final TextView textZ; 
  public final TextView textAA; 
  public final TextView textAB; 
  public final LinearLayout layoutV; 
  public final RelativeLayout relativeLayoutD; 
  public final LinearLayout layoutW; 
  public final View dividerView; 
  public final LinearLayout layoutX; 
  public final TextView textAC; 
  public final TextView textAD; 
  public final ProgressBar progressBar; 
  public final ScrollView scrollView; 
  public final LinearLayout layoutY; 
  public final TextView textAE; 
  /**
   * The arguments are positional, and long runs share a type, such as the TextView and
   * LinearLayout parameters. A swapped pair still compiles and quietly wires a field to the wrong
   * view. Subclasses must pass the views in exactly this order. Every field is final, so this is
   * the only place each one can be set.
   */
  protected ProductSimpleDetailBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
       LinearLayout containerLayout, TextView titleText, TextView valueText, AppBarLayout appBar, ImageView imageView,
       LinearLayout headerLayout, LinearLayout rowLayout1, LinearLayout rowLayout2, TextView labelTextA, TextView labelTextB,
       TextView labelTextC, RatingBar ratingBar1, RatingBar ratingBar2, RatingBar ratingBar3, TextView quantityText,
       RelativeLayout relativeLayoutA, ViewPager viewPager, TextView textA, TextView textB,
       TextView textC, RelativeLayout relativeLayoutB, LinearLayout layoutA, LinearLayout layoutB,
       LinearLayout layoutC, TextView textD, LinearLayout layoutD, LinearLayout layoutE, TextView textE,
       HorizontalScrollView horizontalScrollView, RelativeLayout relativeLayoutC, LinearLayout layoutF,
       TextView textF, LinearLayout layoutG, TextView textG, TextView textH, TextView textI,
       TextView textJ, ItemBaseBinding includedProductBinding, LinearLayout layoutH, LinearLayout layoutI,
       TextView textK, TextView textL, TextView textM, LinearLayout layoutJ, ImageView imageViewB,
       TextView textN, TextView textO, TextView textP, RatingBar ratingBarA, RatingBar ratingBarB,
       LinearLayout layoutK, TextView textQ, LinearLayout layoutL, TextView textR, TextView textS,
       LinearLayout layoutM, LinearLayout layoutN, LinearLayout layoutO, TextView textT, TextView textU,
       LinearLayout layoutP, LinearLayout layoutQ, TextView textV, TextView textW, ImageView imageViewC,
       LinearLayout layoutR, LinearLayout layoutS, TextView textX, LinearLayout layoutT, TextView textY,
       LinearLayout layoutU, TextView textZ, TextView textAA, TextView textAB, LinearLayout layoutV,
       RelativeLayout relativeLayoutD, LinearLayout layoutW, View dividerView, LinearLayout layoutX, TextView textAC,
       TextView textAD, ProgressBar progressBar, ScrollView scrollView, LinearLayout layoutY, TextView textAE) {
    // Java requires super to run first. localFieldCount is the number of observable fields the
    // subclass tracks.
    super(bindingComponent, root_, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.appBar = appBar;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.labelTextA = labelTextA;
        this.labelTextB = labelTextB;
        this.labelTextC = labelTextC;
        this.ratingBar1 = ratingBar1;
        this.ratingBar2 = ratingBar2;
        this.ratingBar3 = ratingBar3;
        this.quantityText = quantityText;
        this.relativeLayoutA = relativeLayoutA;
        this.viewPager = viewPager;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.relativeLayoutB = relativeLayoutB;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.textD = textD;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.textE = textE;
        this.horizontalScrollView = horizontalScrollView;
        this.relativeLayoutC = relativeLayoutC;
        this.layoutF = layoutF;
        this.textF = textF;
        this.layoutG = layoutG;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        this.textJ = textJ;
        this.includedProductBinding = includedProductBinding;
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding. It must follow the assignment above, because it reads the field that was just
        // set.
        setContainedBinding(this.includedProductBinding);
        this.layoutH = layoutH;
        this.layoutI = layoutI;
        this.textK = textK;
        this.textL = textL;
        this.textM = textM;
        this.layoutJ = layoutJ;
        this.imageViewB = imageViewB;
        this.textN = textN;
        this.textO = textO;
        this.textP = textP;
        this.ratingBarA = ratingBarA;
        this.ratingBarB = ratingBarB;
        this.layoutK = layoutK;
        this.textQ = textQ;
        this.layoutL = layoutL;
        this.textR = textR;
        this.textS = textS;
        this.layoutM = layoutM;
        this.layoutN = layoutN;
        this.layoutO = layoutO;
        this.textT = textT;
        this.textU = textU;
        this.layoutP = layoutP;
        this.layoutQ = layoutQ;
        this.textV = textV;
        this.textW = textW;
        this.imageViewC = imageViewC;
        this.layoutR = layoutR;
        this.layoutS = layoutS;
        this.textX = textX;
        this.layoutT = layoutT;
        this.textY = textY;
        this.layoutU = layoutU;
        this.textZ = textZ;
        this.textAA = textAA;
        this.textAB = textAB;
        this.layoutV = layoutV;
        this.relativeLayoutD = relativeLayoutD;
        this.layoutW = layoutW;
        this.dividerView = dividerView;
        this.layoutX = layoutX;
        this.textAC = textAC;
        this.textAD = textAD;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.layoutY = layoutY;
        this.textAE = textAE;
  }
  /**
   * Each concrete binding implements this. What it does with the handler is up to the subclass,
   * since this class only declares the field.
   */
  public abstract void setHandler(ItemHandler productHandler);
  /**
   * Same contract as setHandler. The model given here has no effect on the views held above unless
   * the subclass applies it.
   */
  public abstract void setViewModel(ProductViewModel productModel);
}
