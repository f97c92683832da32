/*
 * Holds the wishlist screen's views as final fields that a subclass fills once. These are the list
 * inside a scroll view, a heading, a progress bar, an empty state with a continue-shopping button,
 * and the toolbar. setVariable is left to the subclass, which refuses every id.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** The wishlist screen (layout activity_my_wishlist): the list, its progress bar and the empty state. */
public abstract class ActivityMyWishlistBinding extends ViewDataBinding {
    @NonNull public final AppBarLayout appBar;
    /**
     * The empty-state group (layout, text and button) and the list group (scroll view, containers,
     * heading and RecyclerView) are separate views. No binding expression sets their visibility.
     */
    @NonNull public final LinearLayout emptyWishlistLayout;
    @NonNull public final TextView emptyWishlistText;
    @NonNull public final RelativeLayout rootLayout;
    /**
     * A MaterialButton, found in the layout under the id movetohomepage.
     */
    @NonNull public final MaterialButton continueShopping;
    @NonNull public final LinearLayout mywishlistContainer;
    @NonNull public final LinearLayout wishlistLayout;
    @NonNull public final TextView mywishlistheading;
    @NonNull public final ProgressBar mywishlistprogress;
    @NonNull public final ScrollView wishlistScrollView;
    /**
     * Typed only as View, so callers must cast it to reach anything toolbar-specific.
     */
    @NonNull public final View toolbarLayout;
    @NonNull public final RecyclerView wishlistRecyclerview;

    /**
     * The subclass fills these twelve views from bindings slots 1, 3, 4, 0, 5, 7, 10, 8, 11, 6, 2
     * and 9, in turn.
     */
    protected ActivityMyWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, LinearLayout emptyWishlistLayout, TextView emptyWishlistText, RelativeLayout rootLayout,
            MaterialButton continueShopping, LinearLayout mywishlistContainer, LinearLayout wishlistLayout,
            TextView mywishlistheading, ProgressBar mywishlistprogress, ScrollView wishlistScrollView, View toolbarLayout,
            RecyclerView wishlistRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.emptyWishlistLayout = emptyWishlistLayout;
        this.emptyWishlistText = emptyWishlistText;
        this.rootLayout = rootLayout;
        this.continueShopping = continueShopping;
        this.mywishlistContainer = mywishlistContainer;
        this.wishlistLayout = wishlistLayout;
        this.mywishlistheading = mywishlistheading;
        this.mywishlistprogress = mywishlistprogress;
        this.wishlistScrollView = wishlistScrollView;
        this.toolbarLayout = toolbarLayout;
        this.wishlistRecyclerview = wishlistRecyclerview;
    }
}
