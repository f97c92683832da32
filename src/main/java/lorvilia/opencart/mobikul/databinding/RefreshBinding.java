/*
 * Keeps the refresh row's container and its text view as final fields. A subclass fills them once
 * through the constructor, and ViewDataBinding supplies the rebinding steps.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The row shown where a section has nothing (layout refresh): a tap loads it again. */
public abstract class RefreshBinding extends ViewDataBinding {
    @NonNull public final LinearLayout refreshContainer;
    @NonNull public final TextView refresh;

    /**
     * Stores the two views exactly as given. A subclass must pass the container first and the text
     * view second.
     */
    protected RefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout refreshContainer, TextView refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshContainer = refreshContainer;
        this.refresh = refresh;
    }
}
