/*
 * Holds a title text view and a value text view from the single_feature layout, and inflates that
 * layout into a binding with no variables. The one-argument inflate uses the default component
 * from DataBindingUtil. Both overloads create an unattached root view that the caller must add to
 * a parent.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class SingleFeatureBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView valueView;

  protected SingleFeatureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public static SingleFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SingleFeatureBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil
        .inflate(inflater, R.layout.single_feature, null, false, component);
  }
}
