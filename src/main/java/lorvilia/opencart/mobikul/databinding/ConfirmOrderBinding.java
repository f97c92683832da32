/*
 * Declares the confirm-order views and the OrderHandler variable for a subclass to supply and
 * bind. The constructor stores the views as given. setVariable maps the BR.handler id to the
 * subclass's setHandler and returns false for any other id, so the caller knows the variable was
 * not taken.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.handlers.OrderHandler;

/** Base binding of confirm_order, the checkout's last step: addresses, lines and totals; continue goes to the OrderHandler. */
public abstract class ConfirmOrderBinding extends ViewDataBinding {
    public final LinearLayout billingAddress;
    public final Button continueButton;
    public final RecyclerView confirmOrderRecyclerview;
    public final LinearLayout productTotalLl;
    public final ScrollView scrollView;
    public final CheckBox shipToThisAddress;
    public final LinearLayout shippingAddress;

    /**
     * getHandler returns this field as it is, which is null until something assigns it.
     */
    protected OrderHandler handler;

    protected ConfirmOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout billingAddress, Button continueButton, RecyclerView confirmOrderRecyclerview,
            LinearLayout productTotalLl, ScrollView scrollView, CheckBox shipToThisAddress, LinearLayout shippingAddress) {
        super(bindingComponent, root, localFieldCount);
        this.billingAddress = billingAddress;
        this.continueButton = continueButton;
        this.confirmOrderRecyclerview = confirmOrderRecyclerview;
        this.productTotalLl = productTotalLl;
        this.scrollView = scrollView;
        this.shipToThisAddress = shipToThisAddress;
        this.shippingAddress = shippingAddress;
    }

    public OrderHandler getHandler() {
        return handler;
    }

    public abstract void setHandler(OrderHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.handler) {
            // A value that is not an OrderHandler throws ClassCastException at this cast.
            setHandler((OrderHandler) variable);
            return true;
        }
        return false;
    }
}
