/*
 * Binds one brand tile: setBrand and setHandler store their value, raise a dirty bit and request a
 * rebind, and executeBindings later reads the bits to reload the image and attach the card's click
 * listener. Clicks come back through a ClickListener into onClick, which forwards the current
 * brand to the handler. The setters and the binding pass share the dirty bits and touch them under
 * the object's lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.BrandHandler;

public class SingleLayoutBrandsBindingImpl extends SingleLayoutBrandsBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the two slots are filled without view ids; the constructor reads the card
     * from slot 0 and the image from slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CardView card;
    // listeners
    private final View.OnClickListener mCardClickListener;

    public SingleLayoutBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleLayoutBrandsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // A single listener object is made once and reused; executeBindings attaches it, and
        // onClick reads handler and brand at click time, so later setter calls take effect without
        // reattaching.
        mCardClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((BrandHandler) variable);
        } else if (BR.brand == variableId) {
            setBrand((CarousalAdapterModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandHandler handler = this.handler;
        CarousalAdapterModel brand = this.brand;
        // Mask 6 is the brand bit (2) or the full-invalidate bit (4). Example: after setBrand
        // alone the flags are 2, and 2 & 6 = 2, so the image reloads, while 2 & 4 = 0 skips the
        // listener; after setHandler alone the flags are 1 and neither block runs.
        if ((dirtyFlags & 6L) != 0) {
            // A null brand still calls loadImage, with a null image, rather than skipping the
            // call.
            BindingAdapters.loadImage(this.image, brand != null ? brand.getImage() : null, null);
        }
        if ((dirtyFlags & 4L) != 0) {
            this.card.setOnClickListener(mCardClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        BrandHandler handler = this.handler;
        CarousalAdapterModel brand = this.brand;
        // Without a handler the click is ignored; the brand may be null and is passed on as is.
        boolean hasHandler = (handler) != (null);
        if (hasHandler) {
            handler.onBrandClick(brand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Methods to set the variables.
    @Override
    public void setBrand(CarousalAdapterModel value) {
        this.brand = value;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(BrandHandler value) {
        this.handler = value;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
