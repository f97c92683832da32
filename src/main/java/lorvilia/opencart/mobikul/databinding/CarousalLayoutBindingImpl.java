/*
 * Shows one Brand as a card with its image and name, and sends card clicks to a BrandHandler.
 * setHandler and setCarousel store their value, raise bit 0x1 or 0x2 and schedule a rebind.
 * executeBindings then loads the image and name when the brand changed or a full rebind is
 * pending. The single click listener is attached once and reads the handler and brand at click
 * time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.BrandHandler;
import lorvilia.opencart.mobikul.model.Brand;
import lorvilia.opencart.mobikul.utils.BindingAdapters;

/** A brand card (layout carousal_layout): the brand's image and name; a click opens its products. */
public class CarousalLayoutBindingImpl extends CarousalLayoutBinding implements ClickListener.ClickCallback {
    /**
     * Slot 1 is the image, found by id. Slot 0 is the root card and slot 2 the tagged name view,
     * so mapBindings gets 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(co.uk.kissvape.app.R.id.image, 1);
    }

    private final android.widget.TextView mName;
    private final View.OnClickListener mCallback1;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public CarousalLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CarousalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CardView) bindings[0]);
        this.cardView.setTag(null);
        this.mName = (android.widget.TextView) bindings[2];
        this.mName.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this binding doesn't own, so the caller can tell the value was
        // not taken. A value of the wrong type throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((BrandHandler) variable);
        } else if (BR.carousel == variableId) {
            setCarousel((Brand) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable BrandHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setCarousel(@Nullable Brand carousel) {
        this.mCarousel = carousel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.carousel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Brand carousel = mCarousel;
        // This needs both a matching bit and a brand. setHandler alone gives 0x1, and 0x1 & 0x6 is
        // 0, so nothing reloads. A null brand leaves the previous image and name on screen.
        if ((dirtyFlags & 0x6L) != 0 && carousel != null) {
            BindingAdapters.loadImage(this.image, carousel.getImage());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, carousel.getName());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because only one listener exists. A click does nothing unless both
        // the handler and the brand are set.
        BrandHandler handler = mHandler;
        if (handler != null && mCarousel != null) {
            handler.onBrandClick(mCarousel);
        }
    }
}
