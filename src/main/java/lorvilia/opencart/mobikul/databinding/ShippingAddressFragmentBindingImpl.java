/*
 * Concrete binding for the shipping address fragment. It maps eleven views from the layout and
 * gives two of them click listeners with source ids 1 and 2. The handler is read inside onClick at
 * the moment of each click, so setHandler only stores it and marks bit 0x1. executeBindings acts
 * on bit 0x2 alone, which invalidateAll sets, and that is where the two listeners are attached.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ShippingAddressHandler;

/**
 * Binds the shipping address fragment. Only newAddressCard and continueButton get listeners, and
 * both route through onClick by source id.
 */
public class ShippingAddressFragmentBindingImpl extends ShippingAddressFragmentBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eight views are found by id into slots 3 to 10 of the 11-slot array. Slot 0 (the root)
        // and slots 1 and 2 (new address card and continue button) are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.main_card, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.default_address, 6);
        sViewsWithIds.put(R.id.countrySpinner, 7);
        sViewsWithIds.put(R.id.edit_change_address, 8);
        sViewsWithIds.put(R.id.ship_to_this_address, 9);
        sViewsWithIds.put(R.id.gdpr_checkbox, 10);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener newAddressCallback;
    @Nullable
    private final View.OnClickListener continueCallback;
    /**
     * Bits: 0x1 handler set, 0x2 full rebind. The starting -1 is overwritten by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1;

    public ShippingAddressFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShippingAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The slot order here must match the parent constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.Button) bindings[2]
                , (android.widget.Spinner) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.CheckBox) bindings[10]
                , (CardView) bindings[4]
                , (CardView) bindings[1]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.CheckBox) bindings[9]
        );
        this.continueButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newAddressCard.setTag(null);
        setRootTag(root);
        // listeners
        newAddressCallback = new ClickListener(this, 1);
        // Ids 1 and 2 must match the cases in onClick.
        continueCallback = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // An overwrite is enough because 0x2 is the only bit executeBindings tests.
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
    public void setHandler(@Nullable ShippingAddressHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 is outside the 0x2 test, so a new handler reattaches nothing; it takes
            // effect because onClick reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (variableId == lorvilia.opencart.mobikul.BR.handler) {
            setHandler((ShippingAddressHandler) variable);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingAddressHandler handler = this.handler;
        // Listeners are attached only on a full rebind, after which they stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(continueCallback);
            this.newAddressCard.setOnClickListener(newAddressCallback);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ShippingAddressHandler handler = this.handler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // A null handler drops the click; ids other than 1 and 2 do nothing.
        if (handlerJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    handler.onClickNewAddress(callbackArg_0);
                    break;
                }
                case 2: {
                    handler.onClickedContinue(callbackArg_0);
                    break;
                }
            }
        }
    }
}
