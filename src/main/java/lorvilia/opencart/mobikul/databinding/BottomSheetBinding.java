/*
 * Abstract binding for the fragment_bottom_sheet layout that holds final references to its error
 * text, toolbar and web view. The two inflate methods pass layout inflation to DataBindingUtil and
 * return the result as this type; the shorter one supplies the default binding component.
 */
package lorvilia.opencart.mobikul.databinding;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public final TextView errorText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.webkit.WebView webView;

    /**
     * Only stores the views that a subclass has already located. _localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected BottomSheetBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView errorText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), so an app-wide default binding component, if one
     * is set, applies here too.
     */
    public static BottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_bottom_sheet under root. When attachToRoot is false, root only
     * supplies layout parameters, as with LayoutInflater.
     */
    public static BottomSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, bindingComponent);
    }

}
