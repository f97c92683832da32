/*
 * Abstract binding for the fragment_detail_feature layout that exposes a toolbar and a
 * LinearLayout stored in the field recyclerView. Both inflate methods end in
 * DataBindingUtil.inflate, and the shorter one supplies the default binding component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class DetailFeatureBinding extends ViewDataBinding {
    public final LinearLayout recyclerView;
    public final Toolbar toolbar;

    /**
     * Stores views that the subclass has already found. The constructor does no lookup itself.
     */
    protected DetailFeatureBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , LinearLayout recyclerView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent().
     */
    public static DetailFeatureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_detail_feature through DataBindingUtil. root and attachToRoot
     * behave as they do in LayoutInflater.
     */
    public static DetailFeatureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_detail_feature, root, attachToRoot, bindingComponent);
    }

}
