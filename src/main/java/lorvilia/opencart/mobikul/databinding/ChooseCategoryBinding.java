/*
 * Holds the single RecyclerView of its layout for a subclass, which passes it in along with the
 * binding component and the root. The class adds no variables and no binding logic of its own.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list to choose from (layout choose_category): the products "view all" shows. */
public abstract class ChooseCategoryBinding extends ViewDataBinding {
    @NonNull public final RecyclerView chooseCategoryRecyclerview;

    protected ChooseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView chooseCategoryRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseCategoryRecyclerview = chooseCategoryRecyclerview;
    }
}
