/*
 * Declares the views and variables for the become-a-seller form: the shop name and description
 * inputs, the layout around the shop name, and the handler and shop model that the implementation
 * binds. The inflate helpers pass no parent and never attach, so the caller must place the
 * returned root itself. The one-argument form uses the default binding component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.textfield.TextInputLayout;

import lorvilia.opencart.mobikul.data.seller.SellerModel;
import lorvilia.opencart.mobikul.handlers.BecomeSellerHandler;

public abstract class BecomeSellerBinding extends ViewDataBinding {
    
    public final EditText descriptionEdit;
    public final EditText shopNameEdit;
    /**
     * Held for the caller; the bindings never write to this view.
     */
    public final TextInputLayout shopLayout;
    protected BecomeSellerHandler mHandler;
    protected SellerModel mShop;

    protected BecomeSellerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  EditText descriptionEdit, EditText shopNameEdit, TextInputLayout shopLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionEdit = descriptionEdit;
        this.shopNameEdit = shopNameEdit;
        this.shopLayout = shopLayout;
    }

    public abstract void setHandler(BecomeSellerHandler handler);

    public abstract void setShop(SellerModel shop);


    public static BecomeSellerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BecomeSellerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.become_a_seller, null, false, bindingComponent);
    }

}
