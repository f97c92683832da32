/*
 * Shows a CategoryModel's name in a left-navigation row and forwards taps on the inner container
 * to LeftNavHandler. setLeftNavItem and setLeftNavHandler store their values and raise dirty bits.
 * executeBindings consumes those bits under the instance lock, rewriting the title for bit 0x2 or
 * 0x4 and attaching the listener only for 0x4, which invalidateAll sets. The handler is read only
 * when a tap arrives.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.LeftNavHandler;
import lorvilia.opencart.mobikul.model.CategoryModel;

/**
 * Shows a category's name in the left navigation and forwards clicks on its container to
 * LeftNavHandler.onCategoryClick.
 */
public class LeftNavBindingImpl extends LeftNavBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the icon is found by id (slot 3). It gets no bound value here, so its image comes
        // from the layout or from code elsewhere.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }

    // views
    private final RelativeLayout container3;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LeftNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private LeftNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes title, slot 3 the id-mapped image and slot 1 the container; slot 0, the
        // root, is kept below as container3.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]);
        this.title.setTag(null);
        this.container.setTag(null);
        this.container3 = (RelativeLayout) bindings[0];
        this.container3.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Runs after clickListener is created so that the first pass, driven by bit 0x4, has a
        // listener to attach.
        invalidateAll();
    }

    /**
     * Uses the handler and item as they are when clicked. A null handler drops the click, and a
     * null item is passed on unchanged.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        LeftNavHandler leftNavHandler1 = this.handler;
        CategoryModel item2 = this.item;

        boolean leftNavHandlerJavaLangObjectNull2 = (leftNavHandler1) != (null);
        if (leftNavHandlerJavaLangObjectNull2) {
            leftNavHandler1.onCategoryClick(callbackView, item2);
        }
    }

    @Override
    public void setLeftNavItem(CategoryModel item) {
        // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites the title, but it is
        // outside 0x4, so the listener is left as it is.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLeftNavHandler(LeftNavHandler handler) {
        // Bit 0x1 is outside both masks, so the next pass changes no view and the new handler
        // takes effect on the next tap through onClick.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock lets a setter that runs during this pass queue
        // a new rebind rather than being missed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LeftNavHandler handler = this.handler;
        String categoryName = null;
        CategoryModel item = this.item;

        if ((dirtyFlags & 0x6) != 0) {

            // A null item leaves categoryName null, which clears the title text.
            if ((item) != (null)) {
                categoryName = item.getCategoryName();
            }
        }

        if ((dirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.title, categoryName);
        }
        // The listener goes on the inner LinearLayout (slot 1), not the root RelativeLayout, and
        // only on a full rebind.
        if ((dirtyFlags & 0x4) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than combined because 0x4 alone passes both tests in
            // executeBindings, so dropped 0x1 or 0x2 bits lose nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, including a handler-only change that will redraw
            // nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item and BR.leftNavHandler are accepted, and other ids return false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (lorvilia.opencart.mobikul.BR.item == variableId) {
            setLeftNavItem((CategoryModel) variable);
        } else if (lorvilia.opencart.mobikul.BR.leftNavHandler == variableId) {
            setLeftNavHandler((LeftNavHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
