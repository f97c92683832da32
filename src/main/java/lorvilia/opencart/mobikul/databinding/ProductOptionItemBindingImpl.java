/*
 * Binds one product option card: an item supplies the image URL, title, price and required text,
 * and a handler receives clicks on the action text. The setters store the value, set a dirty bit
 * (handler 0x1, item 0x2), notify listeners and request a rebind. invalidateAll sets 0x4.
 * executeBindings then copies the bits under the lock, clears them, and refreshes only the views
 * those bits cover. Clicks go through a single callback object that reads the current handler and
 * item at click time, so changing the handler needs no view update.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.handlers.ProductOptionItemHandler;
import lorvilia.opencart.mobikul.model.ProductOptionItem;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.BR;

/**
 * Implements ClickCallback so the one ClickListener created in the constructor can route clicks
 * back into onClick.
 */
public class ProductOptionItemBindingImpl extends ProductOptionItemBinding implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 9 are found by id; slots 1 to 5 are views not listed here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_layout, 6);
        sViewsWithIds.put(R.id.model, 7);
        sViewsWithIds.put(R.id.unit, 8);
        sViewsWithIds.put(R.id.option_layout, 9);
    }
    
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;
    
    private final CardView rootCardView;
    private final View.OnClickListener clickCallback;

    public ProductOptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root card at 0, five bound views and four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    
    private ProductOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the tags of the root and every bound view after mapping; setRootTag then attaches
        // this binding to the root.
        this.actionText.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.productImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.requiredText.setTag(null);
        setRootTag(root);
        // Created once with callback id 1 and reused; executeBindings only reattaches it when the
        // 0x4 bit is set.
        this.clickCallback = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // Reads the fields at click time, so a handler or item set after the last rebind is still
        // the one used.
        ProductOptionItemHandler handler = this.mHandler;
        boolean handlerJavaLangObjectNull = false;
        ProductOptionItem item = this.mItem;

        // A click with no handler set is ignored; a null item is passed through to the handler
        // unchanged.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onClick(callbackArg_0, item);
        }
    }

    @Override
    public void setItem(ProductOptionItem item) {
        this.mItem = item;
        synchronized(this) {
            // Item bit 0x2 is covered by the 0x6 mask in executeBindings, so the next pass
            // refreshes the image and the three texts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(ProductOptionItemHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Handler bit 0x1 falls outside both masks, so a handler change alone refreshes no
            // views; the click callback picks it up by reading mHandler directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the handler and item ids; the cast throws ClassCastException if
        // the value has the wrong type.
        if (BR.handler == variableId) {
            setHandler((ProductOptionItemHandler) variable);
        } else if (BR.item == variableId) {
            setItem((ProductOptionItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductOptionItemHandler handler = this.mHandler;
        ProductOptionItem item = this.mItem;
        String itemPhotoUrl = null;
        String itemTitle = null;
        String itemRequired = null;
        String itemPrice = null;

        // Getters run only when 0x2 or 0x4 is set and an item exists; with a null item all four
        // values stay null. Example: after setItem alone the flags are 0x2, and 0x2 & 0x6 = 2
        // takes this branch.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            itemPhotoUrl = item.getPhotoUrl();
            itemTitle = item.getTitle();
            itemRequired = item.getRequired();
            itemPrice = item.getPrice();
        }

        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and not again
        // after setItem or setHandler.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionText.setOnClickListener(clickCallback);
        }
        // A null item reaches here with null values, so the texts are set to null and loadImage
        // receives a null URL rather than the views keeping old content.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImage(this.productImage, itemPhotoUrl, null);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.priceText, itemPrice);
            TextViewBindingAdapter.setText(this.requiredText, itemRequired);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: any pending 0x1 or 0x2 bit is dropped, but 0x4 already
            // makes the next pass refresh every item view and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
