/*
 * Finds the newsletter screen's toolbar, radio group, yes and no buttons and submit view by id,
 * and exposes them as final fields. It has no observed fields and keeps no pending state.
 * invalidateAll does nothing and hasPendingBindings is always false, so this class never requests
 * a binding pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.uk.kissvape.app.R;

/** The newsletter screen (layout activity_news_letter): the yes/no pair, submit and the toolbar's app bar. */
public class ActivityNewsLetterBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is left for the root. These ids fill slots 1 to 5, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.yes, 3);
        sViewsWithIds.put(R.id.no, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }

    @NonNull public final View toolbarLayout;
    @NonNull public final RadioGroup radioGroup;
    @NonNull public final RadioButton yes;
    @NonNull public final RadioButton no;
    @NonNull public final View submit;

    public ActivityNewsLetterBinding(DataBindingComponent bindingComponent, View root) {
        // The length 6 covers slot 0 plus the five id slots. The null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityNewsLetterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarLayout = (View) bindings[1];
        this.radioGroup = (RadioGroup) bindings[2];
        this.yes = (RadioButton) bindings[3];
        this.no = (RadioButton) bindings[4];
        this.submit = (View) bindings[5];
        // Clears the root's tag before setRootTag replaces it with this binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {}

    /**
     * Never calls requestRebind. This, together with the empty executeBindings, matches a layout
     * where nothing is bound.
     */
    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Refuses every variable id. onFieldChange also returns false, so no change ever marks this
     * binding dirty.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
