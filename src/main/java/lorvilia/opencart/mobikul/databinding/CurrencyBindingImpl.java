/*
 * Binds one currency row. It shows the name and left symbol from a Currency and colours both by
 * whether the currency's code equals its value. A tap on the row container calls the
 * CurrencyHandler with the current currency. setCurrency and setHandler set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, recomputes text and
 * colour together when the currency bit or the full-rebind bit is set, and attaches the listener
 * only on a full rebind. setVariable maps BR.item to the currency and BR.handler to the handler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.CurrencyHandler;
import lorvilia.opencart.mobikul.model.Currency;
import lorvilia.opencart.mobikul.utils.StringUtils;

/**
 * Row binding for a currency. It adds a private secondary text view that shows the left symbol and
 * is not exposed on CurrencyBinding.
 */
public class CurrencyBindingImpl extends CurrencyBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. All four slots come from binding tags: root 0, container 1,
        // secondary text 2 and name 3.
        sViewsWithIds = null;
    }
    
    /**
     * Bit 0x1 marks a handler change, 0x2 a currency change and 0x4 a full rebind.
     */
    private long dirtyFlags = -1L;
    
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickCallback;
    private final TextView secondaryText;

    public CurrencyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root, the container, the secondary text and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private CurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each of the four views, once they
        // are stored.
        this.nameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        this.containerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Id 1 comes back as callbackId in onClick, where it is not checked.
        this.clickCallback = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
        // Narrows the all-set starting flags to 0x4, so the first pass fills text and colour and
        // also attaches the listener.
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // Looked up at click time, so the current handler and currency are used. A null handler
        // ignores the click.
        CurrencyHandler handler = this.mHandler;
        boolean handlerJavaLangObjectNull = false;
        Currency currency = this.mCurrency;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // The currency is passed as it is and is null if setCurrency was never called.
            handler.onClick(callbackArg_0, currency);
        }
    }

    @Override
    public void setCurrency(Currency currency) {
        // Only marks the currency bit and schedules a rebind; the text and colours change on the
        // next pass.
        this.mCurrency = currency;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(CurrencyHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // No test in executeBindings looks at 0x1, because onClick reads mHandler directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CurrencyHandler handler = this.mHandler;
        Currency currency = this.mCurrency;
        String currencyName = null;
        String currencyValue = null;
        String currencyCode = null;
        String currencySymbolLeft = null;
        boolean stringUtilsEqualsCurrencyCodeCurrencyValue = false;
        int textviewNametextViewTextColor = 0;
        int textviewSecondarytextViewTextColor = 0;

        // Text and colours are recomputed in the same pass, so the colour never lags the text.
        // With a null currency all four strings stay null and are passed to StringUtils.equals as
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (currency != null) {
                currencyName = currency.getName();
                currencyCode = currency.getCode();
                currencyValue = currency.getValue();
                currencySymbolLeft = currency.getSymbolLeft();
            }

            // the matching currency is shown in the accent colour
            stringUtilsEqualsCurrencyCodeCurrencyValue = StringUtils.equals(currencyCode, currencyValue);
            if((dirtyFlags & 0x6L) != 0) {
                if(stringUtilsEqualsCurrencyCodeCurrencyValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // For example, code EUR with value EUR picks accent_color for both views, while code
            // EUR with value GBP picks gray.
            if (stringUtilsEqualsCurrencyCodeCurrencyValue) {
                // Each colour is resolved through the target view's own context.
                textviewNametextViewTextColor = getColorFromResource(this.nameText, R.color.accent_color);
                textviewSecondarytextViewTextColor = getColorFromResource(this.secondaryText, R.color.accent_color);
            } else {
                textviewNametextViewTextColor = getColorFromResource(this.nameText, R.color.gray);
                textviewSecondarytextViewTextColor = getColorFromResource(this.secondaryText, R.color.gray);
            }
        }
        // Uses the same mask as the block above, so the text and colour values written here are
        // always the ones just computed there.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, currencyName);
            this.nameText.setTextColor(textviewNametextViewTextColor);
            TextViewBindingAdapter.setText(this.secondaryText, currencySymbolLeft);
            this.secondaryText.setTextColor(textviewSecondarytextViewTextColor);
        }
        // The listener is attached only on a full rebind. onClick reads the handler itself, so
        // setHandler needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.containerLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter or
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not a Currency throws ClassCastException at this cast. An unknown id
        // returns false and changes nothing.
        if (lorvilia.opencart.mobikul.BR.item == variableId) {
            setCurrency((Currency) variable);
        } else if (lorvilia.opencart.mobikul.BR.handler == variableId) {
            setHandler((CurrencyHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
