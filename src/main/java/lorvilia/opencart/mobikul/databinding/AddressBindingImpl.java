/*
 * Fills the address layout from an AddressModel and forwards the button click to an
 * AddressHandler. Each setter stores its variable, ORs a bit into mDirtyFlags (0x1 for the
 * handler, 0x2 for the product) and requests a rebind. executeBindings later takes and clears the
 * flags under the object's lock and updates only the views whose bits are set. Bit 0x4, which the
 * constructor sets through invalidateAll, fills the texts on the first pass and attaches the click
 * listener once.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.data.AddressModel;
import lorvilia.opencart.mobikul.handlers.AddressHandler;

public class AddressBindingImpl extends AddressBinding implements ClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final RelativeLayout mboundView0;
  private final MaterialButton mboundView2;

  // listeners
  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
   * any rebind runs.
   */
  private long mDirtyFlags = -1L;

  public AddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the layout's views into an eight-slot array, which the private
    // constructor then indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * The slot indices fix which view becomes which field: 1 last name, 3 first name, 4 postcode, 5
   * street, 6 city, 7 country, 0 the root layout and 2 the button.
   */
  private AddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
    );
    // Each bound view's tag is reset to null once the view is held in a field.
    this.firstNameView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    this.lastNameView.setTag(null);
    this.streetView.setTag(null);
    this.cityView.setTag(null);
    this.postcodeView.setTag(null);
    this.countryView.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickListener(this, 1);

    // This call must come after mCallback1 is built, because the 0x4 pass it requests attaches
    // that listener to the button.
    invalidateAll();
  }

  /**
   * Receives clicks routed through mCallback1. It reads the handler and product at click time, so
   * a click always passes the model that is current then. It does nothing while no handler is set,
   * and a null product is passed on as is.
   */
  @Override
  public final void onClick(int sourceId, View view) {
    AddressHandler mHandler = this.mHandler;
    AddressModel mProduct = this.mProduct;
    boolean mHandlerJavaLangObjectNull = (mHandler) == (null);
    if (!mHandlerJavaLangObjectNull) {
      mHandler.onAddressClick(mProduct);
    }
  }

  /**
   * Sets bit 0x2. The six texts are refreshed at the next executeBindings, not here.
   */
  @Override
  public void setProduct(AddressModel product) {
    super.mProduct = product;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  /**
   * Bit 0x1 is never tested in executeBindings, so a new handler changes nothing on screen.
   * onClick reads the field when the button is clicked.
   */
  @Override
  public void setHandler(AddressHandler handler) {
    super.mHandler = handler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Returns false because no observable fields are registered; the local field count is 0.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Taking and zeroing the flags in one locked step means a setter that runs during this pass
   * leaves its bit for the next pass instead of losing it.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    AddressHandler mHandler = this.mHandler;
    AddressModel mProduct = this.mProduct;

    String productCpostcode = null;
    String productCcountry = null;
    String productCcity = null;
    String productCfirstname = null;
    String productClastname = null;
    String productCaddress = null;

    // Mask 0x6 covers the product bit and the initial 0x4 bit, so the first pass fills the texts
    // even if setProduct was never called. For example, 0x4 & 0x6 = 0x4, while a handler-only 0x1
    // & 0x6 = 0 skips the texts.
    long productDirty = (dirtyFlags & 0x6L);
    // With a null product all six strings stay null, so the views below receive null text.
    if (productDirty != 0 && mProduct != null) {
      productCcountry = mProduct.getCountry();
      productCcity = mProduct.getCity();
      productCaddress = mProduct.getAddress();
      productCfirstname = mProduct.getFirstName();
      productClastname = mProduct.getLastName();
      productCpostcode = mProduct.getPostcode();
    }

    if (productDirty != 0) {
      TextViewBindingAdapter.setText(this.firstNameView, productCfirstname);
      TextViewBindingAdapter.setText(this.lastNameView, productClastname);
      TextViewBindingAdapter.setText(this.streetView, productCaddress);
      TextViewBindingAdapter.setText(this.cityView, productCcity);
      TextViewBindingAdapter.setText(this.postcodeView, productCpostcode);
      TextViewBindingAdapter.setText(this.countryView, productCcountry);
    }
    // Only the 0x4 pass attaches the listener. It never needs replacing, since onClick reads the
    // fields at click time.
    if ((dirtyFlags & 0x4) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
    }
  }

  /**
   * Replaces the flags with 0x4 rather than ORing it in; 0x4 covers every view update that
   * executeBindings makes.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set, including the handler bit 0x1, which causes no view change.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  /**
   * Routes a BR id to its typed setter. A value of the wrong type throws ClassCastException, and
   * an unknown id returns false without changing anything.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (lorvilia.opencart.mobikul.BR.handler == variableId) {
      setHandler((AddressHandler) variable);
    } else if (lorvilia.opencart.mobikul.BR.product == variableId) {
      setProduct((AddressModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
