/*
 * Fills one address card from an AddressModel and sends taps on its action text to an
 * AddressHandler. Each setter records which variable changed in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock. It rewrites both texts when the
 * address bit or the full-invalidate bit is set, and attaches the click listener only on a full
 * invalidate. The click reads the handler and the address at tap time, so neither setter has to
 * attach the listener again.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.data.AddressModel;
import lorvilia.opencart.mobikul.handlers.AddressHandler;

/**
 * Binds one checkout address card: the name and the address lines from the AddressModel; the
 * action text hands the address to the handler.
 */
public class CheckoutBottomSheetAddressBindingImpl extends CheckoutBottomSheetAddressBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id and slot 0, the root, by its layout tag. The order must
        // match the casts in the private constructor.
        sViewsWithIds.put(R.id.address_layout, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.details_text, 3);
        sViewsWithIds.put(R.id.action_text, 4);
    }

    private final View.OnClickListener mCallback1;

    /** Flags: 0x1 address, 0x2 handler, 0x4 full invalidate. */
    private long mDirtyFlags = -1L;

    public CheckoutBottomSheetAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 slots are the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CheckoutBottomSheetAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Sets the flags to 0x4 alone, so the first pass both fills the texts and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void setAddress(AddressModel address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(lorvilia.opencart.mobikul.BR.address);
        super.requestRebind();
    }

    @Override
    public void setHandler(AddressHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // No test in executeBindings looks at 0x2, because the click reads mHandler when it
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lorvilia.opencart.mobikul.BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (lorvilia.opencart.mobikul.BR.address == variableId) {
            setAddress((AddressModel) variable);
        } else if (lorvilia.opencart.mobikul.BR.handler == variableId) {
            setHandler((AddressHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AddressHandler handler = mHandler;
        if (handler != null) {
            // Passes the address held at click time, which is null if setAddress was never called.
            handler.onAddressClick(mAddress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressModel address = mAddress;
        // The mask 0x5 covers an address change (0x1) and a full invalidate (0x4). A handler
        // change on its own leaves the texts alone.
        if ((dirtyFlags & 0x5L) != 0) {
            String name = null;
            String details = null;
            // With no address, both text views are passed null.
            if (address != null) {
                // For first name Ann and last name Lee this gives "Ann Lee". A null part becomes
                // the word null through string concatenation.
                name = address.getFirstName() + " " + address.getLastName();
                // Gives three lines: the street, then city and postcode joined by a space, then
                // the country.
                details = address.getAddress() + "\n" + address.getCity() + " " + address.getPostcode() + "\n" + address.getCountry();
            }
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.detailsText, details);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
