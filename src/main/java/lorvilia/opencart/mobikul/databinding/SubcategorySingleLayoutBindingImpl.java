/*
 * Keeps a bit set of pending changes that setData, setHandler and invalidateAll raise and that
 * executeBindings drains on the next rebind pass. A data change redraws the image and title from
 * the Category. Only a full rebind, first requested by the constructor, attaches the container's
 * click listener. Clicks land in onClick, which reads the current handler and Category at that
 * moment and passes both on; for that reason no binding branch tests the handler bit.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.model.subcategoryModel.Category;
import lorvilia.opencart.mobikul.utils.BindingAdapters;

/**
 * Fills the title and image from a Category and sends container clicks to the LeftNavHandler.
 */
public class SubcategorySingleLayoutBindingImpl extends  SubcategorySingleLayoutBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id; mapBindings fills all four slots of the bindings array
     * without an id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // flag 0 (0x1L): handler, flag 1 (0x2L): data, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;
    /**
     * The root RelativeLayout at slot 0 has no expressions and is held here only so its tag can be
     * cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * One listener is kept for the binding's whole life, and it calls back into onClick with index
     * 1.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public SubcategorySingleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots: 0 is the root, 1 the container, 2 the image and 3 the
        // title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubcategorySingleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ImageView) bindings[2]
            ,(LinearLayout) bindings[1]
            ,(TextView) bindings[3]
            );
        this.image.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        mCallback1 = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
        // Replaces the all-ones start value with 0x4 and schedules the first pass, which both
        // draws the views and attaches the listener.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unused")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter called while this pass runs
        // marks its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.handlers.LeftNavHandler handler = mHandler;
        java.lang.String dataTitle = null;
        java.lang.String dataImage = null;
        Category data = mData;
        java.lang.String dataDominantColor = null;

        // Mask 6 covers the data bit 0x2 and the full bit 0x4. After setData alone the flags are
        // 0x2, and 0x2 & 6 = 2 refreshes title and image, while 0x2 & 4 = 0 leaves the listener
        // alone.
        if ((dirtyFlags & 6L) != 0) {



                // With a null Category the three strings stay null and are still pushed to the
                // views below.
                if (data != null) {
                    dataDominantColor = data.getDominantColor();
                    dataTitle = data.getName();
                    dataImage = data.getImage();
                }
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.loadImage(this.image, dataImage, dataDominantColor);
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        // Only the full-rebind bit reattaches the listener, since mCallback1 never changes.
        if ((dirtyFlags & 4L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClick(int index, View view) {
        // handler
        lorvilia.opencart.mobikul.handlers.LeftNavHandler handler = mHandler;
        boolean androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull = false;
        // data
        Category data = mData;
        // handler != null
        androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull = (handler) != (null);
        // A click before setHandler, or after setHandler(null), does nothing; the Category passed
        // on may be null.
        if (androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull) {
            handler.onClick(view, data);
        }
    }
    @Override
    public void setData(@Nullable Category Data) {
        // The value is stored before the bit is set and the rebind requested, so the deferred pass
        // reads the new Category.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.LeftNavHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit counts, including the handler bit that no pass acts on.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for unknown ids; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.LeftNavHandler) variable);
        } else if (BR.data == variableId) {
            setData((Category) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unused")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, since a field count of 0 went to the superclass,
            // so this never asks for a rebind.
            return false;
    }
}
