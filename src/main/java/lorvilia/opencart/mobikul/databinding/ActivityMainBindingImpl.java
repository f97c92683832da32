/*
 * Binds the home screen's views from a HomeDataModel and sends their clicks to a CategoryHandler.
 * Setters and field-change callbacks OR bits into mDirtyFlags under the instance lock and request
 * a rebind. executeBindings takes and clears those bits and, when 0x4 or 0x20 is set, derives list
 * contents and visibilities from the model. On a full invalidate it also attaches the five
 * ClickListener instances whose source ids onClick dispatches on. The included bottom navigation
 * binding is invalidated, checked for pending work and executed together with this one. The
 * constructor must create the listeners before its closing invalidateAll, because the first pass
 * attaches them.
 */
package lorvilia.opencart.mobikul.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.CategoryHandler;
import lorvilia.opencart.mobikul.model.home.BannerItem;
import lorvilia.opencart.mobikul.model.home.FilterGroup;
import lorvilia.opencart.mobikul.model.gethomepage.HomeDataModel;
import lorvilia.opencart.mobikul.model.home.HomeBannerGroup;
import lorvilia.opencart.mobikul.model.Brand;
import lorvilia.opencart.mobikul.model.home.HomeCategory;
import lorvilia.opencart.mobikul.model.home.HomeProduct;
import lorvilia.opencart.mobikul.model.home.HomeRecentGroup;
import lorvilia.opencart.mobikul.model.home.HomeSeller;
import lorvilia.opencart.mobikul.model.home.RecentItem;
import lorvilia.opencart.mobikul.utils.BindingAdapters;
import lorvilia.opencart.mobikul.viewmodel.DashboardViewModel;

