package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.model.OrderModel;

/**
 * Base binding holding an OrderModel for subclasses. It exposes no views or setters itself.
 */
public abstract class CommonBinding extends ViewDataBinding {
    protected OrderModel mModel;

    protected CommonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
