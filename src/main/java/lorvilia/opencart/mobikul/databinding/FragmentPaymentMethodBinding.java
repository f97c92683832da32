/*
 * Binds the payment-method layout without any dirty-flag tracking. The constructor maps the root
 * and four id-bearing views into five slots, stores them in typed public fields and wires the
 * continue button once. The handler can be set directly or through setVariable with BR.handler,
 * and it is read each time continue is clicked, so it can be set or replaced after the binding is
 * built. Nothing is bound from data, so a rebind has no work and no pass is ever reported as
 * pending.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.handlers.PaymentMethodHandler;

/** Binding of fragment_payment_method: the methods' container, the terms link and continue, which goes to the handler. */
public class FragmentPaymentMethodBinding extends ViewDataBinding {
    /**
     * Slot 0 is taken by the root, so the ids use 1 to 4 and mapBindings needs an array of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.payment_method_container, 1);
        sViewsWithIds.put(R.id.no_payment_method, 2);
        sViewsWithIds.put(R.id.terms_and_conditions, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
    }

    public final LinearLayout paymentMethodContainer;
    public final TextView noPaymentMethod;
    public final TextView termsAndConditions;
    public final Button continueButton;
    private PaymentMethodHandler mHandler;

    public FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.paymentMethodContainer = (LinearLayout) bindings[1];
        this.noPaymentMethod = (TextView) bindings[2];
        this.termsAndConditions = (TextView) bindings[3];
        this.continueButton = (Button) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // The lambda reads mHandler on each click. A click before setHandler, or after the handler
        // is set to null, does nothing.
        continueButton.setOnClickListener(view -> {
            if (mHandler != null) {
                mHandler.onClickedContinue(view);
            }
        });
    }

    public PaymentMethodHandler getHandler() {
        return mHandler;
    }

    public void setHandler(PaymentMethodHandler handler) {
        // Only stores the handler and requests no rebind, since the click lambda reads the field
        // itself.
        mHandler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.handler) {
            // A value of another type throws ClassCastException here.
            setHandler((PaymentMethodHandler) variable);
            return true;
        }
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

    @Override
    public boolean hasPendingBindings() {
        // Always false, because invalidateAll records nothing and executeBindings has nothing to
        // apply.
        return false;
    }
}
