/*
 * Declares the checkout address item binding: three text views and a container layout from
 * checkout_bottom_sheet_address_layout, plus an AddressModel and an AddressHandler passed in
 * through the abstract setters. The static inflate methods create instances through
 * DataBindingUtil without attaching them to a parent.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.AddressHandler;
import lorvilia.opencart.mobikul.data.AddressModel;

/**
 * Binds an AddressModel and an AddressHandler into the checkout address item. Both fields start null
 * until their setters are called.
 */
public abstract class CheckoutBottomSheetAddressBinding extends ViewDataBinding {
    public final LinearLayout addressLayout;
    public final TextView actionText;
    public final TextView detailsText;

    /**
     * Protected so the concrete subclass that implements setAddress and setHandler can store and
     * read them.
     */
    protected AddressModel mAddress;
    protected AddressHandler mHandler;
    public final TextView nameText;

    /**
     * Parameter order differs from field order: nameText comes first and actionText last, so views
     * must be passed in this signature's order.
     */
    protected CheckoutBottomSheetAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nameText, LinearLayout addressLayout, TextView detailsText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.actionText = actionText;
        this.detailsText = detailsText;
        this.nameText = nameText;
    }

    public static CheckoutBottomSheetAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a binding whose root is not attached to any parent; the caller adds it to a
     * container.
     */
    public static CheckoutBottomSheetAddressBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.checkout_bottom_sheet_address_layout, null, false, component);
    }

    public abstract void setAddress(AddressModel address);
    public abstract void setHandler(AddressHandler handler);
}
