/*
 * Binds a single ImageView and keeps a handler and item data in protected fields left unset here,
 * with abstract setHandler and setData for a concrete subclass to implement.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    protected lorvilia.opencart.mobikul.handlers.ItemHandler mHandler;
    protected lorvilia.opencart.mobikul.model.ItemData mData;

    /**
     * Only the image is taken here; mHandler and mData stay null until something assigns them.
     */
    protected ItemImageBinding(DataBindingComponent _bindingComponent, View root_, int localFieldCount, ImageView image) {
        super(_bindingComponent, root_, localFieldCount);
        this.image = image;
    }
    public abstract void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.ItemHandler handler);

    public abstract void setData(@Nullable lorvilia.opencart.mobikul.model.ItemData data);

}
