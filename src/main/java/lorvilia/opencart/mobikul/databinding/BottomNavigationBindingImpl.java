/*
 * Wires the four bottom navigation tabs to a BottomNavigationHandler. Each tab container gets its
 * own ClickListener with a source id, and onClick routes that id to the matching handler method: 1
 * home, 2 category, 3 notification, 4 account. setHandler only stores the handler and marks bit
 * 0x1. The listeners are attached on a full refresh (bit 0x2) and read mHandler at click time, so
 * changing the handler needs no rewiring.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.BottomNavigationHandler;

public class BottomNavigationBindingImpl extends BottomNavigationBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Icons, labels and the inner layout take slots 5 to 13 by id. The four clickable
        // containers in slots 1 to 4 are located by binding tags instead.
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.bottom_home, 6);
        sViewsWithIds.put(R.id.bottom_home_tv, 7);
        sViewsWithIds.put(R.id.bottom_category, 8);
        sViewsWithIds.put(R.id.bottom_category_tv, 9);
        sViewsWithIds.put(R.id.bottom_notification, 10);
        sViewsWithIds.put(R.id.bottom_notification_tv, 11);
        sViewsWithIds.put(R.id.bottom_account, 12);
        sViewsWithIds.put(R.id.bottom_profile_tv, 13);
    }

    private final LinearLayout rootLayout;
    /**
     * Each listener is created once in the constructor and reused across every rebind.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public BottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0, the tab containers at 1 to 4 and the id-mapped views at 5 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class parameter order, not slot order. For example, slot
        // 12 comes first and slot 5 sixth.
        super(bindingComponent, root, 0
		, (android.widget.ImageView) bindings[12]
		, (android.widget.ImageView) bindings[8]
		, (android.widget.TextView) bindings[9]
		, (android.widget.ImageView) bindings[6]
		, (android.widget.TextView) bindings[7]
		, (android.widget.LinearLayout) bindings[5]
		, (android.widget.ImageView) bindings[10]
		, (android.widget.TextView) bindings[11]
		, (android.widget.TextView) bindings[13]

		, (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
		, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
		, (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
		, (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        );
        this.categoryLayout.setTag(null);
        this.homeLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.notificationLayout.setTag(null);
        this.accountLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BottomNavigationHandler handler = mHandler;

        // Only a full refresh (0x2) sets the listeners. A handler change alone (0x1) leaves them
        // in place, since they already defer to mHandler.
        if ((dirtyFlags & 0x2L) != 0) {

            this.categoryLayout.setOnClickListener(mCallback2);
            this.homeLayout.setOnClickListener(mCallback1);
            this.notificationLayout.setOnClickListener(mCallback3);
            this.accountLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        BottomNavigationHandler handler = mHandler;



        boolean handlerJavaLangObjectNull = false;


        // With no handler set, a tap does nothing. Each handler method receives the tapped
        // container view.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickHome(callbackArg_0);
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickAccount(callbackArg_0);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickCategory(callbackArg_0);
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onClickNotification(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setHandler(BottomNavigationHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the handler variable is accepted. Any other id returns false, so the caller knows
        // it was not set here.
        if (lorvilia.opencart.mobikul.BR.handler == variableId) {
            setHandler((BottomNavigationHandler) variable);
            return true;
        }
        return false;
    }

    /**
     * Replaces the pending bits rather than adding to them, so an earlier 0x1 is dropped.
     * executeBindings tests only 0x2, so nothing is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including the handler bit, waits for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
