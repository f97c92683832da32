/*
 * Exposes a sort row's label TextView, root LinearLayout and RadioButton, set once in the
 * constructor and final afterwards. The inflate overloads create sort_item_layout_for_search
 * through DataBindingUtil; the shorter one supplies the default DataBindingComponent.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class SortItemLayoutForSearchBinding extends ViewDataBinding {
  // views
  public final TextView label;
  public final LinearLayout root;
  public final RadioButton radioButton;

  protected SortItemLayoutForSearchBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , TextView label
    , LinearLayout root
    , RadioButton radioButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.root = root;
    this.radioButton = radioButton;
  }

  public static SortItemLayoutForSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * root and attachToRoot pass straight to DataBindingUtil: true adds the new layout to root,
   * false uses root only for layout params, and a null root gives a detached view.
   */
  public static SortItemLayoutForSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.sort_item_layout_for_search, root, attachToRoot, bindingComponent);
  }

}
