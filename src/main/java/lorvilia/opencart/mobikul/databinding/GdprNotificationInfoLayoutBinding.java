/*
 * Base type for the GDPR notice layout binding. It exposes the close button and content text as
 * fields set once in the constructor. Both inflate methods build it from the
 * gdpr_notification_info_layout resource through DataBindingUtil.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

public abstract class GdprNotificationInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView contentText;

    protected GdprNotificationInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button closeButton
            , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentText = contentText;
    }

    @NonNull
    public static GdprNotificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GdprNotificationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself; the one-argument overload passes the default binding component.
        return DataBindingUtil.inflate(inflater, R.layout.gdpr_notification_info_layout, null, false, bindingComponent);
    }
}
