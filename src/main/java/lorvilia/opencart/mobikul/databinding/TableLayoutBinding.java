/*
 * Holds the fourteen views of table_layout as final fields, filled once by a subclass constructor
 * that has already located them. It also refuses every variable, so subclasses inherit a binding
 * that takes no data.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/** A screen of one table with a three-column heading row (layout table_layout), its message and progress. */
public abstract class TableLayoutBinding extends ViewDataBinding {
    @NonNull public final TextView tableHeading1;
    @NonNull public final TextView tableHeading2;
    @NonNull public final TextView tableHeading3;
    @NonNull public final AppBarLayout appbarLayout;
    @NonNull public final LinearLayout dataContainer;
    @NonNull public final TextView errorTv;
    @NonNull public final TextView heading;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final ProgressBar progress;
    @NonNull public final LinearLayout ptContainer;
    @NonNull public final TextView subHeading;
    @NonNull public final TableLayout tableLayout;
    @NonNull public final TableRow tableRowHeadingLayout;
    @NonNull public final View toolbar;

    /**
     * Parameters arrive in field order. Several share the TextView or LinearLayout type, so
     * swapping two of them would still compile but put views in the wrong fields.
     */
    protected TableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tableHeading1, TextView tableHeading2, TextView tableHeading3, AppBarLayout appbarLayout,
            LinearLayout dataContainer, TextView errorTv, TextView heading, RelativeLayout rootLayout, ProgressBar progress,
            LinearLayout ptContainer, TextView subHeading, TableLayout tableLayout, TableRow tableRowHeadingLayout, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tableHeading1 = tableHeading1;
        this.tableHeading2 = tableHeading2;
        this.tableHeading3 = tableHeading3;
        this.appbarLayout = appbarLayout;
        this.dataContainer = dataContainer;
        this.errorTv = errorTv;
        this.heading = heading;
        this.rootLayout = rootLayout;
        this.progress = progress;
        this.ptContainer = ptContainer;
        this.subHeading = subHeading;
        this.tableLayout = tableLayout;
        this.tableRowHeadingLayout = tableRowHeadingLayout;
        this.toolbar = toolbar;
    }

    /**
     * The layout declares no variables, so any id is refused with false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
