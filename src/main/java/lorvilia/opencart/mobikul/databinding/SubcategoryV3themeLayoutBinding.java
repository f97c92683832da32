/*
 * Exposes the one named view of the subcategory_v3theme_layout card, its image, and keeps the
 * SubcategoryV3Handler and SubcategoryV3Data that SubcategoryV3themeLayoutBindingImpl binds. That
 * subclass holds the card and title views privately. Instances come from inflate, after which
 * setData and setHandler drive the updates.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.data.SubcategoryV3Data;

public abstract class SubcategoryV3themeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * The subclass reads this at click time, so it can be swapped without a rebind.
     */
    protected lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler mHandler;
    protected SubcategoryV3Data mData;

    protected SubcategoryV3themeLayoutBinding(DataBindingComponent _bindingComponent, View root_, int localFieldCount, ImageView image) {
        super(_bindingComponent, root_, localFieldCount);
        this.image = image;
    }
    public abstract void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler handler);

    public abstract void setData(@Nullable SubcategoryV3Data data);

    @NonNull
    public static SubcategoryV3themeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubcategoryV3themeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.subcategory_v3theme_layout, root, attachToRoot, bindingComponent);
    }
}
