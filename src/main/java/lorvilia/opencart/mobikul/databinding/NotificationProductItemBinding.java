/*
 * Abstract binding that keeps ten view references, a NotificationItem and a NotificationHandler.
 * Both setters are left to a subclass. Only the notification can be read back from this class.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import lorvilia.opencart.mobikul.handlers.NotificationHandler;
import lorvilia.opencart.mobikul.model.NotificationItem;

/** A notification's card (layout notification_product_item): its product, prices and actions. */
public abstract class NotificationProductItemBinding extends ViewDataBinding {
    @NonNull public final TextView productTitle;
    @NonNull public final TextView productSubtitle;
    @NonNull public final TextView productPrice;
    @NonNull public final CardView rootLayout;
    @NonNull public final TextView priceText;
    @NonNull public final LinearLayout newThemeLayout;
    @NonNull public final ImageView detailsLayout;
    @NonNull public final TextView ratingText;
    @NonNull public final TextView stockText;
    @NonNull public final LinearLayout productSpecial;

    @Bindable
    protected NotificationItem notification;
    @Bindable
    protected NotificationHandler handler;

    /**
     * The binding component is typed as Object here. Each view is stored in argument order with no
     * check, and six of the arguments are TextViews, so a misordered call still compiles.
     */
    protected NotificationProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView productTitle, TextView productSubtitle, TextView productPrice, CardView rootLayout,
            TextView priceText, LinearLayout newThemeLayout, ImageView detailsLayout, TextView ratingText,
            TextView stockText, LinearLayout productSpecial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productTitle = productTitle;
        this.productSubtitle = productSubtitle;
        this.productPrice = productPrice;
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.newThemeLayout = newThemeLayout;
        this.detailsLayout = detailsLayout;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.productSpecial = productSpecial;
    }

    /**
     * Null is permitted by the annotation.
     */
    public abstract void setNotification(@Nullable NotificationItem notification);

    /**
     * Sets the value held in the field named handler. This class has no getter for it.
     */
    public abstract void setNotificationHandler(@Nullable NotificationHandler handler);

    @Nullable
    public NotificationItem getNotification() {
        return notification;
    }
}
