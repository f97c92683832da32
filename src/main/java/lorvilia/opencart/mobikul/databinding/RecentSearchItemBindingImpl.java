/*
 * Binds a stored RecentSearch entry to a list row: its query fills the title text, and taps on the
 * outer ConstraintLayout go to a RecentSearchHandler along with the current entry. Setters raise
 * dirty bits under a lock (0x1 for the handler, 0x2 for the item) and request a rebind.
 * executeBindings snapshots and clears the bits, refreshing the title when the item changed or
 * everything was invalidated. The click listener is attached only on the invalidate-all pass, and
 * onClick reads the handler and item at tap time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.BR;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.RecentSearchHandler;
import lorvilia.opencart.mobikul.roomdatabase.RecentSearch;

public class RecentSearchItemBindingImpl extends RecentSearchItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // main_layout and image_view are located by id into slots 2 and 3; the root and title take
        // slots 0 and 1.
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public RecentSearchItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root and title are held privately because only this binding writes to them; their
        // binding tags are cleared once they are mapped.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Leaves only the invalidate-all bit, so the first pass sets the title and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable RecentSearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler-only change (0x1) triggers no view update, because the handler is read
            // only in onClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable RecentSearch Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handler == variableId) {
            setHandler((RecentSearchHandler) variable);
        } else if (BR.item == variableId) {
            setItem((RecentSearch) variable);
        } else {
            // Unknown ids return false; a value of the wrong type for a known id fails at the
            // cast.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a changed RecentSearch is shown only after
        // setItem is called again.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        RecentSearchHandler handler = mHandler;
        // item
        RecentSearch item = mItem;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // Without a handler the tap is dropped; a null item is still passed on.
        if (handlerJavaLangObjectNull) {




            handler.onItemClick(callbackArg_0, item);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, so bits raised during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        RecentSearchHandler handler = mHandler;
        // item
        RecentSearch item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getQuery()
        String itemGetQuery = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves the title null, which clears the text.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemGetQuery = item.getQuery();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the invalidate-all pass.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemGetQuery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
