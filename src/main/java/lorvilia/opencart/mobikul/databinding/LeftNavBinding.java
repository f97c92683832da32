/*
 * Binds a left_nav_layout row, made of a title, an icon and a container, to a CategoryModel and a
 * LeftNavHandler. The inflate pair creates the row detached from any parent, and concrete
 * subclasses implement the setters that receive the item and its handler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.LeftNavHandler;
import lorvilia.opencart.mobikul.model.CategoryModel;

public abstract class LeftNavBinding extends ViewDataBinding {

    // views
    public final TextView title;
    public final ImageView icon;
    public final LinearLayout container;
    // variables
    protected CategoryModel item;
    protected LeftNavHandler handler;


    protected LeftNavBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView title, ImageView icon, LinearLayout container) {
        super(bindingComponent, root_, localFieldCount);
        this.title = title;
        this.icon = icon;
        this.container = container;
    }

    public static LeftNavBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LeftNavBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is returned unattached, so whoever inflates it must add it to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.left_nav_layout, null, false, bindingComponent);
    }


    /**
     * Abstract, so the concrete subclass decides how the item fills title and icon.
     */
    public abstract void setLeftNavItem(CategoryModel item);

    public abstract void setLeftNavHandler(LeftNavHandler handler);
}
