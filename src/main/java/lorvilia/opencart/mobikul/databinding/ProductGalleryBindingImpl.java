/*
 * Maps the product gallery layout into the fields of ProductGalleryBinding. mapBindings gathers
 * six views, the private constructor casts them, and there are no variables or observed fields to
 * bind. invalidateAll marks one pass as pending, and executeBindings only clears that mark.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import lorvilia.opencart.mobikul.ExtendedViewPager;

/**
 * Binds the product gallery layout with no expressions; it holds only the root, the app bar and
 * the four views mapped below.
 */
public class ProductGalleryBindingImpl extends ProductGalleryBinding {
  
  /**
   * Null because no included layouts need resolving.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null; 
  private static final SparseIntArray sViewsWithIds; 
  static  
  { 
    sViewsWithIds = new SparseIntArray(); 
    // Slot 0 is the root and slot 1 the app bar. These ids fill slots 2 to 5 of the 6 that
    // mapBindings allocates.
    sViewsWithIds.put(co.uk.kissvape.app.R.id.toolbar, 2); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.view_pager, 3); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.smallImageBtnHSV, 4); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.smallImageBtnlayout, 5); 
  } 
  // views
  private final RelativeLayout rootLayout; 
  
  /**
   * Stays all ones until invalidateAll narrows it to 0x1, so a pending rebind is reported from
   * construction on.
   */
  private long mDirtyFlags = -1; 
  @Override
  public boolean setVariable(int variableId, Object variable) {
      // No variables exist, so every id returns false.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { 
    return false; 
  } 
  @Override
  public void invalidateAll() { 
    synchronized(this) { 
        // Overwrites the flags rather than OR-ing them, then requests a rebind outside the lock.
        mDirtyFlags = 0x1 ; 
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
  public ProductGalleryBindingImpl(DataBindingComponent bindingComponent, View root) { 
    // Six slots hold indices 0 to 5, and 5 is the highest index cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)); 
  } 
  private ProductGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) { 
    // The 0 is the count of observable local fields. Slots 1 to 5 go straight to the parent's
    // fields in its parameter order.
    super(bindingComponent, root, 0, ((AppBarLayout) bindings[1]) 
        , ((HorizontalScrollView) bindings[4]) 
        , ((LinearLayout) bindings[5]) 
        , ((View) bindings[2]) 
        , ((ExtendedViewPager) bindings[3]) 
        );
    // Clears the tag that mapBindings used to find slot 1.
    this.appBarLayout.setTag(null); 
    // The root is held in this class rather than the parent, so it is assigned only after super
    // returns and before its tag is cleared.
    this.rootLayout = ((RelativeLayout) bindings[0]) ; 
    this.rootLayout.setTag(null); 
    this.setRootTag(root); 
    // Runs last, so the one pending pass sees every field already assigned.
    this.invalidateAll(); 
  } 
  @Override
  protected void executeBindings() { 
    // The flags are read and zeroed under the same lock that invalidateAll uses, and nothing else
    // is done with them.
    long dirtyFlags = 0; 
    synchronized(this) { 
      dirtyFlags = mDirtyFlags; 
      mDirtyFlags = 0; 
    } 
  } 
}
