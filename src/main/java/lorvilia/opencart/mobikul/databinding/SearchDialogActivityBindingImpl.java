/*
 * Finds the search dialog's views once. mapBindings fills a seven-slot array, and the constructor
 * gives slots 1 to 6 to the base class and keeps slot 0 for itself. With no variables or observed
 * fields, a pass is only invalidateAll setting mDirtyFlags to 1 and executeBindings clearing it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

/** No variables: binding only finds the views (the root at slot 0, the ids at 1 to 6). */
public class SearchDialogActivityBindingImpl extends SearchDialogActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.search_edt, 2);
        sViewsWithIds.put(R.id.mlkit_button, 3);
        sViewsWithIds.put(R.id.empty_search, 4);
        sViewsWithIds.put(R.id.tv_brand, 5);
        sViewsWithIds.put(R.id.search_list, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SearchDialogActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 to 6, one more than the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchDialogActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
        // The root is kept here because the base class has no field for it, and its tag is cleared
        // once it has been found.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No variable ids exist for this layout, so every call is refused with false and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the block still releases the lock. The result is true from
            // construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }
}
