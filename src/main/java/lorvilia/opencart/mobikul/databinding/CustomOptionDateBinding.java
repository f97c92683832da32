/*
 * Gives typed access to a date option row from custom_option_date_view: an icon, an editable date
 * field and a pick button. Instances come from the static inflate methods through DataBindingUtil.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class CustomOptionDateBinding extends ViewDataBinding {
    public final ImageView dateIcon;
    public final EditText dateInput;
    public final Button pickButton;

    /**
     * Views arrive in the order icon, input, button and are stored unchanged in final fields.
     */
    protected CustomOptionDateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView dateIcon, EditText dateInput, Button pickButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateIcon = dateIcon;
        this.dateInput = dateInput;
        this.pickButton = pickButton;
    }

    public static CustomOptionDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomOptionDateBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Uses a null parent and does not attach, so the caller adds the root to its container.
        return DataBindingUtil.inflate(inflater, R.layout.custom_option_date_view, null, false, component);
    }
}
