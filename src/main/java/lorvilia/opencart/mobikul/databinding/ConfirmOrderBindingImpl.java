/*
 * Concrete binding for the order confirmation screen that forwards a continue-button click to an
 * OrderHandler. The constructor maps eight view slots and passes seven of them to the superclass.
 * It clears the tags of the continue button and the root, and creates a single ClickListener with
 * id 1. executeBindings attaches that listener when invalidateAll has set flag 0x2. onClick then
 * calls onClickedContinue on the current handler, if there is one.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class ConfirmOrderBindingImpl extends ConfirmOrderBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 2 to 7 are found by id. Slot 1, the continue button, is not listed here and is
        // read from the mapped array.
        VIEWS_WITH_IDS.put(R.id.scroll_view, 2);
        VIEWS_WITH_IDS.put(R.id.billing_address, 3);
        VIEWS_WITH_IDS.put(R.id.shipping_address, 4);
        VIEWS_WITH_IDS.put(R.id.ship_to_this_address, 5);
        VIEWS_WITH_IDS.put(R.id.confirmOrderRecyclerview, 6);
        VIEWS_WITH_IDS.put(R.id.product_total_ll, 7);
    }
    // views
    private final RelativeLayout re;
    // listeners
    private final android.view.View.OnClickListener continueListener;

    private long mDirtyFlags = -1L;

    public ConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 8 slots: the root at 0, the continue button at 1 and the six views listed by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private ConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // continueButton is the superclass field filled from slot 1, so clearing its tag must
        // follow the super call that assigns it.
        this.continueButton.setTag(null);
        this.re = (RelativeLayout) bindings[0];
        this.re.setTag(null);
        setRootTag(view);
        // onClick never checks the id, because this is the only listener.
        this.continueListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any flag bit remains, such as 0x2 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 0x2 requests the full pass that puts the click listener on the button.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(lorvilia.opencart.mobikul.handlers.OrderHandler Handler) {
        // Only flag 0x1 is set, which does not re-attach the listener. The new handler still takes
        // effect, because onClick reads the field on each click.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags together, so a setHandler call made after this point
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        final lorvilia.opencart.mobikul.handlers.OrderHandler handler = this.handler;
        // With only 0x1 set, this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continueButton.setOnClickListener(this.continueListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        lorvilia.opencart.mobikul.handlers.OrderHandler handler = this.handler;



        // sourceId is ignored. A click made before setHandler finds a null handler and does
        // nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClickedContinue(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
