/*
 * Declares the views of a product item row as final non-null fields, plus two protected slots, a
 * ProductViewModel and an ItemHandler. A concrete subclass implements their abstract setters,
 * setItem and setHandler. The constructor only stores views, and neither slot is set here.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.ItemHandler;
import lorvilia.opencart.mobikul.viewmodel.product.ProductViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ImageView iconView;

    /**
     * Starts null; only subclasses can read it, since no getter is declared, and setItem accepts
     * null.
     */
    protected ProductViewModel viewModel;

    /**
     * ItemBaseBindingImpl reads this when a click arrives. While it is null, clicks are ignored
     * there.
     */
    protected ItemHandler handler;

    /**
     * intendedId goes to the superclass as its local field count; the two ImageViews and the two
     * LinearLayouts share types, so argument order must match.
     */
    protected ItemBaseBinding(DataBindingComponent bindingComponent, View view, int intendedId, ImageView imageView, LinearLayout containerLayout, TextView titleView, LinearLayout footerLayout, ImageView iconView) {
        super(bindingComponent, view, intendedId);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
    }

    public abstract void setHandler(@Nullable ItemHandler handler);

    public abstract void setItem(@Nullable ProductViewModel viewModel);
}
