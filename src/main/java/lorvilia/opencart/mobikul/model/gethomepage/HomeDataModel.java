/*
 * Holds the home page answer as getters over private fields, from session and cart state to the
 * lists each section of the page draws. Most getters return a field as it is. getStatus turns a
 * missing status into 0, and getBanners reaches through the main banner. Two Language types meet
 * here: the nested one for the language field and the package's model type for the languages list.
 */
package lorvilia.opencart.mobikul.model.gethomepage;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.model.Brand;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;
import lorvilia.opencart.mobikul.model.home.BannerItem;
import lorvilia.opencart.mobikul.model.home.FilterGroup;
import lorvilia.opencart.mobikul.model.home.HomeBannerGroup;
import lorvilia.opencart.mobikul.model.home.HomeCategory;
import lorvilia.opencart.mobikul.model.home.HomeProduct;
import lorvilia.opencart.mobikul.model.home.HomeRecentGroup;
import lorvilia.opencart.mobikul.model.home.HomeSeller;

/** The home page as the store's server sends it. */
public class HomeDataModel extends BaseModel {
    /**
     * Boxed, but getStatus returns 0 when it is null, so callers never unbox null.
     */
    private Integer status;
    private Integer enabled;
    /**
     * Primitives, so mode, layoutType and count read 0 when absent.
     */
    private int mode;
    private int layoutType;
    private int count;
    /**
     * Boxed and returned boxed by isComplete, so it can be null, and unboxing it in a condition
     * throws.
     */
    private Boolean complete;
    private Integer cartCount;
    private String sessionId;
    private String customerToken;
    private String customerId;
    private Language language;
    private HomeBannerGroup mainBanner;
    private ArrayList<HomeCategory> categories;
    private ArrayList<Brand> brands;
    private ArrayList<HomeSeller> sellers;
    private ArrayList<FilterGroup> filters;
    private List<HomeProduct> products;
    private HomeRecentGroup recentViewed;
    private ArrayList<FooterMenu> footerMenus;
    private ArrayList<lorvilia.opencart.mobikul.model.Currency> currencies;
    /**
     * Fully qualified because the nested Language would otherwise be chosen over the package's
     * Language for the simple name.
     */
    private ArrayList<lorvilia.opencart.mobikul.model.Language> languages;

    public int getStatus() { return status == null ? 0 : status; }

    public Integer getEnabled() { return enabled; }

    public int getMode() { return mode; }

    public int getLayoutType() { return layoutType; }

    public int getCount() { return count; }

    public Boolean isComplete() { return complete; }

    public Integer getCartCount() { return cartCount; }

    public String getSessionId() { return sessionId; }

    public String getCustomerToken() { return customerToken; }

    public String getCustomerId() { return customerId; }

    public Language getLanguage() { return language; }

    public HomeBannerGroup getMainBanner() { return mainBanner; }

    /** The main banner's slides. */
    public List<BannerItem> getBanners() { return mainBanner == null ? null : mainBanner.getBanners(); }

    public ArrayList<HomeCategory> getCategories() { return categories; }

    public ArrayList<Brand> getBrands() { return brands; }

    public ArrayList<HomeSeller> getSellers() { return sellers; }

    public ArrayList<FilterGroup> getFilters() { return filters; }

    public List<HomeProduct> getProducts() { return products; }

    public HomeRecentGroup getRecentViewed() { return recentViewed; }

    public ArrayList<FooterMenu> getFooterMenus() { return footerMenus; }

    /** The store's currencies, each knowing the session's one. */
    public ArrayList<lorvilia.opencart.mobikul.model.Currency> getCurrencies() { return currencies; }

    /** The store's languages, each knowing the session's one. */
    public ArrayList<lorvilia.opencart.mobikul.model.Language> getLanguages() { return languages; }

    /**
     * Has only a code and a name, unlike the package's Language. The language field uses this
     * type.
     */
    public static class Language {
        private String code;
        private String name;

        public String getCode() { return code; }

        public String getName() { return name; }
    }
}
