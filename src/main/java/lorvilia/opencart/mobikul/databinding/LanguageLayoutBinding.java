/*
 * Binds the language_layout row, a title TextView and a LinearLayout container, to a Language and
 * a LanguageHandler held in protected fields. The static inflate pair builds the layout without a
 * parent, and concrete subclasses implement the two setters that receive the language and its
 * handler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.LanguageHandler;
import lorvilia.opencart.mobikul.model.Language;

public abstract class LanguageLayoutBinding extends ViewDataBinding {

    // views
    public final TextView title;
    public final LinearLayout container;
    // variables
    protected Language language;
    protected LanguageHandler languageHandler;


    protected LanguageLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView title, LinearLayout container) {
        super(bindingComponent, root_, localFieldCount);
        this.title = title;
        this.container = container;
    }

    public static LanguageLayoutBinding inflate(LayoutInflater inflater) {
        // Shorthand that uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LanguageLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the root comes back unattached and without
        // parent layout params.
        return DataBindingUtil.inflate(inflater, R.layout.language_layout, null, false, bindingComponent);
    }


    /**
     * Abstract, so how the language reaches title is decided by the concrete subclass.
     */
    public abstract void setLanguage(Language language);

    public abstract void setLanguageHandler(LanguageHandler languageHandler);
}
