/*
 * Exposes a page layout's toolbar and WebView, found by id in a three-slot array whose slot 0 is
 * the root; with no variables, every data-binding hook does nothing.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.uk.kissvape.app.R;

/** An information page (layout activity_cmspage): its toolbar and the WebView of its HTML. */
public class ActivityCmspageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    @NonNull public final View toolbar;
    @NonNull public final WebView webView;

    public ActivityCmspageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the toolbar at 1 and the WebView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityCmspageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The toolbar slot is read as a plain View, so this binding leaves its widget type open.
        this.toolbar = (View) bindings[1];
        this.webView = (WebView) bindings[2];
        // Clears the root's tag so setRootTag can then store this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {}

    @Override
    public void invalidateAll() {}

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
