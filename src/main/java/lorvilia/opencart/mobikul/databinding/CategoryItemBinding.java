/*
 * Declares the binding base for a category item row. It holds final references to nine of the
 * row's views, plus two protected inputs: the HomePageAdapteModel being shown and the
 * CategoryHandler for it. Subclasses implement the two abstract setters, and getCategoryHandler
 * reads back the handler field.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvilia.opencart.mobikul.handlers.CategoryHandler;
import lorvilia.opencart.mobikul.model.HomePageAdapteModel;

public abstract class CategoryItemBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final LinearLayout subContainer;
    public final CardView card;
    public final ImageView thumbnailImage;
    public final RelativeLayout infoLayout;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView stockText;
    public final ImageView badgeImage;
    // variables
    protected HomePageAdapteModel item;
    protected CategoryHandler handler;


    /**
     * Passes the component, root view and localFieldCount up to ViewDataBinding, then stores each
     * child view. Because the fields are final, the view references stay fixed for the life of the
     * binding.
     */
    protected CategoryItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, LinearLayout container, LinearLayout subContainer, CardView card, ImageView thumbnailImage, RelativeLayout infoLayout, TextView nameText, TextView priceText, TextView stockText, ImageView badgeImage) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.subContainer = subContainer;
        this.card = card;
        this.thumbnailImage = thumbnailImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.badgeImage = badgeImage;
    }


    public abstract void setCategoryItem(HomePageAdapteModel item);

    public abstract void setCategoryHandler(CategoryHandler handler);

    /**
     * Returns null until a subclass assigns handler, since nothing in this class writes the field.
     */
    public CategoryHandler getCategoryHandler() {
        return handler;
    }
}
