/*
 * Provides the binding for the layout_view_product_small_image_view layout. It exposes that
 * layout's single ImageView and two static factories that inflate it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class ImageViewBinding extends ViewDataBinding {

    // views
    public final ImageView imageView;


    protected ImageViewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
    }

    public static ImageViewBinding inflate(LayoutInflater inflater) {
        // Falls back to DataBindingUtil's default component, which stays null unless one has been
        // set globally.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ImageViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parent is null and attachToParent is false, so the returned root is detached and the
        // caller must add it to a view group.
        return DataBindingUtil.inflate(inflater, R.layout.layout_view_product_small_image_view, null, false, bindingComponent);
    }
}
