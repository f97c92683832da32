/*
 * Holds the country and state spinners, the zip field and the submit button of the
 * shipping_country_layout, and creates bindings for that layout. Both inflate methods return an
 * unattached binding; the one-argument form uses the default binding component held by
 * DataBindingUtil.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.button.MaterialButton;

public abstract class ShippingCountryBinding extends ViewDataBinding {

  public final AppCompatSpinner countrySpinner;

  public final AppCompatSpinner stateSpinner;

  public final MaterialButton submitButton;

  public final AppCompatEditText zipField;

  /**
   * The four view fields are filled once here and never reassigned.
   */
  protected ShippingCountryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner countrySpinner, AppCompatSpinner stateSpinner,
      MaterialButton submitButton, AppCompatEditText zipField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.submitButton = submitButton;
    this.zipField = zipField;
  }

  public static ShippingCountryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot set to false. The caller must therefore add the
   * returned binding's root view to a container or dialog itself, and no parent layout parameters
   * are applied.
   */
  public static ShippingCountryBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil
        .inflate(inflater, R.layout.shipping_country_layout, null, false, component);
  }
}
