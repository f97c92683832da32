/*
 * Holds the address panel's views for a subclass that supplies them through the constructor. These
 * are the add button, three nested layouts, a progress bar, the address RecyclerView and the
 * new-address layout. The class declares no variables and no binding logic.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The account dashboard's address panel (layout fragment_dashboard_my_address): its list, progress and add button. */
public abstract class FragmentDashboardMyAddressBinding extends ViewDataBinding {
    /** The add-new-address button (id addNewAddress). */
    @NonNull public final Button addButton;
    @NonNull public final LinearLayout addrbookContainer;
    @NonNull public final LinearLayout addrbookdataContainer;
    @NonNull public final LinearLayout addrbookitemslayout;
    @NonNull public final ProgressBar addrbookprogress;
    @NonNull public final RecyclerView addressLayout;
    @NonNull public final LinearLayout newAddress;

    protected FragmentDashboardMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button addButton, LinearLayout addrbookContainer, LinearLayout addrbookdataContainer,
            LinearLayout addrbookitemslayout, ProgressBar addrbookprogress, RecyclerView addressLayout,
            LinearLayout newAddress) {
        // localFieldCount goes to ViewDataBinding unchanged, and each view is then stored exactly
        // as it was passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addrbookContainer = addrbookContainer;
        this.addrbookdataContainer = addrbookdataContainer;
        this.addrbookitemslayout = addrbookitemslayout;
        this.addrbookprogress = addrbookprogress;
        this.addressLayout = addressLayout;
        this.newAddress = newAddress;
    }
}
