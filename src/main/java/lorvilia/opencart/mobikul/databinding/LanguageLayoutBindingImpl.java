/*
 * Turns a Language into the title and subtitle of a picker row and routes taps on the inner
 * container to LanguageHandler.onLanguageClick. The two setters store their value and raise a
 * dirty bit, and executeBindings later reads the bits under a lock to decide what to redraw. Bit
 * 0x2 means a new language, 0x4 a full rebind, and 0x1 a new handler, which on its own redraws
 * nothing. The handler is read only at click time, so it can be set before or after the language.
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

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.LanguageHandler;
import lorvilia.opencart.mobikul.model.Language;
import lorvilia.opencart.mobikul.utils.StringUtils;

/**
 * Shows one Language as a title and a subtitle. Both turn the accent colour when its code matches
 * the selected code.
 */
public class LanguageLayoutBindingImpl extends LanguageLayoutBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are matched by id: all four slots (0–3) are found by layout tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final RelativeLayout container2;
    private final TextView subtitle;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Holds all bits until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LanguageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private LanguageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the base class's title and slot 1 its container, while slot 0 is the root
        // RelativeLayout and slot 2 the subtitle.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]);
        this.title.setTag(null);
        this.container2 = (RelativeLayout) bindings[0];
        this.container2.setTag(null);
        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Called last so the first pass finds clickListener and every view field assigned; it sets
        // bit 0x4, which makes that pass attach the listener.
        invalidateAll();
    }

    /**
     * Despite its name, the local flag is true when the handler is present. A null handler drops
     * the click, and language may be passed on as null.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        LanguageHandler languageHandler1 = this.languageHandler;
        Language language2 = this.language;

        boolean languageHandlerJavaLangObjectNull2 = (languageHandler1) != (null);
        if (languageHandlerJavaLangObjectNull2) {
            languageHandler1.onLanguageClick(callbackView, language2);
        }
    }

    @Override
    public void setLanguage(Language language) {
        // Example: with only 0x2 set, executeBindings passes the 0x6 test and redraws texts and
        // colours, but it fails the 0x4 test, so the listener is not reattached.
        this.language = language;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLanguageHandler(LanguageHandler languageHandler) {
        // 0x1 lies outside both masks, so a handler change alone makes the next pass redraw
        // nothing, and onClick picks up the new handler on the next tap.
        this.languageHandler = languageHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // raises a fresh bit and another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LanguageHandler languageHandler = this.languageHandler;
        Language language = this.language;
        int subtitleTextColor = 0;
        int titleTextColor = 0;
        String languageTitle = null;
        String originalName = null;


        if ((dirtyFlags & 0x6) != 0) {
            String selectedCode = null;
            String code = null;


            // With a null language all four strings stay null, and the title and subtitle then
            // receive null text.
            if (language != null) {
                selectedCode = language.getSelectedCode();
                code = language.getCode();
                languageTitle = language.getTitle();
                originalName = language.getOriginalName();
            }


            // A null language passes two null codes to isSelected. The colours below then depend
            // only on its result.
            boolean selected = StringUtils.isSelected(code, selectedCode);
            if ((dirtyFlags & 0x6) != 0) {
                if (selected) {
                    // Two bits per branch because two colour expressions (title and subtitle)
                    // depend on the same condition.
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }


            // When isSelected returns true both views get accent_color, and otherwise both get
            // gray, each colour resolved against its own view.
            subtitleTextColor = selected ? getColorFromResource(this.subtitle, R.color.accent_color) : getColorFromResource(this.subtitle, R.color.gray);
            titleTextColor = selected ? getColorFromResource(this.title, R.color.accent_color) : getColorFromResource(this.title, R.color.gray);
        }

        if ((dirtyFlags & 0x6) != 0) {
            TextViewBindingAdapter.setText(this.title, languageTitle);
            this.title.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.subtitle, originalName);
            this.subtitle.setTextColor(subtitleTextColor);
        }
        // The listener goes on the inner container, not the root RelativeLayout, and only on a
        // full rebind.
        if ((dirtyFlags & 0x4) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any pending 0x1 or 0x2 bits, which loses nothing because 0x4
            // alone passes both the 0x6 and the 0x4 tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a handler-only change reports pending work even though its
            // pass redraws nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.item sets the language and BR.languageHandler the handler, and any other id returns
        // false and changes nothing. A value of the wrong type fails the cast with
        // ClassCastException.
        if (lorvilia.opencart.mobikul.BR.item == variableId) {
            setLanguage((Language) variable);
        } else if (lorvilia.opencart.mobikul.BR.languageHandler == variableId) {
            setLanguageHandler((LanguageHandler) variable);
        } else {
            return false;
        }
        return true;
    }
}
