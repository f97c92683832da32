/*
 * Exposes the orders screen's error text, RecyclerView, progress bar and toolbar as final fields
 * that a subclass sets once. The layout has no variables, so setVariable accepts none.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The orders screen (layout activity_my_orders): its list, empty message, progress and toolbar. */
public abstract class ActivityMyOrdersBinding extends ViewDataBinding {
    @NonNull public final TextView errorTv;
    @NonNull public final RecyclerView myorderRecylcerview;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final View toolbar;

    /**
     * The subclass fills these four views from binding slots 3, 4, 5 and 2, in that order.
     */
    protected ActivityMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView errorTv, RecyclerView myorderRecylcerview, ProgressBar progressBar, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTv = errorTv;
        this.myorderRecylcerview = myorderRecylcerview;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Always false, so any variable id given to this binding is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
