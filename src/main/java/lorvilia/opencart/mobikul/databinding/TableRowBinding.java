/*
 * Exposes the heading and value text views of the table_row layout for callers to fill directly.
 * The subclass TableRowBindingImpl binds no variables, so all content comes from code that writes
 * these fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class TableRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView heading;
    @NonNull
    public final TextView value;
    protected TableRowBinding(DataBindingComponent _bindingComponent, View root_, int localFieldCount, TextView heading, TextView value) {
        super(_bindingComponent, root_, localFieldCount);
        this.heading = heading;
        this.value = value;
    }
    @NonNull
    public static TableRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TableRowBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() to a
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.table_row, null, false, bindingComponent);
    }
}
