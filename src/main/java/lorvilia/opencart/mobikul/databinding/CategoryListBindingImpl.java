/*
 * Binds the category list screen's views and sends taps on the floating action button to the
 * ProductHandler's onClickSortByViewMore. The public constructor lets mapBindings fill a 12-slot
 * array. The private constructor casts those slots into the base class's view fields, tags the
 * root and calls invalidateAll. setHandler or setVariable stores the handler and schedules a
 * rebind. executeBindings then clears the dirty flags and attaches the single click listener only
 * when the 0x2 bit from invalidateAll is set. The handler is read at click time, so it can be
 * replaced at any point without a new pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ProductHandler;

/**
 * Binds a ProductHandler to the category list layout. The floating action button is the only click
 * target.
 */
public class CategoryListBindingImpl extends CategoryListBinding implements ClickListener.ClickCallback {
    // views
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts. Slots 3 to 11 are found by id, and slots 0 to 2 come from layout tags.
     * There are 12 slots in total.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match a cast in the private constructor: for example, 3 is
        // cast to a plain View, 4 to the RelativeLayout and 11 to the ProgressBar.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.listCategoryContainer, 4);
        sViewsWithIds.put(R.id.notificationLayout, 5);
        sViewsWithIds.put(R.id.notificationMessage, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.sort_by_button_layout, 8);
        sViewsWithIds.put(R.id.sort, 9);
        sViewsWithIds.put(R.id.view_list, 10);
        sViewsWithIds.put(R.id.listcategoryRequestBar, 11);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Every method that reads or writes these flags does so while holding this binding's monitor.
     */
    private long mDirtyFlags = -1L;

    public CategoryListBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // The 12 is the slot count, one more than the highest slot used, 11.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private CategoryListBindingImpl(DataBindingComponent bindingComponent,
                                View       view,
                                Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false.
        super(bindingComponent,
              view,
              0,
              (AppBarLayout) bindings[1],
              (FloatingActionButton) bindings[2],
              (View) bindings[7],
              (RelativeLayout) bindings[4],
              (ProgressBar) bindings[11],
              (LinearLayout) bindings[5],
              (TextView) bindings[6],
              (Button) bindings[9],
              (LinearLayout) bindings[8],
              (View) bindings[3],
              (RecyclerView) bindings[10]
        );
        // Clears the layout tags that mapBindings used to find slots 0 to 2, once those views are
        // stored.
        this.appBarLayout.setTag(null);
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * @param viewId The id we use to disambiguate between different onclick callbacks.
     * @param view   The clickable view.
     */
    @Override
    public final void onClick(final int viewId,
                                  @NonNull View view) {
        // There is only one listener id, so viewId is not checked. A null handler drops the click.
        final ProductHandler handler = mHandler;
        final boolean handled = handler != null;
        if (handled) {
            handler.onClickSortByViewMore(view);
        }
    }

    @Override
    public void setHandler(@Nullable ProductHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x1 triggers nothing in executeBindings. The click reads mHandler when it
            // happens, so the new handler applies without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // requestRebind schedules executeBindings for later rather than running it now.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted. A value of another type makes the cast in this branch throw
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((ProductHandler) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ProductHandler handler = mHandler;

        // The listener is attached only on the 0x2 pass set by invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes the same listener object on every full invalidate, so the button always calls
            // back into this binding's onClick.
            this.floatingActionButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        // All bits start set. This narrows them to the single bit executeBindings acts on.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after setHandler or
            // invalidateAll.
            return (mDirtyFlags != 0);
        }
    }
}
