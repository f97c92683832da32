/*
 * Exposes the views of the comment_to_orders layout as typed fields: a heading pair, a status
 * spinner, two notify check boxes, a comment field, an add button and three labels. A concrete
 * subclass passes the found views into the protected constructor, and callers obtain instances
 * through the static inflate methods.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class CommentToOrdersBinding extends ViewDataBinding {
    public final TextView addBookHeading;
    public final Button addHistoryButton;
    public final EditText commentEditText;
    public final TextView headingOrderStatus;
    public final CheckBox notifyAdminCheckBox;
    public final CheckBox notifyCustomerCheckBox;
    public final Spinner statusSpinner;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    /**
     * Ten view references are passed by position; the two CheckBoxes and several TextViews share
     * types, so swapping arguments would still compile but store the wrong view in a field.
     */
    protected CommentToOrdersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView addBookHeading, Button addHistoryButton, EditText commentEditText, TextView headingOrderStatus, CheckBox notifyAdminCheckBox, CheckBox notifyCustomerCheckBox, Spinner statusSpinner, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBookHeading = addBookHeading;
        this.addHistoryButton = addHistoryButton;
        this.commentEditText = commentEditText;
        this.headingOrderStatus = headingOrderStatus;
        this.notifyAdminCheckBox = notifyAdminCheckBox;
        this.notifyCustomerCheckBox = notifyCustomerCheckBox;
        this.statusSpinner = statusSpinner;
        // The three labels are plain TextViews held only for callers to read or change.
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static CommentToOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root must be added to a
     * container by the caller.
     */
    public static CommentToOrdersBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.comment_to_orders, null, false, component);
    }
}
