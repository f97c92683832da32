/*
 * Concrete binding for the checkout address screen that routes three clicks to an AddressHandler.
 * The constructor maps thirteen view slots and hands ten of them to the superclass. It keeps the
 * root, the edit/change layout and the continue button locally, and creates three ClickListener
 * objects numbered 1 to 3. executeBindings attaches those listeners only when flag 0x2 is set, and
 * invalidateAll is what sets it. onClick switches on the listener number and calls the matching
 * handler method, or does nothing while the handler is null.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class CheckoutAddressBindingImpl extends CheckoutAddressBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 4 to 12 are found by view id. Slots 0 to 3 are not in this table, so the
        // constructor reads them from the mapped array and clears their tags.
        VIEWS_WITH_IDS.put(R.id.scroll_view, 4);
        VIEWS_WITH_IDS.put(R.id.main_card, 5);
        VIEWS_WITH_IDS.put(R.id.address, 6);
        VIEWS_WITH_IDS.put(R.id.error_tv, 7);
        VIEWS_WITH_IDS.put(R.id.default_address, 8);
        VIEWS_WITH_IDS.put(R.id.countrySpinner, 9);
        VIEWS_WITH_IDS.put(R.id.edit_change_address, 10);
        VIEWS_WITH_IDS.put(R.id.ship_to_this_address, 11);
        VIEWS_WITH_IDS.put(R.id.billing_checkout_continue, 12);
    }
    // views
    private final RelativeLayout re;
    /**
     * Holds the view in slot 1, which receives the edit/change click listener.
     */
    private final LinearLayout editChangeAddressLayout;
    private final Button continueButton;
    // listeners
    private final android.view.View.OnClickListener newAddressListener;
    /**
     * Each listener keeps its number so that onClick can tell the sources apart.
     */
    private final android.view.View.OnClickListener continueListener;
    private final android.view.View.OnClickListener editChangeListener;

    /**
     * Starts with every bit set. Bit 0x1 tracks the handler, and bit 0x2 requests the full pass
     * that attaches the listeners.
     */
    private long mDirtyFlags = -1L;

    public CheckoutAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 13 is the size of the bindings array: the root in slot 0 plus twelve other views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }
    private CheckoutAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.CheckBox) bindings[11]
            );
        // The views in slots 0, 1 and 3 are kept as local fields, and slot 2 goes to the
        // superclass. Each tag is cleared after mapping so the view no longer carries a binding
        // tag.
        this.re = (RelativeLayout) bindings[0];
        this.re.setTag(null);
        this.editChangeAddressLayout = (LinearLayout) bindings[1];
        this.editChangeAddressLayout.setTag(null);
        this.continueButton = (Button) bindings[3];
        this.continueButton.setTag(null);
        // addressLayout is a superclass field filled by the super call above. Clearing its tag
        // therefore has to come after that call.
        this.addressLayout.setTag(null);
        setRootTag(view);
        // The second argument is the id that onClick receives. For example, 2 leads to
        // onClickNewAddress, 3 to onClickedContinue and 1 to onClickEditChange.
        this.newAddressListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 2);
        this.continueListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 3);
        this.editChangeListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x2, replacing the initial -1, so the next executeBindings attaches
                // all three listeners.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(lorvilia.opencart.mobikul.handlers.AddressHandler Handler) {
        // The field is written before the flag is set, so any later click already reaches the new
        // handler.
        this.handler = Handler;
        synchronized(this) {
            // Sets only 0x1. That alone does not pass the 0x2 check in executeBindings, so the
            // listeners are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing under the lock means a flag set after the snapshot survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final lorvilia.opencart.mobikul.handlers.AddressHandler handler = this.handler;
        // Listeners are attached only on a full invalidation. A handler change needs no re-attach,
        // because onClick looks up the handler at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.editChangeAddressLayout.setOnClickListener(this.editChangeListener);
            this.continueButton.setOnClickListener(this.continueListener);
            this.addressLayout.setOnClickListener(this.newAddressListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        switch(sourceId) {
            // Source 1 is the listener on the edit/change layout. It passes the clicked view to
            // onClickEditChange.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                lorvilia.opencart.mobikul.handlers.AddressHandler handler = this.handler;



                // Before setHandler is called the handler is null, so the click is dropped instead
                // of throwing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickEditChange(callbackArg_0);
                }
                break;
            }
            // Source 2 is the listener set on addressLayout. It forwards the clicked view to
            // onClickNewAddress.
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                lorvilia.opencart.mobikul.handlers.AddressHandler handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickNewAddress(callbackArg_0);
                }
                break;
            }
            // Source 3 is the continue button's listener and forwards to onClickedContinue. An id
            // outside 1 to 3 matches no case and does nothing.
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                lorvilia.opencart.mobikul.handlers.AddressHandler handler = this.handler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClickedContinue(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
