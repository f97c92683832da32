/*
 * Declares the checkout address views and the AddressHandler variable for a subclass to supply and
 * bind. The constructor only stores the views it is given. The subclass implements setHandler.
 * setVariable sends the BR.handler id to setHandler and returns false for any other id, so a
 * caller that sets variables generically learns whether the id was taken.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.handlers.AddressHandler;

/** Base binding of checkout_address, the checkout's billing address step; clicks go to the AddressHandler. */
public abstract class CheckoutAddressBinding extends ViewDataBinding {
    public final LinearLayout address;
    public final LinearLayout billingCheckoutContinue;
    public final Spinner countrySpinner;
    public final TextView defaultAddress;
    public final TextView editChangeAddress;
    public final TextView errorTv;
    public final CardView mainCard;
    /** The "add new address" card. */
    public final CardView addressLayout;
    public final ScrollView scrollView;
    public final CheckBox shipToThisAddress;

    /**
     * getHandler returns this field as it is, which is null until something assigns it.
     */
    protected AddressHandler handler;

    protected CheckoutAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout address, LinearLayout billingCheckoutContinue, Spinner countrySpinner, TextView defaultAddress,
            TextView editChangeAddress, TextView errorTv, CardView mainCard, CardView addressLayout, ScrollView scrollView,
            CheckBox shipToThisAddress) {
        // localFieldCount goes to ViewDataBinding unchanged, and ViewDataBinding sizes its
        // tracking of observed fields from it.
        super(bindingComponent, root, localFieldCount);
        this.address = address;
        this.billingCheckoutContinue = billingCheckoutContinue;
        this.countrySpinner = countrySpinner;
        this.defaultAddress = defaultAddress;
        this.editChangeAddress = editChangeAddress;
        this.errorTv = errorTv;
        this.mainCard = mainCard;
        this.addressLayout = addressLayout;
        this.scrollView = scrollView;
        this.shipToThisAddress = shipToThisAddress;
    }

    public AddressHandler getHandler() {
        return handler;
    }

    public abstract void setHandler(AddressHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.handler) {
            // A value that is not an AddressHandler throws ClassCastException at this cast. A null
            // is passed on as null.
            setHandler((AddressHandler) variable);
            return true;
        }
        return false;
    }
}
