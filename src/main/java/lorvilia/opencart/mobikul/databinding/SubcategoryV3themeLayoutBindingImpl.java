/*
 * Shows the SubcategoryV3Data name in the card's text view and routes taps on the whole card to
 * SubcategoryV3Handler. setData, setHandler and invalidateAll set bits in mDirtyFlags and request
 * a rebind, and executeBindings clears them and updates only what they cover. The image is exposed
 * for callers and receives no binding here. onClick reads handler and data when the tap arrives.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.data.SubcategoryV3Data;

public class SubcategoryV3themeLayoutBindingImpl extends  SubcategoryV3themeLayoutBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image is found by its id and goes into slot 2; slots 0 and 1 hold the card root and
        // the title text view.
        sViewsWithIds.put(R.id.image, 2);
    }
    // flag 0 (0x1L): handler, flag 1 (0x2L): data, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Built once with index 1 and set on the card during the first full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public SubcategoryV3themeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubcategoryV3themeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ImageView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback2 = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
        // Sets the flags to 0x4 so the first pass both attaches the card listener and writes the
        // title.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unused")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so bits set during this pass carry over to
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler handler = mHandler;
        java.lang.String dataTitle = null;
        SubcategoryV3Data data = mData;

        // Both 0x2 and 0x4 rewrite the title: flags 0x4 give 0x4 & 6 = 4 and flags 0x2 give 2,
        // while the handler bit alone gives 0x1 & 6 = 0.
        if ((dirtyFlags & 6L) != 0) {



                // Null data leaves dataTitle null, and that null is still written to the text
                // view.
                if (data != null) {
                    dataTitle = data.getName();
                }
        }
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }
    @Override
    public final void onClick(int index, View view) {
        // handler
        lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler handler = mHandler;
        boolean androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull = false;
        // data
        SubcategoryV3Data data = mData;
        // handler != null
        androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull = (handler) != (null);
        // With no handler the tap is dropped; the data passed on may be null.
        if (androidDatabindingLanguageApiVersionJavalangbooleangetHandlerNull) {
            handler.onClick(view, data);
        }
    }
    @Override
    public void setData(@Nullable SubcategoryV3Data Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Checks data before handler and returns false for any other id; a value of the wrong type
        // fails at the cast.
        if (lorvilia.opencart.mobikul.BR.data == variableId) {
            setData((SubcategoryV3Data) variable);
            return true;
        }
        if (lorvilia.opencart.mobikul.BR.handler == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler) variable);
            return true;
        }
        return false;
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
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    @Override
    @SuppressWarnings("unused")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing observable is registered, so field changes never trigger a rebind.
            return false;
    }
}
