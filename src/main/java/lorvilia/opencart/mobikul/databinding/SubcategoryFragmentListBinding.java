/*
 * Exposes a layout's single RecyclerView as the public list field, set once in the constructor.
 * The inflate overloads create subcategory_fragment_list through DataBindingUtil and pass the
 * caller's parent and attachToRoot through. The three-argument form supplies the default
 * DataBindingComponent, and the result is returned typed as this class.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

public abstract class SubcategoryFragmentListBinding extends ViewDataBinding {
  // views
  public final RecyclerView list;

  protected SubcategoryFragmentListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , RecyclerView list
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public static SubcategoryFragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SubcategoryFragmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.subcategory_fragment_list, root, attachToRoot, bindingComponent);
  }

}
