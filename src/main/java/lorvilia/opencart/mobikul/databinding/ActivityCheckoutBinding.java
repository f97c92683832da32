/*
 * Holds typed references to a checkout layout's toolbar, step-bar views and step container, found
 * by id in a twelve-slot array that mapBindings fills from the root. It binds no variables and
 * tracks no fields, so its pass, invalidate and pending checks do nothing, and callers work with
 * the public fields directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

/** Binding of activity_checkout: the toolbar, the step bar the steps paint, and the steps' container; no variables. */
public class ActivityCheckoutBinding extends ViewDataBinding {
    /**
     * Slot 0 belongs to the root, which is found without an id, so the ids start at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.billing_step_layout, 2);
        sViewsWithIds.put(R.id.billing_address_image1, 3);
        sViewsWithIds.put(R.id.billing_address_line, 4);
        sViewsWithIds.put(R.id.shipping_step_layout, 5);
        sViewsWithIds.put(R.id.shipping_address_image, 6);
        sViewsWithIds.put(R.id.shipping_address_line, 7);
        sViewsWithIds.put(R.id.payment_method_image, 8);
        sViewsWithIds.put(R.id.payment_method_line, 9);
        sViewsWithIds.put(R.id.confirm_image, 10);
        sViewsWithIds.put(R.id.checkout_container, 11);
    }

    public final Toolbar toolbar;
    public final LinearLayout billingStepLayout;
    public final ImageView billingAddressImage1;
    public final View billingAddressLine;
    public final LinearLayout shippingStepLayout;
    public final ImageView shippingAddressImage;
    public final View shippingAddressLine;
    public final ImageView paymentMethodImage;
    public final View paymentMethodLine;
    public final ImageView confirmImage;
    public final FrameLayout checkoutContainer;

    public ActivityCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the root at 0 and the eleven ids above, so the count must stay one
        // more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast reads the slot given to that id in the static block, so a slot renumbered
        // there must be renumbered here too, or the cast fails or picks the wrong view.
        toolbar = (Toolbar) bindings[1];
        billingStepLayout = (LinearLayout) bindings[2];
        billingAddressImage1 = (ImageView) bindings[3];
        billingAddressLine = (View) bindings[4];
        shippingStepLayout = (LinearLayout) bindings[5];
        shippingAddressImage = (ImageView) bindings[6];
        shippingAddressLine = (View) bindings[7];
        paymentMethodImage = (ImageView) bindings[8];
        paymentMethodLine = (View) bindings[9];
        confirmImage = (ImageView) bindings[10];
        checkoutContainer = (FrameLayout) bindings[11];
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, since invalidateAll records nothing and there is nothing to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
