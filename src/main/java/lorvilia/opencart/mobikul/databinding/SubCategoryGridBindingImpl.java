/*
 * Binds one subcategory grid cell: setSubCategory and setHandler store their value, set a dirty
 * bit and request a rebind, and executeBindings reads the bits to fill the image and title from
 * the Category and attach the container's click listener. Clicks come back through the
 * ClickListener into onClick, which passes the clicked view and the current Category to the
 * handler. The setters and the binding pass share the dirty bits and read or change them under the
 * object's lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.SubCategoryHandler;
import lorvilia.opencart.mobikul.model.subcategoryModel.Category;

public class SubCategoryGridBindingImpl extends SubCategoryGridBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the subcategory layout is found by id, in slot 4; slots 0 to 3 hold the card,
        // container, image and title, whose tags the constructor clears after lookup.
        sViewsWithIds.put(R.id.subcategory_layout, 4);
    }
    // listeners
    private final View.OnClickListener mContainerClickListener;

    public SubCategoryGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubCategoryGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.card.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // One listener is made here and reused; onClick reads handler and subCategory when the
        // click happens, so a new handler needs no reattachment.
        mContainerClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((SubCategoryHandler) variable);
        } else if (BR.subCategory == variableId) {
            setSubCategory((Category) variable);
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
        java.lang.String subCategoryImage = null;
        SubCategoryHandler handler = this.handler;
        java.lang.String subCategoryAltTitle = null;
        java.lang.String subCategoryTitle = null;
        Category subCategory = this.subCategory;

        // Mask 6 covers the subCategory bit (2) and the invalidate bit (4); the handler bit (1)
        // alone triggers no view work. Example: after setSubCategory the flags are 2, so the image
        // and title update but the listener is not reattached.
        if ((dirtyFlags & 6L) != 0) {
            // A null Category leaves image, alt text and title null, and those nulls are still
            // passed to the view updates below.
            if (subCategory != null) {
                subCategoryImage = subCategory.getImage();
                // The name serves as both the image's alt text and the title.
                subCategoryAltTitle = subCategory.getName();
                subCategoryTitle = subCategory.getName();
            }
        }
        // Attached only on a full invalidate, which the constructor triggers, since the listener
        // object never changes.
        if ((dirtyFlags & 4L) != 0) {
            this.container.setOnClickListener(mContainerClickListener);
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.loadImageWithAlt(this.image, subCategoryImage, subCategoryAltTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, subCategoryTitle);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        SubCategoryHandler handler = this.handler;
        Category subCategory = this.subCategory;
        boolean hasHandler = (handler) != (null);
        // A missing handler drops the click; the Category is forwarded even when it is null.
        if (hasHandler) {
            handler.onSubCategoryClick(view, subCategory);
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
    public void setSubCategory(Category value) {
        this.subCategory = value;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(SubCategoryHandler value) {
        this.handler = value;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
