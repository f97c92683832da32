/*
 * Exposes a brand tile's ImageView plus two bindable variables, the brand model and its click
 * handler, which a concrete subclass turns into view updates. The static inflate overloads build
 * single_layout_brands through DataBindingUtil and return it typed as this class; the shorter
 * overload fills in the default DataBindingComponent.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel;
import lorvilia.opencart.mobikul.handlers.BrandHandler;

public abstract class SingleLayoutBrandsBinding extends ViewDataBinding {
  // views
  public final ImageView image;
  // variables
  protected CarousalAdapterModel brand;
  /**
   * Both are assigned through the setters, which also flag the rebind work; writing these
   * protected fields directly would skip that flagging and leave the views stale.
   */
  protected BrandHandler handler;

  protected SingleLayoutBrandsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , ImageView image
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setBrand(CarousalAdapterModel brand);
  public abstract void setHandler(BrandHandler handler);

  public static SingleLayoutBrandsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SingleLayoutBrandsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.single_layout_brands, root, attachToRoot, bindingComponent);
  }

}
