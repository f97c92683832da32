/*
 * Holds direct references to a filter row's drop-down ImageView and name TextView, so callers
 * reach them without view lookups; the constructor hands binding setup to ViewDataBinding and
 * stores both views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterItemBinding extends ViewDataBinding {
  // views
  public final ImageView filterDropDown;
  public final TextView filterName;

  protected FilterItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , ImageView filterDropDown
    , TextView filterName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDropDown = filterDropDown;
    this.filterName = filterName;
  }

}
