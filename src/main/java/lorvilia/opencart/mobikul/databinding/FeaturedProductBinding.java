/*
 * Holds the featured list's RecyclerView and its error TextView for a subclass that passes both to
 * the constructor. The class adds no variables and no binding logic.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The home's featured products section (layout featured_product): its list and its empty text. */
public abstract class FeaturedProductBinding extends ViewDataBinding {
    @NonNull public final TextView errorTv;
    @NonNull public final RecyclerView featuredProduct;

    protected FeaturedProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView errorTv, RecyclerView featuredProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTv = errorTv;
        this.featuredProduct = featuredProduct;
    }
}
