/*
 * Maps a layout resource id to the constructor of its binding class, so data binding can build the
 * binding for an inflated view. A static table is filled once when the class loads and holds one
 * constructor reference per layout. getDataBinder looks up the id, checks the root view's tag
 * against the layout's entry name, and only then calls the constructor with the component and the
 * view. Lookups by tag, by BR id and for several root views are not answered from the table. The
 * mapper names the base adapters mapper as its one dependency.
 */
package lorvilia.opencart.mobikul;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import co.uk.kissvape.app.R;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import lorvilia.opencart.mobikul.databinding.AccountDashboardBindingImpl;
import lorvilia.opencart.mobikul.databinding.SubcategoryV3themeLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivityMyWishlistBindingImpl;
import lorvilia.opencart.mobikul.databinding.WishlistItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.ViewMoreItemLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.ProductItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.BottomNavigationBindingImpl;
import lorvilia.opencart.mobikul.databinding.CarousalLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivityMainBindingImpl;
import lorvilia.opencart.mobikul.databinding.SearchDialogActivityBindingImpl;
import lorvilia.opencart.mobikul.databinding.ShowMlDialogBindingImpl;
import lorvilia.opencart.mobikul.databinding.CameraPreviewBindingImpl;
import lorvilia.opencart.mobikul.databinding.RecentSearchItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.ProductSimpleDetailBindingImpl;
import lorvilia.opencart.mobikul.databinding.ItemBaseBindingImpl;
import lorvilia.opencart.mobikul.databinding.ProductGalleryBindingImpl;
import lorvilia.opencart.mobikul.databinding.ImageViewBindingImpl;
import lorvilia.opencart.mobikul.databinding.ItemImageBindingImpl;
import lorvilia.opencart.mobikul.databinding.ProductOptionItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.CustomOptionDateBindingImpl;
import lorvilia.opencart.mobikul.databinding.ProductDetailBindingImpl;
import lorvilia.opencart.mobikul.databinding.SimilarProductsBindingImpl;
import lorvilia.opencart.mobikul.databinding.BottomSheetBindingImpl;
import lorvilia.opencart.mobikul.databinding.DetailFeatureBindingImpl;
import lorvilia.opencart.mobikul.databinding.SingleFeatureBindingImpl;
import lorvilia.opencart.mobikul.databinding.ReviewBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivityReviewListBinding;
import lorvilia.opencart.mobikul.databinding.FeaturedProductBindingImpl;
import lorvilia.opencart.mobikul.databinding.FilterBindingImpl;
import lorvilia.opencart.mobikul.databinding.FilterItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.ChooseCategoryBindingImpl;
import lorvilia.opencart.mobikul.databinding.RefreshBindingImpl;
import lorvilia.opencart.mobikul.databinding.FooterMenuBindingImpl;
import lorvilia.opencart.mobikul.databinding.CurrencyBindingImpl;
import lorvilia.opencart.mobikul.databinding.LanguageLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.LeftNavBindingImpl;
import lorvilia.opencart.mobikul.databinding.NotificationItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.NotificationProductItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.CategoryItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivityCmspageBinding;
import lorvilia.opencart.mobikul.databinding.CartBindingImpl;
import lorvilia.opencart.mobikul.databinding.CardProductItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.CartOptionLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.CartShippingBindingImpl;
import lorvilia.opencart.mobikul.databinding.ShippingCountryBindingImpl;
import lorvilia.opencart.mobikul.databinding.ProceedToCheckoutDialogBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivityCheckoutBinding;
import lorvilia.opencart.mobikul.databinding.GuestBindingImpl;
import lorvilia.opencart.mobikul.databinding.FragmentShippingMethodBindingImpl;
import lorvilia.opencart.mobikul.databinding.GdprNotificationInfoLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.FragmentPaymentMethodBinding;
import lorvilia.opencart.mobikul.databinding.ConfirmOrderBindingImpl;
import lorvilia.opencart.mobikul.databinding.CheckoutBottomSheetBindingImpl;
import lorvilia.opencart.mobikul.databinding.CheckoutAddressBindingImpl;
import lorvilia.opencart.mobikul.databinding.ShippingAddressFragmentBindingImpl;

