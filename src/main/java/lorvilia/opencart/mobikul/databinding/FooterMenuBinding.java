/*
 * Abstract binding for footer_menu_layout that exposes two TextViews, code and title. Both inflate
 * methods go through DataBindingUtil, and the shorter one passes the default binding component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class FooterMenuBinding extends ViewDataBinding {
    public final TextView code;
    public final TextView title;

    /**
     * Stores the two TextViews that the subclass found, after the ViewDataBinding setup.
     */
    protected FooterMenuBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView code
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.title = title;
    }

    public static FooterMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.footer_menu_layout, using root and attachToRoot as LayoutInflater does.
     */
    public static FooterMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.footer_menu_layout, root, attachToRoot, bindingComponent);
    }

}
