/*
 * Declares the view fields of a downloads-list row and a factory that inflates the row's layout. A
 * concrete subclass supplies the resolved views through the protected constructor, and each field
 * keeps the same view for the binding's whole life. The row exposes no bindable variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.card.MaterialCardView;

/** One row of the downloads list (layout item_my_downloadable_product). */
public abstract class ItemMyDownloadableProductBinding extends ViewDataBinding {
    @NonNull public final TextView date;
    @NonNull public final ImageView downloadBtn;
    @NonNull public final LinearLayout innerContainer;
    @NonNull public final MaterialCardView myDownloadsCardView;
    @NonNull public final TextView orderNo;
    @NonNull public final TextView size;
    @NonNull public final TextView title;

    /**
     * Passes the binding component, root view and local field count up to ViewDataBinding, then
     * stores each view the subclass resolved, so the seven views must arrive in this parameter
     * order.
     */
    protected ItemMyDownloadableProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView date, ImageView downloadBtn, LinearLayout innerContainer, MaterialCardView myDownloadsCardView,
            TextView orderNo, TextView size, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.downloadBtn = downloadBtn;
        this.innerContainer = innerContainer;
        this.myDownloadsCardView = myDownloadsCardView;
        this.orderNo = orderNo;
        this.size = size;
        this.title = title;
    }

    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and returns the binding for that layout.
     */
    @NonNull
    public static ItemMyDownloadableProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_my_downloadable_product, root, attachToRoot);
    }

    /**
     * Returns false for every id, so callers learn that no variable was set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
