/*
 * Holds the title and value text views of one cart option row. The layout has no bindable
 * variables, so callers fill both texts directly. inflate creates the row without a parent and
 * leaves the caller to add it to a container.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class CartOptionLayoutBinding extends ViewDataBinding {
    
    public final TextView title;
    public final TextView value;

    protected CartOptionLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      TextView title, TextView value
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.value = value;
    }


    /**
     * The one-argument form uses the default binding component.
     */
    public static CartOptionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CartOptionLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.cart_option_layout, null, false, bindingComponent);
    }

}
