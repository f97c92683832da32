/*
 * Declares the typed views of the shipping-method layout, which a subclass maps and passes to the
 * constructor, and holds the ShippingHandler that continue clicks go to. setVariable turns the
 * generic BR.handler variable into a call to the abstract setHandler, so each subclass decides how
 * a new handler marks the binding dirty.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.handlers.ShippingHandler;

/** Base binding of fragment_shipping_method: the quotes, comment and GDPR box; continue goes to the ShippingHandler. */
public abstract class FragmentShippingMethodBinding extends ViewDataBinding {
    public final Button continueButton;
    public final EditText comment;
    /** Shown when there is no shipping method. */
    public final TextView noMethodsText;
    public final CheckBox gdprCheckBox;
    public final LinearLayout shippingMethod;
    /** The quotes' price texts. */
    public final LinearLayout quoteContainer;
    /** Holds the radio group of the quotes. */
    public final LinearLayout shippingMethodLl;

    /**
     * Protected so the subclass's setHandler and click code can write and read it directly. It is
     * null until a handler is set.
     */
    protected ShippingHandler handler;

    protected FragmentShippingMethodBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            Button continueButton, EditText comment, TextView noMethodsText, CheckBox gdprCheckBox,
            LinearLayout shippingMethod, LinearLayout quoteContainer, LinearLayout shippingMethodLl) {
        // localFieldCount is the number of observed fields the subclass tracks, and
        // FragmentShippingMethodBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.continueButton = continueButton;
        this.comment = comment;
        this.noMethodsText = noMethodsText;
        this.gdprCheckBox = gdprCheckBox;
        this.shippingMethod = shippingMethod;
        this.quoteContainer = quoteContainer;
        this.shippingMethodLl = shippingMethodLl;
    }

    public ShippingHandler getHandler() {
        return handler;
    }

    public abstract void setHandler(ShippingHandler handler);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.handler) {
            // A value of any other type throws ClassCastException, and null is passed through to
            // setHandler.
            setHandler((ShippingHandler) variable);
            return true;
        }
        // Other ids return false, which tells the caller the variable matches nothing here.
        return false;
    }
}
