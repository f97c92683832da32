/*
 * Declares the views and handler slot of the proceed-to-checkout dialog layout: guest, login and
 * register buttons, plus an AuthHandler that a subclass binds. Callers get an instance through the
 * inflate methods, which inflate the layout without a parent and return the binding that
 * DataBindingUtil creates for it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.AuthHandler;

public abstract class ProceedToCheckoutDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button guestButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button registerButton;

    /**
     * Stays null until a subclass implementation of setHandler stores a handler here.
     */
    protected AuthHandler mHandler;

    protected ProceedToCheckoutDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button guestButton,
        Button loginButton,
        Button registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestButton = guestButton;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
    }

    public abstract void setHandler(@Nullable AuthHandler handler);

    @NonNull
    public static ProceedToCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProceedToCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes null as the parent and false for attach, so the returned root is detached and the
        // caller must add it to a window or parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.proceed_to_checkout_dialog, null, false, bindingComponent);
    }
}