import lorvilia.opencart.mobikul.databinding.CategoryBindingImpl;
import lorvilia.opencart.mobikul.databinding.CategoryListBindingImpl;
import lorvilia.opencart.mobikul.databinding.CategoryFilterBindingImpl;
import lorvilia.opencart.mobikul.databinding.ProductGridItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.ProductListItemBindingImpl;
import lorvilia.opencart.mobikul.databinding.SortItemLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.SortItemLayoutForManufactureBindingImpl;
import lorvilia.opencart.mobikul.databinding.SortItemLayoutForSearchBindingImpl;
import lorvilia.opencart.mobikul.databinding.SorterBottomSheetBindingImpl;
import lorvilia.opencart.mobikul.databinding.SubCategoryGridBindingImpl;
import lorvilia.opencart.mobikul.databinding.SubcategoryFragmentListBindingImpl;
import lorvilia.opencart.mobikul.databinding.SubcategorySingleLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.SingleLayoutBrandsBindingImpl;
import lorvilia.opencart.mobikul.databinding.RecentSearchBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivityBrowerByBrandsBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivitySubcategoryBinding;
import lorvilia.opencart.mobikul.databinding.ActivityAddrBookBindingImpl;
import lorvilia.opencart.mobikul.databinding.FragmentDashboardMyAddressBindingImpl;
import lorvilia.opencart.mobikul.databinding.AddressItemsBindingImpl;
import lorvilia.opencart.mobikul.databinding.AddressBindingImpl;
import lorvilia.opencart.mobikul.databinding.AddressBookBindingImpl;
import lorvilia.opencart.mobikul.databinding.CheckoutBottomSheetAddressBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivityMyOrdersBindingImpl;
import lorvilia.opencart.mobikul.databinding.FragmentDashBoardMyOrdersBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivityMyDownloadsBindingImpl;
import lorvilia.opencart.mobikul.databinding.ItemMyDownloadableProductBindingImpl;
import lorvilia.opencart.mobikul.databinding.ActivityNewsLetterBinding;
import lorvilia.opencart.mobikul.databinding.ReturnDetailBindingImpl;
import lorvilia.opencart.mobikul.databinding.TableLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.TableRowBindingImpl;
import lorvilia.opencart.mobikul.databinding.TableRowLayoutBindingImpl;
import lorvilia.opencart.mobikul.databinding.CommentToOrdersBindingImpl;
import lorvilia.opencart.mobikul.databinding.BecomeSellerBindingImpl;
import lorvilia.opencart.mobikul.databinding.SellerOrderBindingImpl;
import lorvilia.opencart.mobikul.databinding.WalletBindingImpl;

