/*
 * Finds the fourteen views of the table screen once. mapBindings fills a 14-slot array, placing
 * the tagged root and app bar in slots 0 and 1 and the rest by the id table. The private
 * constructor casts each slot into TableLayoutBinding's parameter order. A single dirty flag,
 * guarded by this object's lock, drives rebinding: invalidateAll sets it and requests a pass,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

/**
 * Binding for the error table layout. It declares no variables, so the view references are fixed
 * at construction and a rebind only clears the dirty flags.
 */
public class TableLayoutBindingImpl extends TableLayoutBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here because
        // those views are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.ptContainer, 4);
        sViewsWithIds.put(R.id.dataContainer, 5);
        sViewsWithIds.put(R.id.subHeading, 6);
        sViewsWithIds.put(R.id.tableLayout, 7);
        sViewsWithIds.put(R.id.tableRowHeadingLayout, 8);
        sViewsWithIds.put(R.id.TableHeading1, 9);
        sViewsWithIds.put(R.id.TableHeading2, 10);
        sViewsWithIds.put(R.id.TableHeading3, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.error_tv, 13);
    }

    public TableLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array. It must be one more than the highest slot used,
        // which is 13 for error_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects, in its parameter order. For example,
     * slot 13 (error_tv) is the sixth argument, errorTv, and a view of another type at any slot
     * throws ClassCastException.
     */
    private TableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.TableRow) bindings[8]
            , (android.view.View) bindings[2]
            );
        // The tags were only needed to locate these views; clearing them leaves the tag free for
        // other code.
        this.appbarLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the flag and requests the first pass, which runs on the next frame or on
        // executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field starts with all bits set, so hasPendingBindings reports true until this
            // narrows it to the single invalidate-all bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the writers hold, so a flag set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observed fields are registered, since the count passed up is 0, so no change is ever
     * reported.
     */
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
        // this layout binds no variables, so only the dirty flags are cleared
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
