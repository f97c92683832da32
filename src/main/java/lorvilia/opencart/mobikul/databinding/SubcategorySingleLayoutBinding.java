/*
 * Exposes the views of the subcategory_single_layout row as typed fields and keeps the handler and
 * Category that subclasses bind into them. Callers get an instance through inflate, then call
 * setData and setHandler, and the subclass SubcategorySingleLayoutBindingImpl turns those calls
 * into view updates and click forwarding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.model.subcategoryModel.Category;

/**
 * Holds the views of a subcategory row and the handler and Category that the implementation
 * binds into them.
 */
public abstract class SubcategorySingleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    /**
     * The subclass reads this when a click happens rather than during a binding pass, so it can
     * change at any time.
     */
    protected lorvilia.opencart.mobikul.handlers.LeftNavHandler mHandler;
    protected Category mData;

    protected SubcategorySingleLayoutBinding(DataBindingComponent _bindingComponent, View root_, int localFieldCount, ImageView image, LinearLayout container, TextView title) {
        super(_bindingComponent, root_, localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
    }
    public abstract void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.LeftNavHandler handler);

    public abstract void setData(@Nullable Category data);

    @NonNull
    public static SubcategorySingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubcategorySingleLayoutBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.subcategory_single_layout, null, false, bindingComponent);
    }
}
