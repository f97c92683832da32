/*
 * Holds the filter list's RecyclerView for a subclass that supplies it through the constructor. No
 * variables or binding logic are declared here.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The home's filters section (layout filter): the list of filter groups. */
public abstract class FilterBinding extends ViewDataBinding {
    @NonNull public final RecyclerView filterRecyclerview;

    protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView filterRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRecyclerview = filterRecyclerview;
    }
}
