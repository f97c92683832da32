/*
 * Puts a RecentSearchModel's name into the query text and sends taps to a RecentSearchHandler.
 * Setters record dirty bits under a lock (0x1 for the handler, 0x2 for the search query) and
 * request a rebind. executeBindings snapshots and clears those bits, refreshes the text when the
 * query changed or everything was invalidated, and attaches the listener only on the
 * invalidate-all pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.RecentSearchHandler;
import lorvilia.opencart.mobikul.model.RecentSearchModel;

/**
 * Card binding that shows the query text. Clicks on the inner rootLayout, not the outer card, go
 * to the handler with the current RecentSearchModel.
 */
public class RecentSearchBindingImpl extends RecentSearchBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is located by its productImage id and placed in slot 3; the card,
        // rootLayout and query text fill slots 0 to 2.
        sViewsWithIds.put(R.id.productImage, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public RecentSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the views this binding updates, then attaches the binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.queryView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Starts with only the invalidate-all bit, so the first pass sets the text and attaches
        // the listener.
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
            // A handler change alone (0x1) updates no view; onClick reads mHandler at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSearchQuery(@Nullable RecentSearchModel RecentSearchModel) {
        this.mSearchQuery = RecentSearchModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read searchQuery.getName() into queryView again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((RecentSearchHandler) variable);
        } else if (BR.searchQuery == variableId) {
            setSearchQuery((RecentSearchModel) variable);
        } else {
            // Unknown variable ids are rejected with false, which tells the caller the variable
            // does not belong to this layout.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a RecentSearchModel are not shown
        // until setSearchQuery is called again.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        RecentSearchHandler handler = mHandler;
        // searchQuery
        RecentSearchModel searchQuery = mSearchQuery;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A tap with no handler does nothing; a null searchQuery is passed on as null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onItemClick(callbackArg_0, searchQuery);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        RecentSearchHandler handler = mHandler;
        // searchQuery != null
        boolean searchQueryJavaLangObjectNull = false;
        // searchQuery
        RecentSearchModel searchQuery = mSearchQuery;
        // searchQuery.getName()
        String searchQueryGetQuery = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null query leaves the text null, which clears queryView.
            searchQueryJavaLangObjectNull = (searchQuery) != (null);
            if (searchQueryJavaLangObjectNull) {


                searchQueryGetQuery = searchQuery.getName();
            }
        }
        // Set only on the invalidate-all pass; later query changes leave the listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.queryView.setText(searchQueryGetQuery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): searchQuery
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
