/*
 * Holds the views of one cart row, the CartItem it displays and the CartHandler that receives its
 * actions. Both values arrive through setItem and setHandler, or through setVariable by their
 * generated BR id. Each setter then calls invalidateAll, and a subclass draws the values into the
 * views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.handlers.CartHandler;
import lorvilia.opencart.mobikul.model.CartItem;

/**
 * Base binding of card_product_item, a cart line: its views, the CartItem shown and the CartHandler
 * its clicks go to. Setting either redraws the row.
 */
public abstract class CardProductItemBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final ImageView image;
    public final TextView modelText;
    public final TextView nameText;
    public final TextView productHash;
    public final TextView skuText;
    public final TextView priceText;
    public final View myview;
    public final TableRow noOfProRow;
    public final TextView imageText;
    public final TextView order;

    /**
     * Null until setHandler or setVariable supplies one; getHandler returns it as it stands.
     */
    protected CartHandler handler;
    protected CartItem item;

    /**
     * Each view is stored as given, with no null check. Seven arguments are TextViews, so swapping
     * two of them still compiles but binds the wrong view.
     */
    protected CardProductItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout containerLayout, ImageView image, TextView modelText, TextView nameText, TextView productHash,
            TextView skuText, TextView priceText, View myview, TableRow noOfProRow, TextView imageText, TextView order) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.image = image;
        this.modelText = modelText;
        this.nameText = nameText;
        this.productHash = productHash;
        this.skuText = skuText;
        this.priceText = priceText;
        this.myview = myview;
        this.noOfProRow = noOfProRow;
        this.imageText = imageText;
        this.order = order;
    }

    public CartHandler getHandler() {
        return handler;
    }

    public void setHandler(CartHandler handler) {
        this.handler = handler;
        // Rebinds the whole row, not only the views that use the handler.
        invalidateAll();
    }

    public CartItem getItem() {
        return item;
    }

    public void setItem(CartItem item) {
        this.item = item;
        invalidateAll();
    }

    /**
     * Returns true only for BR.handler and BR.item; any other id returns false and changes
     * nothing. A value of the wrong type throws ClassCastException, and null is accepted and
     * clears the field. Example: setVariable(BR.item, cartItem) calls setItem(cartItem), which
     * rebinds, then returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.handler) {
            setHandler((CartHandler) variable);
        } else if (variableId == BR.item) {
            setItem((CartItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
