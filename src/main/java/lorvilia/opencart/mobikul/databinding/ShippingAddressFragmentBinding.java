/*
 * Base type for the shipping address fragment's binding. It holds ten views of the layout as final
 * fields, plus the current ShippingAddressHandler, which subclasses set through setHandler. Both
 * inflate overloads build it from the fragment_shipping_address layout; the shorter one passes the
 * default binding component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.ShippingAddressHandler;

public abstract class ShippingAddressFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final TextView defaultAddressText;
    @NonNull
    public final TextView editAddressText;
    @NonNull
    public final CheckBox gdprCheckBox;
    @NonNull
    public final CardView mainCard;
    @NonNull
    public final CardView newAddressCard;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CheckBox shipToThisCheckBox;
    /**
     * Read by the concrete binding each time a click arrives. It stays null until setHandler runs,
     * and clicks before then do nothing.
     */
    protected ShippingAddressHandler handler;

    /**
     * Each view is stored as given; the subclass casts them from its bindings array in exactly
     * this parameter order.
     */
    protected ShippingAddressFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout addressLayout
            , Button continueButton
            , Spinner countrySpinner
            , TextView defaultAddressText
            , TextView editAddressText
            , CheckBox gdprCheckBox
            , CardView mainCard
            , CardView newAddressCard
            , ScrollView scrollView
            , CheckBox shipToThisCheckBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.continueButton = continueButton;
        this.countrySpinner = countrySpinner;
        this.defaultAddressText = defaultAddressText;
        this.editAddressText = editAddressText;
        this.gdprCheckBox = gdprCheckBox;
        this.mainCard = mainCard;
        this.newAddressCard = newAddressCard;
        this.scrollView = scrollView;
        this.shipToThisCheckBox = shipToThisCheckBox;
    }

    @NonNull
    public static ShippingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShippingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies the parent for layout parameters and, when attachToRoot is true, receives
        // the inflated view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_address, root, attachToRoot, bindingComponent);
    }

    /**
     * The only variable of this layout; implementations store it and request a rebind.
     */
    public abstract void setHandler(@Nullable ShippingAddressHandler handler);

}
