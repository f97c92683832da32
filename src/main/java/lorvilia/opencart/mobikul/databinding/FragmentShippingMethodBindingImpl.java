/*
 * Builds the shipping-method binding. mapBindings fills eight slots: the root and the continue
 * button come from binding tags, and the other six views come by id. The constructor hands these
 * to the parent as typed views. One ClickListener with source id 1 is made up front and attached
 * to continue on the first full rebind, and it routes clicks back into onClick, which forwards
 * them to whatever handler is set at that moment. setHandler marks bit 0x1 and requests a rebind,
 * but only invalidateAll's bit 0x2 makes executeBindings do any work.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ShippingHandler;

/**
 * Binds the shipping method layout. The only interaction wired here is the continue button.
 */
public class FragmentShippingMethodBindingImpl extends FragmentShippingMethodBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by resource id. Slot 1 is the continue button.
        sViewsWithIds.put(R.id.shipping_method, 2);
        sViewsWithIds.put(R.id.shipping_method_ll, 3);
        sViewsWithIds.put(R.id.shipping_method_cost_ll, 4);
        sViewsWithIds.put(R.id.error_tv, 5);
        sViewsWithIds.put(R.id.comment, 6);
        sViewsWithIds.put(R.id.gdpr_checkbox, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created once in the constructor, so every attach installs the same listener object.
     */
    @Nullable
    private final View.OnClickListener continueCallback;
    /**
     * All bits start set, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentShippingMethodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size and must cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Clears the binding tag on continue once mapBindings has read it, as is done for the root
        // below.
        this.continueButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        continueCallback = new ClickListener(this, 1);
        // Requests the first pass, and that pass is the one that attaches continueCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 triggers attaching the listener. Bit 0x1 from setHandler is not tested in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable ShippingHandler handler) {
        // Stored before the flag is set, so the pass requested below sees the new handler.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingHandler handler = this.handler;
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached once on a full invalidation. The handler itself is looked up on each click.
            this.continueButton.setOnClickListener(continueCallback);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ShippingHandler handler = this.handler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // Any source id leads to onClickedContinue, as long as a handler is set.
        if (handlerJavaLangObjectNull) {
            // The clicked view is passed through, and with no handler set the click is dropped.
            handler.onClickedContinue(callbackArg_0);
        }
    }
}
