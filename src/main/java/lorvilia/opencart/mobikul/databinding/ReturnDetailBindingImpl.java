/*
 * Holds the views of the return detail screen. mapBindings walks the root once and fills a 22-slot
 * array, taking the root and app bar by their tags and the rest from the id table. The private
 * constructor then casts each slot into ReturnDetailBinding's parameter order. After that,
 * rebinding runs on a single flag: invalidateAll sets it to 1 and requests a pass, executeBindings
 * resets it to 0 under the lock, and hasPendingBindings reads it under the same lock. Nothing is
 * observed, so the flag changes only through these calls.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the return detail layout to its views with no expressions, so a rebind does nothing beyond
 * clearing the dirty flag.
 */
public class ReturnDetailBindingImpl extends ReturnDetailBinding {
  
  /**
   * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
   * create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null; 
  /**
   * Filled once in the static block, before any instance is built, and only read by every instance
   * after that.
   */
  private static final SparseIntArray sViewsWithIds; 
  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slots 0 and 1 are the
   * root and the app bar, so these ids fill slots 2 to 21, and the last must stay below the count
   * of 22 passed there.
   */
  static  
  { 
    sViewsWithIds = new SparseIntArray(); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.toolbar, 2); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.Container, 3); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.heading, 4); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.subHeading1, 5); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.tableLayout, 6); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.return_id, 7); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.date_added, 8); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.order_id, 9); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.order_date, 10); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.subHeading2, 11); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.tableLayout1, 12); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.product_name, 13); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.model, 14); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.quantity, 15); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.reasonValue, 16); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.openedValue, 17); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.actionValue, 18); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.return_comments_layput, 19); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.return_comments_value, 20); 
    sViewsWithIds.put(co.uk.kissvape.app.R.id.signupprogress, 21); 
  } 
  
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1; 
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { 
    // The local field count is 0, so no observable field is registered and no field change can
    // mark this binding dirty.
    return false; 
  } 
  /**
   * Sets the one bit this class uses and asks for a pass. A second call before that pass only sets
   * the same bit again.
   */
  @Override
  public void invalidateAll() { 
    synchronized(this) { 
        mDirtyFlags = 0x1 ; 
    } 
    requestRebind(); 
  } 
  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings hold when they write
   * it, so a value set on another thread is seen here.
   */
  @Override
  public boolean hasPendingBindings() { 
    synchronized(this) { 
      if (mDirtyFlags != 0) { 
        return true; 
      } 
    } 
    return false; 
  } 
  /**
   * The array has to be built before super runs, so mapBindings is called inside the this(...)
   * call, which must be the constructor's first statement.
   */
  public ReturnDetailBindingImpl(DataBindingComponent bindingComponent, View root) { 
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds)); 
  } 
  private ReturnDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) { 
    // The slot order must match the parameter order of ReturnDetailBinding. A slot whose
    // view type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0, ((LinearLayout) bindings[3]) 
        , ((TextView) bindings[18]) 
        , ((AppBarLayout) bindings[1]) 
        , ((TextView) bindings[8]) 
        , ((TextView) bindings[4]) 
        , ((TextView) bindings[14]) 
        , ((RelativeLayout) bindings[0]) 
        , ((TextView) bindings[17]) 
        , ((TextView) bindings[10]) 
        , ((TextView) bindings[9]) 
        , ((TextView) bindings[13]) 
        , ((TextView) bindings[15]) 
        , ((TextView) bindings[16]) 
        , ((LinearLayout) bindings[19]) 
        , ((TextView) bindings[20]) 
        , ((TextView) bindings[7]) 
        , ((ProgressBar) bindings[21]) 
        , ((TextView) bindings[5]) 
        , ((TextView) bindings[11]) 
        , ((TableLayout) bindings[6]) 
        , ((TableLayout) bindings[12]) 
        , ((View) bindings[2]) 
        );
    // The root and the app bar are not in the id map, so mapBindings finds them by their tags. The
    // tags are cleared once the views are held.
    this.appBarLayout.setTag(null); 
    this.rootLayout.setTag(null); 
    // Stores this binding on the root view so it can be found again from that view.
    this.setRootTag(root); 
    // Leaves a pass pending, so the first executePendingBindings or frame runs executeBindings
    // once.
    this.invalidateAll(); 
  } 
  /**
   * Runs when the framework carries out a pass. Nothing is bound, so afterwards hasPendingBindings
   * returns false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() { 
    long dirtyFlags = 0; 
    synchronized(this) { 
      dirtyFlags = mDirtyFlags; 
      // The flag is read and reset under the lock, so an invalidateAll from another thread sets it
      // again for a later pass instead of being lost.
      mDirtyFlags = 0; 
    } 
  } 
}
