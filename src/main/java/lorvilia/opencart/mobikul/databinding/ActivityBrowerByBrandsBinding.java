/*
 * Abstract binding that holds the brands RecyclerView and the toolbar as public fields; a subclass
 * finds the views and passes them in.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_brower_by_brands: the toolbar and the brands' grid. */
public abstract class ActivityBrowerByBrandsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView brandsRecyclerview;

    @NonNull
    public final View toolbar;

    /**
     * The toolbar is typed as a plain View. localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityBrowerByBrandsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView brandsRecyclerview, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.brandsRecyclerview = brandsRecyclerview;
        this.toolbar = toolbar;
    }
}
