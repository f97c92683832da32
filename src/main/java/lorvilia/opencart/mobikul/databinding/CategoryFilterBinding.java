/*
 * Exposes the views of the category_filter layout as typed fields: two buttons, an image and two
 * linear layouts. The static inflate methods build an instance through DataBindingUtil, and a
 * concrete subclass passes the found views into the protected constructor.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class CategoryFilterBinding extends ViewDataBinding {
    public final Button applyButton;
    public final LinearLayout bottomLayout;
    public final ImageView cancelView;
    public final Button closeButton;
    public final LinearLayout filterContainer;

    /**
     * Stores each view reference once; the fields are final, so a binding keeps pointing at the
     * views it was constructed with.
     */
    protected CategoryFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button applyButton, LinearLayout bottomLayout, ImageView cancelView, Button closeButton, LinearLayout filterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.bottomLayout = bottomLayout;
        this.cancelView = cancelView;
        this.closeButton = closeButton;
        this.filterContainer = filterContainer;
    }

    /**
     * Uses the default binding component, the same as calling the two-argument overload with
     * DataBindingUtil.getDefaultComponent().
     */
    public static CategoryFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add the returned
     * binding's root view to a container itself.
     */
    public static CategoryFilterBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.category_filter, null, false, component);
    }
}
