/*
 * Holds the shipping radio button and title text view of one shipping option row. There are no
 * bindable variables, so callers set the text and checked state directly. inflate builds the row
 * without a parent and never attaches it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class CartShippingBinding extends ViewDataBinding {
    
    public final RadioButton shippingRadio;
    public final TextView title;

    protected CartShippingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  RadioButton shippingRadio, TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shippingRadio = shippingRadio;
        this.title = title;
    }


    /**
     * The one-argument form uses the default binding component.
     */
    public static CartShippingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CartShippingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.cart_shipping, null, false, bindingComponent);
    }

}
