/*
 * Binds an item row. mapBindings fills six slots: the root and three tagged views at 0 to 3, and
 * two id-mapped layouts at 4 and 5. The constructor hands these to the parent as typed views. Two
 * ClickListeners with source ids 1 and 2 send clicks back to onClick, which calls the handler's
 * decrease or increase quantity method with the current item. setHandler and setItem store their
 * value, mark a dirty bit and request a rebind. executeBindings then sets the title from the
 * item's name and attaches the two listeners, but only on a full rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ItemHandler;
import lorvilia.opencart.mobikul.viewmodel.product.ProductViewModel;

/**
 * Binds the product name and routes image and icon clicks to ItemHandler. Dirty bit 0x1 marks the
 * handler, 0x2 the item and 0x4 a full rebind.
 */
public class ItemBaseBindingImpl extends ItemBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These views are found by id at slots 4 and 5, after the root and three tagged views,
        // which gives the six slots mapped below.
        viewIds.put(R.id.newTheme_layout, 4);
        viewIds.put(R.id.qtyLayout, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Attached to the icon. Its source id sends clicks to onClickDecreaseQuantity.
     */
    @NonNull
    private final View.OnClickListener backClickListener;
    /**
     * Attached to the image. Its source id sends clicks to onClickIncreaseQuantity.
     */
    @NonNull
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so work is pending until the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long dirtyFlags = -1;

    public ItemBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private ItemBaseBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewBindings) {
        // Slot order must match the layout: 3 is the image, 2 the title and 1 the icon. Both
        // ImageViews share a type, so swapping 1 and 3 compiles and wires clicks to the other
        // view.
        super(bindingComponent, view, 0, (ImageView) viewBindings[3], (LinearLayout) viewBindings[4], (TextView) viewBindings[2], (LinearLayout) viewBindings[5], (ImageView) viewBindings[1]);
        // Clearing the binding tags gives the views' tag slots back to app code.
        imageView.setTag(null);
        rootLayout = (RelativeLayout) viewBindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        setRootTag(view);
        // Source id 1 belongs to the icon and 2 to the image. onClick switches on these values.
        backClickListener = new ClickListener(this, 1);
        clickListener = new ClickListener(this, 2);
        // Sets 0x4 and requests the first pass, which attaches both listeners and sets the title.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Other source ids are ignored. Each branch reads handler and item at click time and skips
        // the call when no handler is set.
        switch (sourceId) {
            case 1: {
                ItemHandler handler = this.handler;
                ProductViewModel viewModel = this.viewModel;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickDecreaseQuantity(callbackView, viewModel);
                }
                break;
            }
            case 2: {
                ItemHandler handler = this.handler;
                ProductViewModel viewModel = this.viewModel;
                boolean containsHandler = handler != null;
                if (containsHandler) {
                    handler.onClickIncreaseQuantity(callbackView, viewModel);
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(@Nullable ItemHandler aHandler) {
        // Stored before the flag is set. executeBindings never tests bit 0x1, since onClick reads
        // the handler at click time.
        this.handler = aHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable ProductViewModel viewModel) {
        // Bit 0x2 falls inside the 0x6 title check, so the new item's name is bound on the next
        // pass.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.handler == variableId) {
            setHandler((ItemHandler) variable);
        } else if (BR.item == variableId) {
            setItem((ProductViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingVariable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nameValue = null;
        ItemHandler handler = this.handler;
        ProductViewModel viewModel = this.viewModel;
        boolean dataNotNull =  viewModel != null;
        // A null item leaves the name null, so the title is cleared, not kept.
        if ((dirtyFlags & 0x6L) != 0) {
            if (dataNotNull) {
                nameValue = viewModel.getName();
            }
        }
        // Example: flags are 0x4 after construction. If setItem runs before the first pass, they
        // become 0x6, and listeners and title bind together. A later setItem alone gives 0x2,
        // which rebinds the title but leaves the listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, nameValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 over a pending 0x2 loses nothing, because 0x4 also passes the 0x6
            // title check.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock, so the result matches the last write made under it.
            return dirtyFlags != 0;
        }
    }
}
