/*
 * Gives typed access to the two linear layouts of the checkout_bottom_sheet layout. The static
 * inflate methods create instances through DataBindingUtil.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class CheckoutBottomSheetBinding extends ViewDataBinding {
    public final LinearLayout addressLayout;
    public final LinearLayout bottomLayout;

    /**
     * The local field count is supplied by the subclass; this class only stores the two layout
     * references.
     */
    protected CheckoutBottomSheetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout addressLayout, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.bottomLayout = bottomLayout;
    }

    public static CheckoutBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, leaving the caller to attach the root view.
     */
    public static CheckoutBottomSheetBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.checkout_bottom_sheet, null, false, component);
    }
}
