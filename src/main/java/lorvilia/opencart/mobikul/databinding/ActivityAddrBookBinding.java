/*
 * Declares the address book screen's views as public final fields, so the activity can use them
 * without findViewById. A subclass finds the views and passes them to the constructor. No bindable
 * variables are declared, so the binding holds views only.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** The address book screen (layout activity_addr_book): its list, progress, empty message and add button. */
public abstract class ActivityAddrBookBinding extends ViewDataBinding {
    @NonNull public final Button addNewAddress;
    @NonNull public final LinearLayout addrbookContainer;
    @NonNull public final LinearLayout addrbookdataContainer;
    @NonNull public final LinearLayout addrbookitemslayout;
    @NonNull public final ProgressBar addrbookprogress;
    @NonNull public final RecyclerView addrbookRecyclerView;
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final TextView errorTv;
    /** The toolbar (id toolbar). */
    @NonNull public final View toolbarContainer;

    /**
     * Stores each argument exactly as given, and each must already be the matching view from
     * activity_addr_book. _localFieldCount goes to ViewDataBinding.
     */
    protected ActivityAddrBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addNewAddress, LinearLayout addrbookContainer, LinearLayout addrbookdataContainer,
            LinearLayout addrbookitemslayout, ProgressBar addrbookprogress, RecyclerView addrbookRecyclerView,
            AppBarLayout appBarLayout, LinearLayout bottomLayout, TextView errorTv, View toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewAddress = addNewAddress;
        this.addrbookContainer = addrbookContainer;
        this.addrbookdataContainer = addrbookdataContainer;
        this.addrbookitemslayout = addrbookitemslayout;
        this.addrbookprogress = addrbookprogress;
        this.addrbookRecyclerView = addrbookRecyclerView;
        this.appBarLayout = appBarLayout;
        this.bottomLayout = bottomLayout;
        this.errorTv = errorTv;
        this.toolbarContainer = toolbarContainer;
    }
}
