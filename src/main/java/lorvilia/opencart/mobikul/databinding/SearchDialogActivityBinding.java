/*
 * Declares the six views of the search dialog as final fields. A subclass constructor sets them
 * once after locating them, so callers reach the back button, search field, mlkitButton frame,
 * empty-search text, brand text and result list directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding of search_dialog_activity: the search field, its buttons and the dashboard list. */
public abstract class SearchDialogActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final AutoCompleteTextView searchEdt;
    @NonNull
    public final FrameLayout mlkitButton;
    @NonNull
    public final TextView emptySearch;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final RecyclerView searchList;

    /**
     * Takes the views in field order. _localFieldCount goes to ViewDataBinding, which sizes its
     * tracking of observed fields from it, and a subclass that observes nothing passes 0.
     */
    protected SearchDialogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, AutoCompleteTextView searchEdt, FrameLayout mlkitButton,
        TextView emptySearch, TextView tvBrand, RecyclerView searchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchEdt = searchEdt;
        this.mlkitButton = mlkitButton;
        this.emptySearch = emptySearch;
        this.tvBrand = tvBrand;
        this.searchList = searchList;
    }
}
