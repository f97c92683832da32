/*
 * Binds a Currency and a CurrencyHandler to a currency_layout row that holds a name text and a
 * container layout. The model and handler sit in protected fields for the subclass implementing
 * the abstract setters. Instances come from the static inflate methods, which use DataBindingUtil.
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

import lorvilia.opencart.mobikul.handlers.CurrencyHandler;
import lorvilia.opencart.mobikul.model.Currency;

public abstract class CurrencyBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;

    /**
     * Protected so the concrete subclass can keep the values its setters receive.
     */
    protected Currency mCurrency;
    protected CurrencyHandler mHandler;
    public final TextView nameText;

    /**
     * nameText is the first view parameter even though containerLayout is declared first.
     */
    protected CurrencyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView nameText, LinearLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.nameText = nameText;
    }

    public static CurrencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CurrencyBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Returns a binding whose root has no parent yet.
        return DataBindingUtil.inflate(inflater, R.layout.currency_layout, null, false, component);
    }

    public abstract void setCurrency(Currency currency);
    public abstract void setHandler(CurrencyHandler handler);
}
