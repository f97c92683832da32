/*
 * Holds the order panel's error TextView and RecyclerView for a subclass that supplies them
 * through the constructor.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The dashboard's orders panel (layout fragment_dash_board_my_orders): its list and empty message. */
public abstract class FragmentDashBoardMyOrdersBinding extends ViewDataBinding {
    @NonNull public final TextView errorTv;
    @NonNull public final RecyclerView myorderRecylcerview;

    protected FragmentDashBoardMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView errorTv, RecyclerView myorderRecylcerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTv = errorTv;
        this.myorderRecylcerview = myorderRecylcerview;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not taken by returning false.
        return false;
    }
}
