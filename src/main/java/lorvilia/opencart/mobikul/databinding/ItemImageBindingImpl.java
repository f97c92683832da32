/*
 * Binds a single image to an ItemData. mapBindings fills two slots, the constructor hands the
 * image to the parent, and one ClickListener with source id 1 routes the image's clicks to
 * onClick. setData and setHandler store their value, set a dirty bit and request a rebind. On a
 * data change or a full rebind, executeBindings loads the image from the data's url and name
 * through BindingAdapters.loadImage, and it attaches the listener only on a full rebind. Clicks
 * call the handler's onItemClick with the data held at that moment.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ItemHandler;
import lorvilia.opencart.mobikul.model.ItemData;
import lorvilia.opencart.mobikul.utils.BindingAdapters;

/**
 * Binds one image view to an ItemData and sends its clicks to an ItemHandler. Dirty bit 0x1 marks
 * a handler change, 0x2 a data change and 0x4 a full rebind.
 */
public class ItemImageBindingImpl extends ItemImageBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are mapped by id, so both slots are filled from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once and attached in executeBindings, so the same object is reused on every full
     * rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so work is pending until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long dirtyFlags = -1;

    public ItemImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: index 0 is the root layout and index 1 the image. No id-only views are
        // mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewIds));
    }

    private ItemImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewBindings) {
        super(bindingComponent, view, 0, (ImageView) viewBindings[1]);

        // Clears the image's binding tag now that mapBindings has read it.
        image.setTag(null);
        rootLayout = (ConstraintLayout) viewBindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Source id 1 is the only route into onClick.
        clickListener = new ClickListener(this, 1);
        // Sets 0x4 and requests the first pass, which loads the image and attaches the listener.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Handler and data are read at click time, so a handler set after binding still gets
        // clicks. With no handler the click is dropped, and a null item is passed on as it is.
        ItemHandler handler = this.mHandler;
        ItemData productData = this.mData;
        boolean containsHandler = handler != null;
        if (containsHandler) {
            handler.onItemClick(productData);
        }
    }

    @Override
    public void setData(@Nullable ItemData data) {
        // Stored before bit 0x2 is set, so the requested pass reads the new data.
        this.mData = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ItemHandler aHandler) {
        // executeBindings acts only on bits 0x4 and 0x2, so the new handler takes effect through
        // onClick, which reads it on each click.
        this.mHandler = aHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((ItemHandler) variable);
        } else if (BR.data == variableId) {
            setData((ItemData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = null;
        ItemHandler handler = this.mHandler;
        ItemData data = this.mData;

        boolean dataNotNull =  data != null;
        // 0x6 covers a data change or a full rebind. A null item still calls loadImage, with null
        // url and name.
        if ((dirtyFlags & 0x6L) != 0) {
            String imageUrl = null;
            if (dataNotNull) {
                name = data.getName();
                imageUrl = data.getImageUrl();
            }
            BindingAdapters.loadImage(this.image, imageUrl, name);
        }
        // The listener is attached only on a full rebind. A handler change alone (0x1) leaves this
        // method with nothing to do.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 over a pending 0x2 loses nothing, because 0x4 & 0x6 is nonzero and the
            // image still reloads.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock, so the result matches the last write made under it.
            return dirtyFlags != 0;
        }
    }
}
