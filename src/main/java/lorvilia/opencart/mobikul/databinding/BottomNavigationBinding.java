/*
 * Exposes the four bottom tabs (home, category, notification and account) and the outer
 * LinearLayout, and carries one bindable variable, a BottomNavigationHandler. Subclasses fill the
 * views through the protected constructor and implement setHandler. getHandler only reads
 * mHandler, so storing the handler is left to the subclass's setHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import lorvilia.opencart.mobikul.handlers.BottomNavigationHandler;

/** The bottom tabs (layout bottom_navigation): home, categories, notifications, account. */
public abstract class BottomNavigationBinding extends ViewDataBinding {
    /**
     * Each tab has an ImageView, a TextView and a LinearLayoutCompat; the fields are grouped by
     * type, not by tab.
     */
    @NonNull public final ImageView accountIcon;
    @NonNull public final ImageView categoryIcon;
    @NonNull public final TextView categoryText;
    @NonNull public final ImageView homeIcon;
    @NonNull public final TextView homeText;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final ImageView notificationIcon;
    @NonNull public final TextView notificationText;
    @NonNull public final TextView accountText;
    @NonNull public final LinearLayoutCompat categoryLayout;
    @NonNull public final LinearLayoutCompat homeLayout;
    @NonNull public final LinearLayoutCompat notificationLayout;
    @NonNull public final LinearLayoutCompat accountLayout;

    @Bindable
    protected BottomNavigationHandler mHandler;

    protected BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView accountIcon, ImageView categoryIcon, TextView categoryText, ImageView homeIcon, TextView homeText,
            LinearLayout bottomLayout, ImageView notificationIcon, TextView notificationText, TextView accountText,
            LinearLayoutCompat categoryLayout, LinearLayoutCompat homeLayout, LinearLayoutCompat notificationLayout,
            LinearLayoutCompat accountLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIcon = accountIcon;
        this.categoryIcon = categoryIcon;
        this.categoryText = categoryText;
        this.homeIcon = homeIcon;
        this.homeText = homeText;
        this.bottomLayout = bottomLayout;
        this.notificationIcon = notificationIcon;
        this.notificationText = notificationText;
        this.accountText = accountText;
        this.categoryLayout = categoryLayout;
        this.homeLayout = homeLayout;
        this.notificationLayout = notificationLayout;
        this.accountLayout = accountLayout;
    }

    /**
     * The handler may be null, as the annotation allows.
     */
    public abstract void setHandler(@Nullable BottomNavigationHandler handler);

    /**
     * Returns null when no handler has been stored.
     */
    @Nullable
    public BottomNavigationHandler getHandler() {
        return mHandler;
    }
}
