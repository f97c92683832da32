/*
 * Holds direct references to the product gallery views so code can reach them without looking them
 * up: an app bar, a horizontal scroller, a LinearLayout, a toolbar view and an ExtendedViewPager.
 * A concrete subclass passes each view to the protected constructor, which stores it once in a
 * final field.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import lorvilia.opencart.mobikul.ExtendedViewPager;

/** Base binding of product_gallery: the full-screen product images and their thumbnails. */
public abstract class ProductGalleryBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final HorizontalScrollView smallImageBtnHSV;
    public final LinearLayout smallImageBtnlayout;
    /**
     * Typed only as View, so any Toolbar-specific call needs a cast first.
     */
    public final View toolbar;
    public final ExtendedViewPager viewPager;

    /**
     * Views come in a fixed order after the three base-class arguments, and the two layout
     * parameters are of different types, so a swap fails to compile.
     */
    protected ProductGalleryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, HorizontalScrollView smallImageBtnHSV, LinearLayout smallImageBtnlayout,
            View toolbar, ExtendedViewPager viewPager) {
        // ViewDataBinding must be set up before the fields are assigned; localFieldCount is the
        // number of observable fields the base class tracks.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.smallImageBtnHSV = smallImageBtnHSV;
        this.smallImageBtnlayout = smallImageBtnlayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
