/*
 * Builds the comment-to-orders binding. mapBindings collects the ten id'd views into slots 1 to 10
 * with the root LinearLayout in slot 0, and each slot is cast into the parent constructor's
 * parameter order. Nothing is bound from data: setVariable and onFieldChange return false. The
 * dirty flag is set only by invalidateAll and cleared by executeBindings, both under this object's
 * lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public class CommentToOrdersBindingImpl extends CommentToOrdersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed here, not the constructor's order, so the private
        // constructor reorders them; e.g. slot 10 (addHistory) is passed second as
        // addHistoryButton.
        sViewsWithIds.put(R.id.addBookheading, 1);
        sViewsWithIds.put(R.id.headingOrderStatus, 2);
        sViewsWithIds.put(R.id.statusSpinner, 3);
        // textView, textView2 and textView3 land in slots 4, 6 and 8 and become firstLabel,
        // secondLabel and thirdLabel.
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.notifyCustomer, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.notifyAdmin, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.editText, 9);
        sViewsWithIds.put(R.id.addHistory, 10);
    }
    
    private long dirtyFlags = -1L;
    
    private final LinearLayout rootLayout;

    public CommentToOrdersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the ten mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    
    private CommentToOrdersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (notifyAdmin) is passed before slot 5 (notifyCustomer) to match the parent's
        // notifyAdminCheckBox, notifyCustomerCheckBox order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[10]
            , (EditText) bindings[9]
            , (TextView) bindings[2]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[5]
            , (Spinner) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag lets the binding be found from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending so the first executeBindings pass clears the flag.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
