/*
 * Finds the subcategory screen's app bar, category image and content container by id, and exposes
 * them as final fields. It binds nothing: invalidateAll, executeBindings and hasPendingBindings do
 * no work, so a binding pass never has to run.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import co.uk.kissvape.app.R;

/** Binding of activity_subcategory: the toolbar, the category's header image and the list's container. */
public class ActivitySubcategoryBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three slots follow slot 0, the root, which the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.cat_image, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    @NonNull
    public final AppBarLayout toolbarLayout;
    @NonNull
    public final ImageView catImage;
    @NonNull
    public final FrameLayout container;

    public ActivitySubcategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // bindingComponent may be null, as its annotation allows. The length 4 is the highest
        // slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySubcategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observed fields.
        super(bindingComponent, root, 0);
        toolbarLayout = (AppBarLayout) bindings[1];
        catImage = (ImageView) bindings[2];
        container = (FrameLayout) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after slot 0's tag is cleared, so the root's tag ends up holding this binding.
        setRootTag(root);
    }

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
    }

    /**
     * Sets no flag and never requests a rebind, which is why hasPendingBindings can return a
     * constant false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
