/*
 * Binds the seller form in both directions. setShop registers the shop model for change notices
 * and marks it dirty, executeBindings copies its shop name and description into the two edit
 * texts, and text watchers push each edit back into the model. The save button's ClickListener
 * calls onClick, which hands the current shop to the handler. The dirty bits are 0x1 for shop
 * replaced, 0x2 for handler, 0x4 and 0x8 for per-field notices from the shop, and 0x10 for a full
 * refresh.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.uk.kissvape.app.R;

import com.google.android.material.button.MaterialButton;

import lorvilia.opencart.mobikul.data.seller.SellerModel;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.BecomeSellerHandler;

public class BecomeSellerBindingImpl extends BecomeSellerBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text input layout is found by id. The other slots come from binding tags.
        sViewsWithIds.put(R.id.shop_layout, 4);
    }

    private final LinearLayout rootLayout;
    private final MaterialButton saveButton;
    private final View.OnClickListener mCallback1;

    // writes the edited description back into the shop model
    private InverseBindingListener descriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of the description. When no shop is set, the typed text is not
            // stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionEdit);
            SellerModel shop = mShop;
            if (shop != null) {
                shop.setDescription(callbackArg_0);
            }
        }
    };
    // writes the edited shop name back into the shop model
    private InverseBindingListener shopNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shopNameEdit);
            SellerModel shop = mShop;
            if (shop != null) {
                shop.setShopName(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public BecomeSellerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BecomeSellerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot. setShop uses it through updateRegistration(0,
        // shop), so notices from the shop reach onFieldChange.
        super(bindingComponent, root, 1
		, (android.widget.EditText) bindings[2]
		, (android.widget.EditText) bindings[1]
		, (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
        this.descriptionEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.saveButton.setTag(null);
        this.shopNameEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
    /**
     * Slot number of the shop registration; onFieldChange receives it as localFieldId.
     */
    private static final int REBIND_SHOP = 0;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case REBIND_SHOP :
                return onChangeShop((SellerModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole shop bit, 0x1. Id 7 sets 0x4, which rereads only the shop name,
     * and id 8 sets 0x8, which rereads only the description. Any other id returns false and causes
     * no rebind.
     */
    private boolean onChangeShop(SellerModel shop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shopShopName = null;
        String shopDescription = null;
        BecomeSellerHandler handler = mHandler;
        SellerModel shop = mShop;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x1 | 0x4 | 0x10, so the name is reread when the shop is replaced, its name
            // notice arrives or everything is refreshed. A description-only change (0x8) leaves
            // the name field untouched.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (shop != null) {
                        // read shop.shopName
                        shopShopName = shop.getShopName();
                    }
            }
            // 0x19 is 0x1 | 0x8 | 0x10, which applies the same rule to the description.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (shop != null) {
                        // read shop.description
                        shopDescription = shop.getDescription();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionEdit, shopDescription);
        }
        // The watchers and the click listener are attached only on a full refresh. setTextWatcher
        // replaces any watcher it attached earlier, so repeated refreshes do not stack them.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionEditandroidTextAttrChanged);
            this.saveButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.shopNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, shopNameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.shopNameEdit, shopShopName);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields when tapped, so the latest handler and shop are used. There is a single
        // source, so sourceId is not checked, and a null shop is passed as is.
        BecomeSellerHandler handler = mHandler;
        SellerModel shop = mShop;



        boolean handlerJavaLangObjectNull = false;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onSaveClick(shop);
        }
    }

    @Override
    public void setHandler(BecomeSellerHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShop(SellerModel shop) {
        // Moves the observer registration to the new shop before storing it, so notices from a
        // previous shop stop marking this binding dirty.
        updateRegistration(0, shop);
        this.mShop = shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (lorvilia.opencart.mobikul.BR.handler == variableId) {
            setHandler((BecomeSellerHandler) variable);
            return true;
        }
        if (lorvilia.opencart.mobikul.BR.shop == variableId) {
            setShop((SellerModel) variable);
            return true;
        }
        return false;
    }
}
