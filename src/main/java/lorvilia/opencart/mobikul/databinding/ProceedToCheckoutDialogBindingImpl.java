/*
 * Wires the login, register and guest buttons of the checkout dialog to an AuthHandler. The
 * constructor locates the four views by tag, builds one ClickListener per button with source ids 1
 * to 3, and calls invalidateAll, which marks bit 0x2 so that the first executeBindings attaches
 * them. setHandler only stores the handler and marks bit 0x1. onClick reads the handler afresh on
 * every tap and uses the source id to choose the handler method.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.AuthHandler;

/**
 * Concrete binding for the checkout dialog. Each button's click goes through onClick with its own
 * source id and then to the current AuthHandler.
 */
public class ProceedToCheckoutDialogBindingImpl extends ProceedToCheckoutDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null map, every view in this layout is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener registerListener;
    /**
     * Source ids are register 2, guest 3 and login 1, and onClick's switch must use the same
     * numbers.
     */
    private final android.view.View.OnClickListener guestListener;
    private final android.view.View.OnClickListener loginListener;

    public ProceedToCheckoutDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, login at 1, register at 2 and guest at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProceedToCheckoutDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.guestButton.setTag(null);
        this.loginButton.setTag(null);
        // Slot 0 is the root LinearLayout, which gets no bound value and is kept only so its tag
        // can be cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerButton.setTag(null);
        setRootTag(root);
        // listeners
        registerListener = new ClickListener(this, 2);
        guestListener = new ClickListener(this, 3);
        loginListener = new ClickListener(this, 1);
        // mDirtyFlags, declared at the end of the class, starts with every bit set; Java runs that
        // initializer before this body, so invalidateAll here overwrites it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, and it is the only bit that makes executeBindings
            // attach the listeners.
            mDirtyFlags = 0x2L;
        }
        // Requests a rebind after the lock is released, and that pass attaches all three
        // listeners.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so after setHandler this reports pending work even though the
            // next pass only clears bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable AuthHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only the handler bit is marked. The listeners read mHandler at click time, so a new
            // handler takes effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted, and other ids return false with nothing changed. A value of
        // another type throws ClassCastException.
        if (variableId == lorvilia.opencart.mobikul.BR.handler) {
            setHandler((AuthHandler) variable);
            return true;
        }
        return false;
    }

    /**
     * No observable fields are watched, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        AuthHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // mHandler is read once, so a concurrent setHandler cannot swap it between the null check
        // and the call. With no handler the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Ids outside 1 to 3 match no case and do nothing.
            switch(sourceId) {
                case 1: {
                    handler.onClickLogin(callbackArg_0);
                    break;
                }
                case 2: {
                    handler.onClickRegister(callbackArg_0);
                    break;
                }
                case 3: {
                    handler.onClickGuest(callbackArg_0);
                    break;
                }
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setHandler that runs during this pass
        // raises a new bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        AuthHandler handler = mHandler;

        // Only the 0x2 bit from invalidateAll reaches this branch, so a pass started by setHandler
        // alone clears bit 0x1 and leaves the listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.guestButton.setOnClickListener(guestListener);
            this.loginButton.setOnClickListener(loginListener);
            this.registerButton.setOnClickListener(registerListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
