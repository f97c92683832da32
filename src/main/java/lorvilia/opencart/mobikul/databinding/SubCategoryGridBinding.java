/*
 * Declares a subcategory grid cell's views (container, card, image, subcategory layout and title)
 * and two bindable variables: the Category shown and the handler for clicks. Subclasses implement
 * the abstract setters to store each value and schedule view updates. The inflate overloads create
 * sub_category_grid through DataBindingUtil and pass the caller's parent and attachToRoot through;
 * the shorter one supplies the default DataBindingComponent.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.handlers.SubCategoryHandler;
import lorvilia.opencart.mobikul.model.subcategoryModel.Category;

public abstract class SubCategoryGridBinding extends ViewDataBinding {
  // views
  public final RelativeLayout container;
  public final CardView card;
  public final ImageView image;
  public final LinearLayout subcategoryLayout;
  public final TextView title;
  // variables
  protected Category subCategory;
  /**
   * Both are assigned through the setters, which also flag the rebind; writing these protected
   * fields directly would leave the views stale until some other change triggers a pass.
   */
  protected SubCategoryHandler handler;

  protected SubCategoryGridBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , RelativeLayout container
    , CardView card
    , ImageView image
    , LinearLayout subcategoryLayout
    , TextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.image = image;
    this.subcategoryLayout = subcategoryLayout;
    this.title = title;
  }

  public abstract void setSubCategory(Category subCategory);
  public abstract void setHandler(SubCategoryHandler handler);

  public static SubCategoryGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SubCategoryGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_category_grid, root, attachToRoot, bindingComponent);
  }

}
