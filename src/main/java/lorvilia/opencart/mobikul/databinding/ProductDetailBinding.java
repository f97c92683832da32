/*
 * Holds final references to ten views of the product page, covering the app bar, the price lines,
 * the quantity field, the add-to-cart button and a progress bar. It declares no bindable variables
 * or setters, so its only work is storing the views handed to its constructor.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/** Base binding of product_detail: the product page's quantity and add-to-cart block. */
public abstract class ProductDetailBinding extends ViewDataBinding {
    public final LinearLayout cartButtonLayout;
    public final Button addTocartButton;
    public final AppBarLayout appBarLayout;
    public final LinearLayout priceLL;
    public final TextView priceMarker;
    public final TextView productPrice;
    /**
     * Declared as an EditText, so the quantity is read as editable text and must be parsed before
     * it can be used as a number.
     */
    public final EditText productQty;
    public final TextView specialProductPrice;
    /**
     * Typed as a plain View rather than a toolbar class, so code that needs toolbar methods must
     * cast it.
     */
    public final View toolbar;
    public final ProgressBar viewProductProgressBar;

    /**
     * The argument order must match what the calling subclass passes. Swapping two views of the
     * same type, such as productPrice and specialProductPrice, would still compile but bind the
     * wrong view.
     */
    protected ProductDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout cartButtonLayout, Button addTocartButton, AppBarLayout appBarLayout, LinearLayout priceLL,
            TextView priceMarker, TextView productPrice, EditText productQty, TextView specialProductPrice,
            View toolbar, ProgressBar viewProductProgressBar) {
        super(bindingComponent, root, localFieldCount);
        this.cartButtonLayout = cartButtonLayout;
        this.addTocartButton = addTocartButton;
        this.appBarLayout = appBarLayout;
        this.priceLL = priceLL;
        this.priceMarker = priceMarker;
        this.productPrice = productPrice;
        this.productQty = productQty;
        this.specialProductPrice = specialProductPrice;
        this.toolbar = toolbar;
        this.viewProductProgressBar = viewProductProgressBar;
    }
}
