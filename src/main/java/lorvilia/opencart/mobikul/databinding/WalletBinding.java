/*
 * Holds the views of the wallet layout as final fields, so callers reach them directly instead of
 * through findViewById; a concrete subclass calls the protected constructor with each view already
 * found. The layout binds no variables, so setVariable turns down every id.
 * CategoryHandler.onClickTransaction inflates it through DataBindingUtil, sets the title inside
 * the toolbar view and shows the root in a dialog.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** The wallet screen (layout wallet): balance, amount to add, terms, and its tabs. */
public abstract class WalletBinding extends ViewDataBinding {
    @NonNull public final Button addBalance;
    @NonNull public final AppBarLayout appbar;
    @NonNull public final EditText editxtAmt;
    @NonNull public final ViewPager pager;
    @NonNull public final TabLayout tablayout;
    @NonNull public final TextView termsConditons;
    /**
     * Typed as a plain View, so the title TextView inside it has to be found with findViewById on
     * R.id.title.
     */
    @NonNull public final View toolbar;
    @NonNull public final TextView walletBalance;

    protected WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addBalance, AppBarLayout appbar, EditText editxtAmt, ViewPager pager, TabLayout tablayout,
            TextView termsConditons, View toolbar, TextView walletBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBalance = addBalance;
        this.appbar = appbar;
        this.editxtAmt = editxtAmt;
        this.pager = pager;
        this.tablayout = tablayout;
        this.termsConditons = termsConditons;
        this.toolbar = toolbar;
        this.walletBalance = walletBalance;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
