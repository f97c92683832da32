/*
 * Gives a return-details screen typed, non-null handles on its views: text fields for return and
 * order ids, dates, product name, model, quantity, reason, opened state, action and comments, plus
 * two tables, two subheadings, a progress bar and the app bar. A concrete subclass supplies every
 * view through the protected constructor. That constructor forwards the binding component, root
 * and field count to ViewDataBinding, then stores each view. This class's setVariable accepts no
 * variable, so values are written to the views directly unless a subclass overrides it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/** A return's details (layout return_detail): its two tables, its comments and progress. */
public abstract class ReturnDetailBinding extends ViewDataBinding {
    @NonNull public final LinearLayout container;
    @NonNull public final TextView actionValue;
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final TextView dateAdded;
    @NonNull public final TextView heading;
    @NonNull public final TextView model;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final TextView openedValue;
    @NonNull public final TextView orderDate;
    @NonNull public final TextView orderId;
    @NonNull public final TextView productName;
    @NonNull public final TextView quantity;
    @NonNull public final TextView reasonValue;
    /**
     * Comment parts are split between this LinearLayout and the TextView below, so showing or
     * hiding the comments can act on the layout alone.
     */
    @NonNull public final LinearLayout returnCommentsLayput;
    @NonNull public final TextView returnCommentsValue;
    @NonNull public final TextView returnId;
    /**
     * The screen's only ProgressBar, whatever its name suggests.
     */
    @NonNull public final ProgressBar signupprogress;
    @NonNull public final TextView subHeading1;
    @NonNull public final TextView subHeading2;
    /**
     * The two tables are separate fields, so rows added to one never appear in the other.
     */
    @NonNull public final TableLayout tableLayout;
    @NonNull public final TableLayout tableLayout1;
    @NonNull public final View toolbar;

    /**
     * Most view parameters are TextViews, so passing two of them in swapped order still compiles
     * but binds the wrong view; subclasses must keep this exact order. The binding component is
     * typed as Object here and goes to the base constructor unchanged.
     */
    protected ReturnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView actionValue, AppBarLayout appBarLayout, TextView dateAdded, TextView heading,
            TextView model, RelativeLayout rootLayout, TextView openedValue, TextView orderDate, TextView orderId,
            TextView productName, TextView quantity, TextView reasonValue, LinearLayout returnCommentsLayput,
            TextView returnCommentsValue, TextView returnId, ProgressBar signupprogress, TextView subHeading1,
            TextView subHeading2, TableLayout tableLayout, TableLayout tableLayout1, View toolbar) {
        // The base class must be built before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionValue = actionValue;
        this.appBarLayout = appBarLayout;
        this.dateAdded = dateAdded;
        this.heading = heading;
        this.model = model;
        this.rootLayout = rootLayout;
        this.openedValue = openedValue;
        this.orderDate = orderDate;
        this.orderId = orderId;
        this.productName = productName;
        this.quantity = quantity;
        this.reasonValue = reasonValue;
        this.returnCommentsLayput = returnCommentsLayput;
        this.returnCommentsValue = returnCommentsValue;
        this.returnId = returnId;
        this.signupprogress = signupprogress;
        this.subHeading1 = subHeading1;
        this.subHeading2 = subHeading2;
        this.tableLayout = tableLayout;
        this.tableLayout1 = tableLayout1;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId and ignores the value, which tells the data binding
        // framework that this binding declares no variable with that id.
        return false;
    }
}