/** Layout id to binding class, as the data binding compiler would generate it. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by the int layout id, so lookups need no boxing; each value builds the binding from
     * the component and the root view. The table is written only in the static block below and
     * read afterwards. SparseArray.put replaces an existing key, so listing a layout twice would
     * keep only the later constructor.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();

    static {
        // Every constructor referenced here must take a DataBindingComponent and a View, or the
        // reference won't fit the BiFunction type and the class won't compile. The order of
        // entries carries no meaning, and a layout left out of this list makes getDataBinder
        // return null for it.
        BINDINGS.put(R.layout.account_dashboard, AccountDashboardBindingImpl::new);
        BINDINGS.put(R.layout.activity_my_wishlist, ActivityMyWishlistBindingImpl::new);
        BINDINGS.put(R.layout.subcategory_v3theme_layout, SubcategoryV3themeLayoutBindingImpl::new);
        BINDINGS.put(R.layout.wishlist_item, WishlistItemBindingImpl::new);
        BINDINGS.put(R.layout.search_dialog_activity, SearchDialogActivityBindingImpl::new);
        BINDINGS.put(R.layout.show_ml_dialog, ShowMlDialogBindingImpl::new);
        BINDINGS.put(R.layout.camera_preview, CameraPreviewBindingImpl::new);
        BINDINGS.put(R.layout.recent_search_item_layout, RecentSearchItemBindingImpl::new);
        BINDINGS.put(R.layout.view_more_item_layout, ViewMoreItemLayoutBindingImpl::new);
        BINDINGS.put(R.layout.product_item, ProductItemBindingImpl::new);
        BINDINGS.put(R.layout.activity_main, ActivityMainBindingImpl::new);
        BINDINGS.put(R.layout.bottom_navigation, BottomNavigationBindingImpl::new);
        BINDINGS.put(R.layout.carousal_layout, CarousalLayoutBindingImpl::new);
        BINDINGS.put(R.layout.product_simple_detail, ProductSimpleDetailBindingImpl::new);
        // The layout key decides the match, not the class name: this layout is bound by
        // ItemBaseBindingImpl although the names differ. The same holds for the small image view
        // and fragment_bottom_sheet entries below.
        BINDINGS.put(R.layout.view_product_simple_option_layout, ItemBaseBindingImpl::new);
        BINDINGS.put(R.layout.product_gallery, ProductGalleryBindingImpl::new);
        BINDINGS.put(R.layout.layout_view_product_small_image_view, ImageViewBindingImpl::new);
        BINDINGS.put(R.layout.item_image, ItemImageBindingImpl::new);
        BINDINGS.put(R.layout.product_option_item, ProductOptionItemBindingImpl::new);
        BINDINGS.put(R.layout.custom_option_date_view, CustomOptionDateBindingImpl::new);
        BINDINGS.put(R.layout.product_detail, ProductDetailBindingImpl::new);
        BINDINGS.put(R.layout.similar_products, SimilarProductsBindingImpl::new);
        BINDINGS.put(R.layout.fragment_bottom_sheet, BottomSheetBindingImpl::new);
        BINDINGS.put(R.layout.fragment_detail_feature, DetailFeatureBindingImpl::new);
        BINDINGS.put(R.layout.single_feature, SingleFeatureBindingImpl::new);
        BINDINGS.put(R.layout.review_layout, ReviewBindingImpl::new);
        // The entry name keeps its double underscore, so the tag this layout's root must carry is
        // "layout/activity_review__list_0".
        BINDINGS.put(R.layout.activity_review__list, ActivityReviewListBinding::new);
        BINDINGS.put(R.layout.activity_category, CategoryBindingImpl::new);
        BINDINGS.put(R.layout.category_list, CategoryListBindingImpl::new);
        BINDINGS.put(R.layout.category_filter, CategoryFilterBindingImpl::new);
        BINDINGS.put(R.layout.product_grid_item, ProductGridItemBindingImpl::new);
        BINDINGS.put(R.layout.product_list_item, ProductListItemBindingImpl::new);
        BINDINGS.put(R.layout.sort_item_layout, SortItemLayoutBindingImpl::new);
        BINDINGS.put(R.layout.sort_item_layout_for_manufacture, SortItemLayoutForManufactureBindingImpl::new);
        BINDINGS.put(R.layout.sort_item_layout_for_search, SortItemLayoutForSearchBindingImpl::new);
        BINDINGS.put(R.layout.sorter_botttom_sheet, SorterBottomSheetBindingImpl::new);
        BINDINGS.put(R.layout.sub_category_grid, SubCategoryGridBindingImpl::new);
        BINDINGS.put(R.layout.subcategory_fragment_list, SubcategoryFragmentListBindingImpl::new);
        BINDINGS.put(R.layout.subcategory_single_layout, SubcategorySingleLayoutBindingImpl::new);
        BINDINGS.put(R.layout.single_layout_brands, SingleLayoutBrandsBindingImpl::new);
        BINDINGS.put(R.layout.recent_search_layout, RecentSearchBindingImpl::new);
        BINDINGS.put(R.layout.activity_brower_by_brands, ActivityBrowerByBrandsBindingImpl::new);
        // Not every value is an Impl class: ActivitySubcategoryBinding is referenced directly,
        // like the review list, cmspage, checkout, payment method and newsletter entries. Each
        // still needs the same two-argument constructor.
        BINDINGS.put(R.layout.activity_subcategory, ActivitySubcategoryBinding::new);
        BINDINGS.put(R.layout.featured_product, FeaturedProductBindingImpl::new);
        BINDINGS.put(R.layout.filter, FilterBindingImpl::new);
        BINDINGS.put(R.layout.filter_item, FilterItemBindingImpl::new);
        BINDINGS.put(R.layout.choose_category, ChooseCategoryBindingImpl::new);
        BINDINGS.put(R.layout.refresh, RefreshBindingImpl::new);
        BINDINGS.put(R.layout.footer_menu_layout, FooterMenuBindingImpl::new);
        BINDINGS.put(R.layout.currency_layout, CurrencyBindingImpl::new);
        BINDINGS.put(R.layout.language_layout, LanguageLayoutBindingImpl::new);
        BINDINGS.put(R.layout.left_nav_layout, LeftNavBindingImpl::new);
        BINDINGS.put(R.layout.item_notification, NotificationItemBindingImpl::new);
        BINDINGS.put(R.layout.notification_product_item, NotificationProductItemBindingImpl::new);
        BINDINGS.put(R.layout.category_item, CategoryItemBindingImpl::new);
        BINDINGS.put(R.layout.activity_cmspage, ActivityCmspageBinding::new);
        BINDINGS.put(R.layout.activity_addr_book, ActivityAddrBookBindingImpl::new);
        BINDINGS.put(R.layout.fragment_dashboard_my_address, FragmentDashboardMyAddressBindingImpl::new);
        BINDINGS.put(R.layout.address_items, AddressItemsBindingImpl::new);
        BINDINGS.put(R.layout.address, AddressBindingImpl::new);
        BINDINGS.put(R.layout.address_book, AddressBookBindingImpl::new);
        BINDINGS.put(R.layout.checkout_bottom_sheet_address_layout, CheckoutBottomSheetAddressBindingImpl::new);
        BINDINGS.put(R.layout.cart, CartBindingImpl::new);
        BINDINGS.put(R.layout.card_product_item, CardProductItemBindingImpl::new);
        BINDINGS.put(R.layout.cart_option_layout, CartOptionLayoutBindingImpl::new);
        BINDINGS.put(R.layout.cart_shipping, CartShippingBindingImpl::new);
        BINDINGS.put(R.layout.shipping_country_layout, ShippingCountryBindingImpl::new);
        BINDINGS.put(R.layout.proceed_to_checkout_dialog, ProceedToCheckoutDialogBindingImpl::new);
        BINDINGS.put(R.layout.activity_checkout, ActivityCheckoutBinding::new);
        BINDINGS.put(R.layout.fragment_guest, GuestBindingImpl::new);
        BINDINGS.put(R.layout.fragment_shipping_method, FragmentShippingMethodBindingImpl::new);
        BINDINGS.put(R.layout.gdpr_notification_info_layout, GdprNotificationInfoLayoutBindingImpl::new);
        BINDINGS.put(R.layout.fragment_payment_method, FragmentPaymentMethodBinding::new);
        BINDINGS.put(R.layout.confirm_order, ConfirmOrderBindingImpl::new);
        BINDINGS.put(R.layout.checkout_bottom_sheet, CheckoutBottomSheetBindingImpl::new);
        BINDINGS.put(R.layout.checkout_address, CheckoutAddressBindingImpl::new);
        BINDINGS.put(R.layout.fragment_shipping_address, ShippingAddressFragmentBindingImpl::new);
        BINDINGS.put(R.layout.activity_my_orders, ActivityMyOrdersBindingImpl::new);
        BINDINGS.put(R.layout.fragment_dash_board_my_orders, FragmentDashBoardMyOrdersBindingImpl::new);
        BINDINGS.put(R.layout.activity_my_downloads, ActivityMyDownloadsBindingImpl::new);
        BINDINGS.put(R.layout.item_my_downloadable_product, ItemMyDownloadableProductBindingImpl::new);
        BINDINGS.put(R.layout.activity_news_letter, ActivityNewsLetterBinding::new);
        BINDINGS.put(R.layout.return_detail, ReturnDetailBindingImpl::new);
        BINDINGS.put(R.layout.table_layout, TableLayoutBindingImpl::new);
        BINDINGS.put(R.layout.table_row, TableRowBindingImpl::new);
        BINDINGS.put(R.layout.table_row_layout, TableRowLayoutBindingImpl::new);
        BINDINGS.put(R.layout.comment_to_orders, CommentToOrdersBindingImpl::new);
        BINDINGS.put(R.layout.become_a_seller, BecomeSellerBindingImpl::new);
        BINDINGS.put(R.layout.seller_order, SellerOrderBindingImpl::new);
        // Adding a layout means adding its put here. Renaming a layout file changes both the
        // R.layout key and the tag getDataBinder expects.
        BINDINGS.put(R.layout.wallet, WalletBindingImpl::new);
    }

    /**
     * Turns an inflated root view into its binding. An unknown id gives null, a known id with a
     * missing or wrong root tag throws, and only a matching tag reaches the constructor. For
     * example, for R.layout.cart the view's tag must equal "layout/cart_0".
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A miss returns null rather than throwing, telling the caller that this mapper has no
        // binding for the layout.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        if (binding == null) {
            return null;
        }
        // The tag is checked only after a table hit, so views of layouts outside the table are
        // never required to carry one. A view with no tag fails with RuntimeException, which is
        // distinct from the IllegalArgumentException thrown for a wrong tag.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // getResourceEntryName gives the bare name without the "layout/" type, e.g. "address" for
        // R.layout.address. It throws Resources.NotFoundException if the id is not a resource.
        String name = view.getResources().getResourceEntryName(layoutId);
        // Only the first root is accepted, the one with suffix "_0". The comparison is
        // String.equals on the tag object, so a tag that is not a String fails even if its
        // toString would match.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Reached only after both checks pass; the component is passed through unchanged.
        return binding.apply(component, view);
    }

    /**
     * Returns null for any views and layout id, so a binding over several root views is never
     * built by this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Answers 0 for every tag, a value that is never a valid resource id, so no tag is resolved
     * back to a layout here.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for any id, so no BR id is given a name by this mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Names one other mapper, the data binding library's base adapters mapper, so the library
     * consults it as well. A new instance is created on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
