/*
 * Exposes the three cells of the table_row_layout row as heading, value and extraValue, together
 * with the TableRow itself, for callers to fill in code. The subclass TableRowLayoutBindingImpl
 * binds no variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class TableRowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView heading;
    @NonNull
    public final TextView value;
    @NonNull
    public final TextView extraValue;
    /**
     * The subclass passes slot 0 here, which is the layout's root, so this is the same view as
     * getRoot().
     */
    @NonNull
    public final TableRow row;
    protected TableRowLayoutBinding(DataBindingComponent _bindingComponent, View root_, int localFieldCount, TextView heading, TextView value, TextView extraValue, TableRow row) {
        super(_bindingComponent, root_, localFieldCount);
        this.heading = heading;
        this.value = value;
        this.extraValue = extraValue;
        this.row = row;
    }
    @NonNull
    public static TableRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TableRowLayoutBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the row comes back detached and the caller must
        // add it to a container.
        return DataBindingUtil.inflate(inflater, R.layout.table_row_layout, null, false, bindingComponent);
    }
}
