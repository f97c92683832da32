/*
 * Defines the abstract recent-search card binding and its inflate entry points, which build it
 * from recent_search_layout. A subclass constructor hands in the views. The search query and
 * handler are kept in protected fields that the subclass setters fill and its binding pass reads.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.RecentSearchHandler;
import lorvilia.opencart.mobikul.model.RecentSearchModel;

/**
 * Base binding for a recent-search card showing a RecentSearchModel. rootLayout, imageView and queryView
 * are exposed to callers, and the handler and query are set through the abstract setters.
 */
public abstract class RecentSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView queryView;

    /**
     * Both start null, so until setSearchQuery runs the query text binds as null.
     */
    protected RecentSearchModel mSearchQuery;
    protected RecentSearchHandler mHandler;

    protected RecentSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout,
        ImageView imageView,
        TextView queryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.queryView = queryView;
    }

    public abstract void setHandler(@Nullable RecentSearchHandler handler);

    public abstract void setSearchQuery(@Nullable RecentSearchModel searchQuery);

    @NonNull
    public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so any component-based adapters come from the
        // app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated root is added to the given parent; the returned
        // binding still belongs to the inflated layout.
        return DataBindingUtil.inflate(inflater, R.layout.recent_search_layout, root, attachToRoot, bindingComponent);
    }

}