/**
 * Binds the home screen from a HomeDataModel. Bits 0x4 (homeModel) and 0x20 (full invalidate)
 * together form the mask 0x24 that gates every model-driven update. Higher bits are set only
 * inside a single pass.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding
		implements ClickListener.ClickCallback {


	/**
	 * Tells mapBindings which slot holds an included layout and which layout it is, so slot 26
	 * receives a binding instead of a view.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {

		// There are 40 binding slots. The view in slot 1 includes bottom_navigation, and that
		// included binding is stored in slot 26.
		sIncludes = new ViewDataBinding.IncludedLayouts(40);
		sIncludes.setIncludes(
				1
				,new String[] {"bottom_navigation"}
				,new int[] {26}
				,new int[] {co.uk.kissvape.app.R.layout.bottom_navigation});
		// These are views found by id rather than by binding tag, in slots 25–39. Each slot number
		// must match the cast that reads it in the constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(co.uk.kissvape.app.R.id.toolbar, 25);
		// Slot 26 is absent from this map because sIncludes already assigns it to the included
		// layout.
		sViewsWithIds.put(co.uk.kissvape.app.R.id.header, 27);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.container, 28);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.refresh, 29);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.content_frame, 30);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.scroll_view, 31);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.pagerLayout, 32);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.dot_group, 33);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.browseByBrands_layout, 34);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.browseByBrands, 35);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.recent_viewed_container, 36);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.recent_viewed, 37);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.main_progress_bar, 38);
		sViewsWithIds.put(co.uk.kissvape.app.R.id.navigation_view, 39);
	}
	/**
	 * All bits stay set until the constructor's invalidateAll narrows them to 0x20.
	 */
	private long mDirtyFlags = -1L;
	// views
	@NonNull
	private final View mAllDivider;
	/**
	 * Like mAllDivider, this view and those below have no field in ActivityMainBinding, so they
	 * are kept here; executeBindings is the only shown code that changes them.
	 */
	@NonNull
	private final View mBrowseDivider;
	@NonNull
	private final TextView mSectionTitle;
	@NonNull
	private final LinearLayout mRecentContainer;

	@NonNull
	private final LinearLayout mBrowseContainer;

	@NonNull
	private final View mCategoryDivider;
	@NonNull
	private final View mRecentDivider;
	@NonNull
	private final TextView mViewAllLink;
	@NonNull
	private final TextView mSellerLabel;

	// listeners
	@Nullable
	private final View.OnClickListener mCallbackLoadMore;
	/**
	 * All five listeners are final and built in the constructor before invalidateAll, so they
	 * exist by the time the first pass attaches them.
	 */
	@Nullable
	private final View.OnClickListener mCallbackFollow;
	@Nullable
	private final View.OnClickListener mCallbackSellerProfile;
	@Nullable
	private final View.OnClickListener mCallbackViewAll;
	@Nullable
	private final View.OnClickListener mCallbackRetry;

	/**
	 * Forty slots: 0–24 are views found by their binding tags, 25 and 27–39 come from
	 * sViewsWithIds, and 26 holds the included binding.
	 */
	public ActivityMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
	}
	/**
	 * Receives the array mapBindings filled, and each index read below must match the slot that
	 * the layout or sViewsWithIds gives that view.
	 */
	private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 is the number of observed fields: 0 is bottomNavigation and 1 is viewModel,
		// matching the ids handled in onFieldChange.
		super(bindingComponent, root, 2
				, (RecyclerView) bindings[18]
				, (ViewPager) bindings[3]
				, (TextView) bindings[35]
				, (LinearLayout) bindings[34]
				, (TextView) bindings[6]
				, (RecyclerView) bindings[7]
				, (FrameLayout) bindings[28]
				, (FrameLayout) bindings[30]
				, (LinearLayout) bindings[12]
				, (LinearLayout) bindings[33]
				, (DrawerLayout) bindings[0]
				, (LinearLayout) bindings[27]
				, (LinearLayout) bindings[10]
				, (RelativeLayout) bindings[1]
				, (ProgressBar) bindings[38]
				, (RecyclerView) bindings[9]
				, (RecyclerView) bindings[13]
				, (RecyclerView) bindings[11]
				, (BottomNavigationBinding) bindings[26]
				, (NavigationView) bindings[39]
				, (TextView) bindings[15]
				, (LinearLayout) bindings[32]
				, (RecyclerView) bindings[5]
				, (RecyclerView) bindings[37]
				, (LinearLayout) bindings[36]
				, (SwipeRefreshLayout) bindings[29]
				, (NestedScrollView) bindings[31]
				, (TextView) bindings[21]
				, (RecyclerView) bindings[4]
				, (MaterialButton) bindings[8]
				, (View) bindings[25]
		);
		// Clears the binding tags that mapBindings used to find these views, so the tags play no
		// further part.
		this.sellerRecycler.setTag(null);
		this.categoryPager.setTag(null);
		this.viewAllButton.setTag(null);
		this.brandRecycler.setTag(null);
		this.brandsTitle.setTag(null);
		this.bannerRecycler.setTag(null);
		this.categoryContainer.setTag(null);
		this.bannerContainer.setTag(null);
		// Views without a parent-class field are read from their slot and have their tag cleared
		// in the same step.
		this.mAllDivider = (View) bindings[14];
		this.mAllDivider.setTag(null);
		this.mBrowseDivider = (View) bindings[16];
		this.mBrowseDivider.setTag(null);
		this.mSectionTitle = (TextView) bindings[17];
		this.mSectionTitle.setTag(null);
		this.mRecentContainer = (LinearLayout) bindings[19];
		this.mRecentContainer.setTag(null);
		this.mBrowseContainer = (LinearLayout) bindings[2];
		this.mBrowseContainer.setTag(null);
		this.mCategoryDivider = (View) bindings[20];
		this.mCategoryDivider.setTag(null);
		this.mRecentDivider = (View) bindings[22];
		this.mRecentDivider.setTag(null);
		this.mViewAllLink = (TextView) bindings[23];
		this.mViewAllLink.setTag(null);
		this.mSellerLabel = (TextView) bindings[24];
		this.mSellerLabel.setTag(null);
		this.productRecycler.setTag(null);
		this.recentViewedRecycler.setTag(null);
		this.bannerPager.setTag(null);
		this.followButton.setTag(null);
		this.filterRecycler.setTag(null);
		this.sellerProfileButton.setTag(null);
		this.productListLoader.setTag(null);
		this.retryButton.setTag(null);
		// Stores this binding on the root view once all tags are cleared.
		setRootTag(root);
		// listeners
		mCallbackLoadMore = new ClickListener(this, 5);
		// Each source id picks a case in onClick: 5 load more, 3 follow, 4 seller profile, 1
		// view all, 2 retry.
		mCallbackFollow = new ClickListener(this, 3);
		mCallbackSellerProfile = new ClickListener(this, 4);
		mCallbackViewAll = new ClickListener(this, 1);
		mCallbackRetry = new ClickListener(this, 2);
		// Sets 0x20 so the first pass binds every view and attaches the listeners.
		invalidateAll();
	}

	/**
	 * Fields are copied to locals once per click. A null handler drops the click. The handler is
	 * read here at click time, so a handler set after the listeners were attached still receives
	 * clicks.
	 */
	@Override
	public final void onClick(int sourceId , View callbackArg_0) {

		// localize variables for thread safety
		HomeDataModel model = homeModel;
		CategoryHandler handler = eventHandler;

		// There is no default case, so an unknown source id is ignored.
		switch(sourceId) {
			case 1: {
				// eventHandler != null
				boolean flag = (CategoryHandler) handler != null;
				if (flag) {
					// View all, follow and seller profile pass the clicked view to the handler;
					// retry and load more pass nothing.
					handler.onClickViewAll(callbackArg_0);
				}
				break;
			}
			case 2: {
				// eventHandler != null
				boolean flag = (CategoryHandler) handler != null;
				if (flag) {
					handler.onClickRetry();
				}
				break;
			}
			case 3: {
				// eventHandler != null
				boolean flag = (CategoryHandler) handler != null;
				if (flag) {
					// Passes the homeModel current at click time, which may be null.
					handler.onClickFollow(callbackArg_0, model);
				}
				break;
			}
			case 4: {
				// eventHandler != null
				boolean flag = (CategoryHandler) handler != null;
				if (flag) {
					handler.onClickSellerProfile(callbackArg_0);
				}
				break;
			}
			case 5: {
				// eventHandler != null
				boolean flag = (CategoryHandler) handler != null;
				if (flag) {
					handler.onClickLoadMore();
				}
				break;
			}
		}
	}
	// region Setters
	@Override
	public void setEventHandler(@Nullable CategoryHandler eventHandler) {
		// The field is written first, so an onClick that runs after this line uses the new handler
		// even before any pass.
		this.eventHandler = eventHandler;
		synchronized(this) {
			// No mask in executeBindings includes 0x8. A handler change only flags a rebind, and
			// onClick picks up the new handler on the next click.
			mDirtyFlags |= 0x8L;
		}
		// Tells property observers of this binding about the change before the rebind is
		// requested.
		notifyPropertyChanged(26);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable DashboardViewModel viewModel) {
		this.viewModel = viewModel;
	}
	@Override
	public void setHomeModel(@Nullable HomeDataModel homeModel) {
		// The model reference is stored before the flag is set, so the pass that follows reads
		// this model.
		this.homeModel = homeModel;
		synchronized(this) {
			// 0x4 is part of the 0x24 mask, so a new model, including null, rebinds every
			// model-driven view.
			mDirtyFlags |= 0x4L;
		}
		// Property observers are told first, and the rebind then applies the new model on the next
		// pass.
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The id decides the cast, so a value of the wrong type for that id throws
		// ClassCastException. An unknown id returns false and stores nothing.
		if (lorvilia.opencart.mobikul.BR.eventHandler == variableId) {
			setEventHandler((CategoryHandler) variable);
		} else if (lorvilia.opencart.mobikul.BR.viewModel == variableId) {
			setViewModel((DashboardViewModel) variable);
		} else if (lorvilia.opencart.mobikul.BR.homeModel == variableId) {
			setHomeModel((HomeDataModel) variable);
		} else {
			return false;
		}
		return true;
	}
	// endregion Setters

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 : {
				return onChangeBottomNavigation((BottomNavigationBinding) object, fieldId);
			}
			case 1 : {
				return onChangeViewModel((DashboardViewModel) object, fieldId);
			}
		}
		// Unknown local field ids report no change, so no rebind follows from them.
		return false;
	}
	private boolean onChangeBottomNavigation(BottomNavigationBinding BottomNavigation, int fieldId) {
		switch (fieldId) {
			// Only fieldId 0 marks the field dirty. Any other property id returns false and
			// schedules nothing.
			case 0 : {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				// Returning true makes ViewDataBinding request a rebind for this change.
				return true;
			}
		}
		return false;
	}
	private boolean onChangeViewModel(DashboardViewModel ViewModel, int fieldId) {
		switch (fieldId) {
			case 0 : {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	// region ViewDataBinding
	@Override
	protected void executeBindings() {
		// dirtyFlags is a local copy, and the bits OR-ed into it below steer the rest of this
		// pass.
		long dirtyFlags = 0;
		// Flags are cleared under the lock before binding. A setter that runs during this pass
		// sets fresh bits and triggers another pass, so its change is not lost.
		synchronized(this) {
			// Copy and clear the set flags
			dirtyFlags = mDirtyFlags;
			// Clearing here lets hasPendingBindings report false once the pass starts, unless the
			// included binding still has work.
			mDirtyFlags = 0;
		}

		// localize variables for thread safety
		HomeDataModel model = homeModel;
		CategoryHandler handler = eventHandler;

		// Starts true and is only ever switched off below, so it ends true only when every follow
		// condition holds.
		boolean showFollow = true;
		boolean aggregateEquals = false;
		boolean aggregateEquals3 = false;
		// These three stay 0, which equals View.VISIBLE, when the model gate is closed, and no
		// view reads them in that case.
		int sectionTitleVisibility = 0;
		int brandsTitleVisibility = 0;
		int categoryContainerVisibility = 0;
		ArrayList<HomeCategory> model_categories = null;
		ArrayList<FilterGroup> model_filter = null;
		ArrayList<Brand> model_homeBrand = null;
		HomeBannerGroup model_homeMainBanner = null;
		ArrayList<HomeSeller> model_homeSellers = null;
		List<HomeProduct> model_products = null;
		HomeRecentGroup model_homePopularBrand = null;

		long dirtyFlags2 = 0x24L & dirtyFlags;
		if (dirtyFlags2 != 0) {
			int typeCount = 0;
			int model_LayoutType = 0;
			// With a null model, layout type and count stay 0 and every collection stays null, so
			// those nulls reach the adapters.
			if (model != null) {
				// Every getter is read once here, so all views in this pass are bound from the
				// same model reference.
				model_categories = model.getCategories();
				model_LayoutType = model.getLayoutType();
				model_filter = model.getFilters();
				model_homeBrand = model.getBrands();
				model_homeMainBanner = model.getMainBanner();
				model_homeSellers = model.getSellers();
				typeCount = model.getCount();
				model_homePopularBrand = model.getRecentViewed();
				model_products = model.getProducts();
			}
			// Example: layout type 1 sets bit 0x8000, which the follow check reads later; any
			// other type sets 0x4000.
			aggregateEquals = (model_LayoutType == 1);
			// Example: count 0 sets bits 0x20000 and 0x2000000, which gate the isComplete read
			// below; count 5 sets 0x10000 and 0x1000000 instead.
			aggregateEquals3 = (typeCount == 0);
			if (dirtyFlags2 != 0) {
				// Bits from 0x100 upward record branch outcomes for later steps of this pass only.
				// They are never written back to mDirtyFlags.
				if (aggregateEquals) {
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x4000L;
				}
			}
			if ((dirtyFlags & 0x24L) != 0) {
				if (aggregateEquals3) {
					dirtyFlags |= 0x20000L;
					dirtyFlags |= 0x2000000L;
				} else {
					dirtyFlags |= 0x10000L;
					dirtyFlags |= 0x1000000L;
				}
			}
			// Each nested value is null-checked, so a missing banner group, seller list or recent
			// group gives size 0 instead of an exception.
			List<BannerItem> listBannerItem = model_homeMainBanner != null ? model_homeMainBanner.getBanners() : null;
			int sellerCount = model_homeSellers != null ? model_homeSellers.size() : 0;
			List<RecentItem> recentItems = model_homePopularBrand != null ? model_homePopularBrand.getItems() : null;
			int bannerCount = listBannerItem != null ? listBannerItem.size() : 0;
			boolean hasSellers = sellerCount != 0;
			if ((dirtyFlags & 0x24L) != 0) {
				dirtyFlags |= hasSellers ? 0x2000L : 0x1000L;
			}
			int recentCount = recentItems != null ? recentItems.size() : 0;
			// A null banner group counts as 0 banners. Zero or one banner hides categoryContainer;
			// for example, 1 banner gives GONE and 2 give VISIBLE.
			boolean singleBanner = bannerCount <= 1;
			// Example: 3 sellers show mSectionTitle, and an empty or null seller list hides it.
			sectionTitleVisibility = hasSellers ? View.VISIBLE : View.GONE;
			boolean singleRecent = recentCount <= 1;
			if ((dirtyFlags & 0x24L) != 0) {
				dirtyFlags |= singleBanner ? 0x800000L : 0x400000L;
			}
			if ((dirtyFlags & 0x24L) != 0) {
				dirtyFlags |= singleRecent ? 0x80000L : 0x40000L;
			}
			// The brands title follows the recent-viewed item count, not the brand list. It is
			// shown only when there are 2 or more recent items.
			brandsTitleVisibility = singleRecent ? View.GONE : View.VISIBLE;
			// categoryContainer follows the banner count, not the category list.
			categoryContainerVisibility = singleBanner ? View.GONE : View.VISIBLE;
		}
		if ((dirtyFlags & 0x20L) != 0) {
			dirtyFlags |= 0x80L;
		}

		int viewAllVisibility;
		int sellerLabelVisibility;
		// 0x2020000 joins the two count-0 bits, so isComplete is read only when the count is 0 and
		// the model gate is open.
		if ((dirtyFlags & 0x2020000L) != 0) {
			// A null model or a null isComplete result unboxes to false.
			boolean complete = ViewDataBinding.safeUnbox(model != null ? model.isComplete() : null);
			if ((dirtyFlags & 0x20000L) != 0) {
				dirtyFlags |= complete ? 0x200L : 0x100L;
			}
			if ((dirtyFlags & 0x2000000L) != 0) {
				dirtyFlags |= complete ? 0x800L : 0x400L;
			}
			// With count 0, the load-more link shows only when not complete, and the seller label
			// shows only when complete. A null model gives count 0 and not complete, so the link
			// shows and the label hides.
			viewAllVisibility = (0x20000L & dirtyFlags) != 0 && complete ? View.GONE : View.VISIBLE;
			sellerLabelVisibility = (0x2000000L & dirtyFlags) != 0 && !complete ? View.GONE : View.VISIBLE;
		} else {
			viewAllVisibility = 0;
			sellerLabelVisibility = 0;
		}
		// Follow is shown only when the layout type is 1 and the status is 1. Bit 0x8000 carries
		// the layout-type result from earlier in this pass.
		if ((dirtyFlags & 0x8000L) == 0 || (model != null ? model.getStatus() : 0) != 1) {
			showFollow = false;
		}

		int followVisibility;
		long flag24 = 0x24L & dirtyFlags;
		// Example: layout type 1, status 1, count 0 and not complete keep showFollow true, so the
		// follow button and both dividers are VISIBLE. The load-more link is also VISIBLE, and the
		// seller label is GONE.
		if (flag24 != 0) {
			if (!aggregateEquals) {
				showFollow = false;
			}
			// Any nonzero count hides both the load-more link and the seller label, whatever the
			// complete result.
			if (!aggregateEquals3) {
				viewAllVisibility = View.GONE;
			}
			if (!aggregateEquals3) {
				sellerLabelVisibility = View.GONE;
			}
			if (flag24 != 0) {
				dirtyFlags |= showFollow ? 0x200000L : 0x100000L;
			}
			followVisibility = showFollow ? View.VISIBLE : View.GONE;
		} else {
			followVisibility = 0;
			viewAllVisibility = 0;
			sellerLabelVisibility = 0;
		}

		// The follow visibility is also applied to both dividers so they appear and disappear with
		// the button.
		if ((0x24L & dirtyFlags) != 0) {
			// Every adapter call and visibility change here runs on each model change or full
			// invalidate, using whatever values were derived above, nulls included.
			BindingAdapters.setSellers(this.sellerRecycler, model_homeSellers);
			BindingAdapters.setCategories(this.categoryPager, model_categories);
			BindingAdapters.setBrands(this.brandRecycler, model_homeBrand);
			this.brandsTitle.setVisibility(brandsTitleVisibility);
			this.categoryContainer.setVisibility(categoryContainerVisibility);
			this.mAllDivider.setVisibility(followVisibility);
			this.mBrowseDivider.setVisibility(followVisibility);
			this.mSectionTitle.setVisibility(sectionTitleVisibility);
			this.mViewAllLink.setVisibility(viewAllVisibility);
			this.mSellerLabel.setVisibility(sellerLabelVisibility);
			// The same product list feeds both productRecycler and productListLoader.
			BindingAdapters.setProducts(this.productRecycler, model_products);
			// setRecentViewed gets the whole recent group, while the recent count above came from
			// that group's item list.
			BindingAdapters.setRecentViewed(this.recentViewedRecycler, model_homePopularBrand);
			// setMainBanner likewise gets the banner group rather than its banner list.
			BindingAdapters.setMainBanner(this.bannerPager, model_homeMainBanner);
			this.followButton.setVisibility(followVisibility);
			BindingAdapters.setFilters(this.filterRecycler, model_filter);
			BindingAdapters.setProductGrid(this.productListLoader, model_products);
		}
		// one-time setup after invalidateAll
		if ((dirtyFlags & 0x20L) != 0) {
			// Runs only on a full invalidate. Listeners are attached once, and these views get a
			// fixed visibility that the model never changes.
			viewAllButton.setOnClickListener(mCallbackViewAll);

			mRecentContainer.setVisibility(View.GONE);
			mCategoryDivider.setVisibility(View.GONE);
			mRecentDivider.setVisibility(View.GONE);
			// mViewAllLink gets the load-more listener, source id 5, while viewAllButton above
			// gets view all, source id 1.
			mViewAllLink.setOnClickListener(mCallbackLoadMore);
			followButton.setOnClickListener(mCallbackFollow);
			sellerProfileButton.setOnClickListener(mCallbackSellerProfile);
			sellerProfileButton.setVisibility(View.GONE);
			// Retry is wired here as well, so it works from the first pass whatever the model
			// holds.
			retryButton.setOnClickListener(mCallbackRetry);
		}
		// Runs the included bottom navigation's own pending bindings in the same pass.
		executeBindingsOn(bottomNavigation);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assignment replaces any pending model or handler bits. 0x20 covers them because the
			// 0x24 mask includes it.
			mDirtyFlags = 0x20;
		}
		// Keeps the included binding in step, so a full invalidate also rebinds it.
		bottomNavigation.invalidateAll();
		// requestRebind schedules a pass instead of binding at once, so several invalidations can
		// share one executeBindings.
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		// This binding's own flags are checked first under the lock, and the included binding is
		// asked only when they are 0.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here too.
		if (bottomNavigation.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	// endregion ViewDataBinding

}
