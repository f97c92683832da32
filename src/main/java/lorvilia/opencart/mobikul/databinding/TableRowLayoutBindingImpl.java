/*
 * Binds the table_row_layout cells to TableRowLayoutBinding's fields without any expressions.
 * There are no variables, setVariable refuses every id, and a pass only clears the dirty bit.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class TableRowLayoutBindingImpl extends  TableRowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The cell ids tableData1, tableData2 and tableData3 fill slots 1 to 3. The constructor
        // passes these as heading, value and extraValue in that order, so heading is the view with
        // id tableData1.
        sViewsWithIds.put(R.id.tableData1, 1);
        sViewsWithIds.put(R.id.tableData2, 2);
        sViewsWithIds.put(R.id.tableData3, 3);
    }

    private long mDirtyFlags = -1L;

    public TableRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root TableRow at slot 0 and the three cells.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TableRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[1]
            ,(TextView) bindings[2]
            ,(TextView) bindings[3]
            ,(TableRow) bindings[0]
            );
        this.row.setTag(null);
        setRootTag(root);
        // Flag 1 stays set until the first pass runs, so hasPendingBindings reports true until
        // then.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unused")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observed fields exist, so this never asks for a rebind.
            return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
