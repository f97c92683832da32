/*
 * Backs the category product list screen, whose only variable is a ProductHandler. The constructor
 * maps 20 views, clears their layout tags and builds three listeners, each with a source id.
 * executeBindings attaches the listeners once, on the full rebind that invalidateAll requests.
 * Clicks come back through onClick, which calls the handler method for that id, using whatever
 * handler is set at that moment.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ProductHandler;

/**
 * Concrete category-list binding. It wires three clickable views to ProductHandler. Bit 0x1 marks
 * a handler change, 0x2 a full rebind.
 */
public class CategoryBindingImpl extends CategoryBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 5 to 19 are found by id. Slots 0 to 4 are the root and tagged views, so
        // mapBindings needs 20 slots.
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.listCategoryContainer, 6);
        viewIds.put(R.id.notificationLayout, 7);
        viewIds.put(R.id.notificationMessage, 8);
        viewIds.put(R.id.line2, 9);
        viewIds.put(R.id.funtionBar, 10);
        viewIds.put(R.id.shop_by_button_layout, 11);
        viewIds.put(R.id.sort_by_button_layout, 12);
        viewIds.put(R.id.view_switcher_button_layout, 13);
        viewIds.put(R.id.view1, 14);
        viewIds.put(R.id.view2, 15);
        viewIds.put(R.id.subCategoryRecyclerView, 16);
        viewIds.put(R.id.my_recycler_view, 17);
        viewIds.put(R.id.error_tv, 18);
        viewIds.put(R.id.listcategoryRequestBar, 19);
    }

    /**
     * Go by source id and target view, not by name. onShopByListener has id 3 and goes to the view
     * switcher button, and onViewSwitcherListener has id 1 and goes to the subtitle text.
     */
    @NonNull
    private final View.OnClickListener onShopByListener;
    @NonNull
    private final View.OnClickListener onSortByListener;
    @NonNull
    private final View.OnClickListener onViewSwitcherListener;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public CategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 20 slots cover indexes 0 to 19. The highest index is listcategoryRequestBar at 19.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, includes, viewIds));
    }

    private CategoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewBindings) {
        // Fields follow constructor position, not id names. For example, slot 16
        // (subCategoryRecyclerView) becomes productRecycler, slot 17 (my_recycler_view) becomes
        // categoryRecycler, and slot 18 (error_tv) becomes titleText.
        super(bindingComponent, view, 0, (AppBarLayout) viewBindings[1], (TextView) viewBindings[18], (TextView) viewBindings[2], (LinearLayout) viewBindings[10], (View) viewBindings[9], (RelativeLayout) viewBindings[6], (ProgressBar) viewBindings[19], (RelativeLayout) viewBindings[0], (RecyclerView) viewBindings[17], (LinearLayout) viewBindings[7], (TextView) viewBindings[8], (LinearLayout) viewBindings[11], (TextView) viewBindings[3], (LinearLayout) viewBindings[12], (RecyclerView) viewBindings[16], (View) viewBindings[5], (View) viewBindings[14], (View) viewBindings[15], (ImageButton) viewBindings[4], (LinearLayout) viewBindings[13]);
        // Only the views that had layout tags are cleared. Views found through viewIds had none.
        appBarLayout.setTag(null);
        subtitleText.setTag(null);
        categoryRootLayout.setTag(null);
        sortByText.setTag(null);
        viewSwitcherButton.setTag(null);
        setRootTag(view);
        // Source ids: view switcher button 3, sort-by text 2, subtitle text 1.
        onShopByListener = new ClickListener(this, 3);
        onSortByListener = new ClickListener(this, 2);
        onViewSwitcherListener = new ClickListener(this, 1);
        // Called after the listeners exist, so the scheduled first pass can attach them.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // By the cases, a subtitle click calls onClickShopBy, sort-by calls onClickSortBy and the
        // view switcher button calls onClickViewSwitcher. Nothing happens while the handler is
        // null, and other ids are ignored.
        switch (sourceId) {
            case 1: {
                ProductHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickShopBy(callbackView);
                }
                break;
            }
            case 2: {
                ProductHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickSortBy(callbackView);
                }
                break;
            }
            case 3: {
                ProductHandler handler = this.handler;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickViewSwitcher(callbackView);
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(@Nullable ProductHandler aHandler) {
        // The field is written first. The next click uses the new handler, because onClick reads
        // it at that moment.
        this.handler = aHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted. Any other id returns false and leaves the binding as it
        // was, and a value that is not a ProductHandler throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((ProductHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen under one lock. A setHandler during this pass stays
        // pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Unused here. Clicks read the handler when they happen.
        ProductHandler aHandler = this.handler;

        // Listeners attach only on a full rebind. After construction, setHandler alone gives 0x1,
        // and 0x1 & 0x2 is zero, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.subtitleText.setOnClickListener(onViewSwitcherListener);
            this.sortByText.setOnClickListener(onSortByListener);
            this.viewSwitcherButton.setOnClickListener(onShopByListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 is dropped, since no binding depends on it.
            dirtyFlags = 0x2L;
        }
        // Schedules a pass instead of binding now, so changes made before it runs are handled
        // together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first pass, and after each setHandler or
            // invalidateAll until the next one.
            return dirtyFlags != 0;
        }
    }
}
