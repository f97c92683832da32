/*
 * Holds a typed base for one product option card: final references to its nine views are set once
 * by the constructor, and two protected slots hold the item and handler. The concrete subclass
 * implements setItem and setHandler to push those values into the views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.ProductOptionItemHandler;
import lorvilia.opencart.mobikul.model.ProductOptionItem;

/** Base binding of product_option_item: one option card of the product page. */
public abstract class ProductOptionItemBinding extends ViewDataBinding {
    public final TextView actionText;
    public final LinearLayout detailsLayout;
    public final TextView model;
    public final TextView optionLayout;
    public final ImageView productImage;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView requiredText;
    public final TextView unit;

    /**
     * Nothing in this class assigns these; being protected, a subclass's setters can keep the
     * bound values here.
     */
    protected ProductOptionItem mItem;
    protected ProductOptionItemHandler mHandler;

    /**
     * localFieldCount goes straight to ViewDataBinding. Each view is stored in a final field, so
     * it cannot be swapped after construction.
     */
    protected ProductOptionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView actionText, LinearLayout detailsLayout, TextView model, TextView optionLayout,
            ImageView productImage, TextView titleText, TextView priceText, TextView requiredText, TextView unit) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.detailsLayout = detailsLayout;
        this.model = model;
        this.optionLayout = optionLayout;
        this.productImage = productImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.requiredText = requiredText;
        this.unit = unit;
    }

    /**
     * Abstract, so the subclass alone decides how an item reaches the views.
     */
    public abstract void setItem(ProductOptionItem item);

    public abstract void setHandler(ProductOptionItemHandler handler);
}
