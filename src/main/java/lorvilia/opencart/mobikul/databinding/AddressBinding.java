/*
 * Declares the views and variables of an address layout binding: six text views for first name,
 * last name, street, city, postcode and country, plus the address model and click handler. A
 * subclass turns these into screen content and implements the two setters that callers use to
 * supply both variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.data.AddressModel;
import lorvilia.opencart.mobikul.handlers.AddressHandler;

public abstract class AddressBinding extends ViewDataBinding {

  public final TextView firstNameView;

  public final TextView lastNameView;

  public final TextView streetView;

  public final TextView cityView;

  public final TextView postcodeView;

  public final TextView countryView;

  protected AddressModel mProduct;

  protected AddressHandler mHandler;

  /**
   * Stores the six views in the order they are received, and never reassigns them. The subclass
   * passes them already picked out of its mapped view array, so it must keep the same argument
   * order.
   */
  protected AddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView firstNameView, TextView lastNameView, TextView streetView,
      TextView cityView, TextView postcodeView, TextView countryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameView = firstNameView;
    this.lastNameView = lastNameView;
    this.streetView = streetView;
    this.cityView = cityView;
    this.postcodeView = postcodeView;
    this.countryView = countryView;
  }

  public abstract void setProduct(AddressModel product);

  public abstract void setHandler(AddressHandler handler);
}
