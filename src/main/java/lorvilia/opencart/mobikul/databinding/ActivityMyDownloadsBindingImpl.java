/*
 * Locates the nine views of the downloads layout and hands them to the abstract binding, then
 * schedules one binding pass that only clears the pending flag. The public constructor runs
 * mapBindings first, and the private one casts each slot into its field. For that reason the slot
 * numbers in the static id table must agree with the casts. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags under the object's lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.uk.kissvape.app.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the downloads screen. It has no observed fields and no expressions, so a binding pass only
 * clears the flags.
 */
public class ActivityMyDownloadsBindingImpl extends ActivityMyDownloadsBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {

		// No included layouts. Slots 2–8 are found by id, while slot 0 (root) and slot 1 (app bar)
		// are found by binding tag.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Each id maps to the index in the bindings array that the private constructor casts from.
		// For example, R.id.mydownloadsLayout fills slot 7 and becomes the ListView field
		// mydownloadsLayout.
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.mydownloadsContainer, 3);
		sViewsWithIds.put(R.id.listContainer, 4);
		sViewsWithIds.put(R.id.error_tv, 5);
		sViewsWithIds.put(R.id.myDownloadableProductRequestBar, 6);
		sViewsWithIds.put(R.id.mydownloadsLayout, 7);
		sViewsWithIds.put(R.id.mydownloadsprogress, 8);
	}
	/**
	 * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
	 */
	private long mDirtyFlags = -1L;

	public ActivityMyDownloadsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 9 is the length of the bindings array, one more than the highest slot, 8, in
		// sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private ActivityMyDownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observed fields, so the empty switch in onFieldChange always returns
		// false.
		super(bindingComponent, root, 0
				, (AppBarLayout) bindings[1]
				, (TextView) bindings[5]
				, (RelativeLayout) bindings[4]
				, (RelativeLayout) bindings[0]
				, (ProgressBar) bindings[6]
				, (LinearLayout) bindings[3]
				, (ListView) bindings[7]
				, (ProgressBar) bindings[8]
				, (View) bindings[2]
		);
		// Clears the binding tags that mapBindings used to find the app bar and root.
		this.appBar.setTag(null);
		this.rootLayout.setTag(null);
		// Stores this binding on the root view, so the binding can later be looked up from the
		// view.
		setRootTag(root);
		// Sets the pending flag and requests the first pass, so hasPendingBindings stays true
		// until executeBindings runs.
		invalidateAll();
	}

	/**
	 * Returning false tells the runtime that no rebind is needed for any field change.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	// region ViewDataBinding
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copy and clear the set flags
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any nonzero value marks a pass as pending. executeBindings never reads the bits.
			mDirtyFlags = 0x1;
		}
		// Called outside the lock. It asks the runtime to schedule executeBindings and does not
		// run it here.
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Reads under the same lock that executeBindings and invalidateAll write under, so a
			// caller sees either the set flag or the cleared one, never a half-written long.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	// endregion ViewDataBinding

}
