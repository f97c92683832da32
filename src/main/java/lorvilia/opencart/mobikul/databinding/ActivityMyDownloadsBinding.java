/*
 * Holds the downloads screen's views as final fields that a subclass fills once through the
 * protected constructor. The layout declares no variables, so setVariable refuses every id and
 * these fields are the only way code reaches the views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/** The downloads screen (layout activity_my_downloads): its list, messages and progress bars. */
public abstract class ActivityMyDownloadsBinding extends ViewDataBinding {
    /**
     * The app bar and the root layout are the two views the subclass takes from binding slots 1
     * and 0, found by binding tag instead of by id.
     */
    @NonNull public final AppBarLayout appBar;
    /**
     * No binding expression writes to any of these views, so all their text and visibility changes
     * come from code that holds this binding.
     */
    @NonNull public final TextView errorTv;
    @NonNull public final RelativeLayout listContainer;
    @NonNull public final RelativeLayout rootLayout;
    /** Shown while a further page loads. */
    @NonNull public final ProgressBar myDownloadableProductRequestBar;
    @NonNull public final LinearLayout mydownloadsContainer;
    @NonNull public final ListView mydownloadsLayout;
    /** Shown until the first page arrives. */
    @NonNull public final ProgressBar mydownloadsprogress;
    /** The toolbar (id toolbar). */
    @NonNull public final View toolbarContainer;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then stores each
     * view. The subclass must pass the views in exactly this parameter order, because two
     * ProgressBars and two RelativeLayouts would accept each other's slot without a cast error.
     */
    protected ActivityMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, TextView errorTv, RelativeLayout listContainer, RelativeLayout rootLayout,
            ProgressBar myDownloadableProductRequestBar, LinearLayout mydownloadsContainer, ListView mydownloadsLayout,
            ProgressBar mydownloadsprogress, View toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.errorTv = errorTv;
        this.listContainer = listContainer;
        this.rootLayout = rootLayout;
        this.myDownloadableProductRequestBar = myDownloadableProductRequestBar;
        this.mydownloadsContainer = mydownloadsContainer;
        this.mydownloadsLayout = mydownloadsLayout;
        this.mydownloadsprogress = mydownloadsprogress;
        this.toolbarContainer = toolbarContainer;
    }

    /**
     * Returns false for every id, telling the runtime that no variable was set. A caller that
     * passes a variable gets neither an error nor any effect.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
