/*
 * Gives typed access to a sort option row's label, root LinearLayout and RadioButton, each set
 * once in the constructor. Both inflate overloads build sort_item_layout with no parent and
 * attachToRoot false, so the returned view is detached and gets no layout params from a container.
 * The one-argument form uses DataBindingUtil's default component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class SortItemLayoutBinding extends ViewDataBinding {
  // views
  public final TextView label;
  public final LinearLayout root;
  public final RadioButton radioButton;

  protected SortItemLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , TextView label
    , LinearLayout root
    , RadioButton radioButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.root = root;
    this.radioButton = radioButton;
  }

  public static SortItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SortItemLayoutBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.sort_item_layout, null, false, bindingComponent);
  }

}
