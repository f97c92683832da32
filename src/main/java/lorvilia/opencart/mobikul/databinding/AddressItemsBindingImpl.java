/*
 * Binds one address row. setAddress and setHandler store the value, set a dirty bit and request a
 * rebind; executeBindings later copies the address text into its text view and wires both buttons.
 * The dirty bits are 0x1 for the handler, 0x2 for the address and 0x4 for a full invalidation.
 * Each button gets a ClickListener built with a fixed source id, and onClick reads the current
 * handler and address at that moment, so a new handler needs no rewiring.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.AddressItemsHandler;
import lorvilia.opencart.mobikul.model.GetAddressAdapterModel;

public class AddressItemsBindingImpl extends AddressItemsBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the edit-option image is found by id. The text view and both buttons sit in slots 1
        // to 3 and are located by their binding tags instead.
        sViewsWithIds.put(R.id.edit_option, 4);
    }

    private final CardView cardView;
    /**
     * Source id 2 belongs to the edit button and id 1 to the delete button, matching the cases in
     * onClick.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public AddressItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
		, (android.widget.TextView) bindings[1]
		, (com.google.android.material.button.MaterialButton) bindings[3]
		, (com.google.android.material.button.MaterialButton) bindings[2]
		, (android.widget.ImageView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views.
        this.addressText.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressAddressText = null;
        AddressItemsHandler handler = mHandler;
        GetAddressAdapterModel address = mAddress;

        // Mask 0x6 is address plus full refresh, so a handler-only change (0x1) skips this step. A
        // null address leaves the text null, which empties the view.
        if ((dirtyFlags & 0x6L) != 0) {



                if (address != null) {
                    // read address.addressText
                    addressAddressText = address.getAddressText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, addressAddressText);
        }
        // Listeners are attached only on a full refresh (0x4). They never need replacing because
        // they look up the handler when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editButton.setOnClickListener(mCallback2);
            this.deleteButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        AddressItemsHandler handler = mHandler;
        GetAddressAdapterModel address = mAddress;



        // Both cases do nothing when no handler is set. A null address is still passed through to
        // the handler.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onDeleteClick(callbackArg_0, address);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onEditClick(callbackArg_0, address);
                }
                break;
            }
        }
    }

    @Override
    public void setAddress(GetAddressAdapterModel address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(AddressItemsHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two ids this layout declares. Any other id is reported as not
        // handled.
        if (lorvilia.opencart.mobikul.BR.handler == variableId) {
            setHandler((AddressItemsHandler) variable);
        } else if (lorvilia.opencart.mobikul.BR.address == variableId) {
            setAddress((GetAddressAdapterModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
