/*
 * Declares the abstract binding for a recent-search list row built from recent_search_item_layout.
 * It exposes the row's image view and main layout, and holds a RecentSearchHandler and a stored
 * RecentSearch entry. The inflate overloads build the row with either the default component or a
 * supplied one. The subclass setters store the variables and schedule a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.RecentSearchHandler;
import lorvilia.opencart.mobikul.roomdatabase.RecentSearch;

public abstract class RecentSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Both stay null until the setters run; the handler receives taps and the item supplies the
     * query text.
     */
    protected RecentSearchHandler mHandler;
    protected RecentSearch mItem;

    protected RecentSearchItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView,
        LinearLayout mainLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.mainLayout = mainLayout;
    }

    public abstract void setHandler(@Nullable RecentSearchHandler handler);

    public abstract void setItem(@Nullable RecentSearch item);

    @NonNull
    public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.recent_search_item_layout, root, attachToRoot, bindingComponent);
    }

}
