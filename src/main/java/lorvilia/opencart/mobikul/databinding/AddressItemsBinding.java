/*
 * Declares the view fields and bindable variables for one address list item: the address text, the
 * edit and delete buttons and an edit-option image. It also holds the handler and address that the
 * implementation reads when binding and when a button is clicked. Callers use inflate, which hands
 * the item layout to DataBindingUtil and uses the default component when none is given. The
 * setters are abstract so the implementation can mark itself dirty and request a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.button.MaterialButton;

import lorvilia.opencart.mobikul.handlers.AddressItemsHandler;
import lorvilia.opencart.mobikul.model.GetAddressAdapterModel;

public abstract class AddressItemsBinding extends ViewDataBinding {
    
    public final TextView addressText;
    public final MaterialButton editButton;
    public final MaterialButton deleteButton;
    public final ImageView editOption;
    /**
     * The implementation's click callback reads this field at click time, not at bind time, so a
     * later setHandler takes effect without rewiring the buttons.
     */
    protected AddressItemsHandler mHandler;
    protected GetAddressAdapterModel mAddress;

    protected AddressItemsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  TextView addressText, MaterialButton editButton, MaterialButton deleteButton,
                                  ImageView editOption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressText = addressText;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.editOption = editOption;
    }

    public abstract void setHandler(AddressItemsHandler handler);

    public abstract void setAddress(GetAddressAdapterModel address);


    /**
     * With a parent and attachToParent set to false, the row gets layout params from the parent
     * but is not added to it, leaving the caller to attach it.
     */
    public static AddressItemsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static AddressItemsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.address_items, viewGroup, attachToParent, bindingComponent);
    }

}
