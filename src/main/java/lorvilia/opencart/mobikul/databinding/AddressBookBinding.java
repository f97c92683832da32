/*
 * Holds an address card's default-address label and its edit and delete buttons as final fields,
 * set once by a subclass through the protected constructor.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** An address card (layout address_book): the default-address label and the edit and delete buttons. */
public abstract class AddressBookBinding extends ViewDataBinding {
    @NonNull public final TextView addrbookdefaultValue;
    @NonNull public final Button deleteBtn;
    @NonNull public final Button editBtn;

    /**
     * Takes the views in label, delete, edit order. Since both buttons are Button, passing them in
     * another order would silently swap them.
     */
    protected AddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addrbookdefaultValue, Button deleteBtn, Button editBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addrbookdefaultValue = addrbookdefaultValue;
        this.deleteBtn = deleteBtn;
        this.editBtn = editBtn;
    }
}
