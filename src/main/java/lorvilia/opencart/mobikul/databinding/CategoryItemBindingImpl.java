/*
 * Fills a home page product card from a HomePageAdapteModel and sends taps on the card to a
 * CategoryHandler. setCategoryItem raises bit 0x2 and setCategoryHandler raises 0x1.
 * executeBindings refreshes the image, name and price for 0x2 or for a full rebind (0x4), and
 * attaches the single listener only on a full rebind. onClick reads the handler and item when the
 * tap happens.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import co.uk.kissvape.app.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.CategoryHandler;
import lorvilia.opencart.mobikul.model.HomePageAdapteModel;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.utils.StringUtils;

/** A home product card (layout category_item): image, name and price; a click opens the product. */
public class CategoryItemBindingImpl extends CategoryItemBinding implements ClickListener.ClickCallback {
    /**
     * Every view except the root is found by id, in slots 1 to 9. The root is slot 0, so
     * mapBindings gets 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.sub_container, 3);
        sViewsWithIds.put(R.id.thumbnail_image, 4);
        sViewsWithIds.put(R.id.badge_image, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.price_text, 8);
        sViewsWithIds.put(R.id.stock_text, 9);
    }

    private final View.OnClickListener mCallback1;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (CardView) bindings[2],
                (ImageView) bindings[4], (RelativeLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (ImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, so the caller knows the value was not taken. A value of
        // the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setCategoryItem((HomePageAdapteModel) variable);
        } else if (BR.handler == variableId) {
            setCategoryHandler((CategoryHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCategoryItem(@Nullable HomePageAdapteModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setCategoryHandler(@Nullable CategoryHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageAdapteModel item = this.item;
        // A handler change alone gives 0x1, and 0x1 & 0x6 is 0, so nothing is redrawn. A null item
        // also skips this block, so the card keeps the image and texts it already shows.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            BindingAdapters.loadImage(this.thumbnailImage, item.getImage());
            TextViewBindingAdapter.setText(this.nameText, item.getName());
            // formatPrice gets the raw price, the discount and the price, in that order. Its
            // result is the only text written to priceText.
            TextViewBindingAdapter.setText(this.priceText, StringUtils.formatPrice(item.getRawPrice(), item.getDiscount(), item.getPrice()));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because only one listener exists. The tap passes the clicked view
        // and the current item, which is null if setCategoryItem was never called.
        CategoryHandler handler = this.handler;
        if (handler != null) {
            handler.onClickProduct(callbackArg_0, this.item);
        }
    }
}
