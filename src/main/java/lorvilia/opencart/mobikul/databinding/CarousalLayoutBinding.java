/*
 * Declares the views and variables for one carousel card: an image inside a card view, plus a
 * BrandHandler and a Brand that the implementation binds. inflate hands the carousel layout to
 * DataBindingUtil with the caller's parent and attach flag. When no binding component is given, it
 * uses the default one.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.BrandHandler;
import lorvilia.opencart.mobikul.model.Brand;

public abstract class CarousalLayoutBinding extends ViewDataBinding {
    
    public final ImageView image;
    public final CardView cardView;
    /**
     * Callers set these through the abstract setters, which let the implementation mark itself
     * dirty and rebind.
     */
    protected BrandHandler mHandler;
    protected Brand mCarousel;

    protected CarousalLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    ImageView image, CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.cardView = cardView;
    }

    public abstract void setHandler(BrandHandler handler);

    public abstract void setCarousel(Brand carousel);


    public static CarousalLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static CarousalLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.carousal_layout, viewGroup, attachToParent, bindingComponent);
    }

}
