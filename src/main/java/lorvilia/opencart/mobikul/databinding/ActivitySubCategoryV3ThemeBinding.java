/*
 * Inflates the category tab layout and wraps its root together with its one RecyclerView, found by
 * id. It is a view binding: it holds only view references and has no binding passes.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.uk.kissvape.app.R;

/** The category tab (layout activity_sub_category_v3_theme): the list of the home page's categories. */
public final class ActivitySubCategoryV3ThemeBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final RecyclerView categoryRecyclerview;

    private ActivitySubCategoryV3ThemeBinding(@NonNull View rootView, @NonNull RecyclerView categoryRecyclerview) {
        this.rootView = rootView;
        this.categoryRecyclerview = categoryRecyclerview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubCategoryV3ThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without adding the view. Adding is
        // done below, and only when asked.
        View root = inflater.inflate(R.layout.activity_sub_category_v3_theme, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // The list is looked up by id inside root, so the layout must contain
        // category_recyclerview for the field to be set.
        return new ActivitySubCategoryV3ThemeBinding(root, root.findViewById(R.id.category_recyclerview));
    }
}
