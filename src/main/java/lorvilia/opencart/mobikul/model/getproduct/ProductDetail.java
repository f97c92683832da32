/*
 * Holds a product page answer as getters over private fields. Nested types cover options, option
 * values, feature groups with their entries, and related products. Prices, discount and tax are
 * kept as the server's formatted strings, while rating and review count are boxed numbers.
 * ProductOptionItem wraps the Option and OptionValue types for the page's option cards.
 */
package lorvilia.opencart.mobikul.model.getproduct;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** A product's page data from the store: details, images, options, features and related products. */
public class ProductDetail extends BaseModel {
    private String productId;
    private String name;
    private String model;
    private String manufacturer;
    private String manufacturerId;
    private String price;
    /**
     * A formatted string, like price; this class derives nothing from it.
     */
    private String special;
    private String discount;
    private String tax;
    private String currency;
    private String reward;
    private String stock;
    /**
     * Boxed, so it is null, not 0, when absent.
     */
    private Integer rating;
    private Integer reviewTotal;
    private String image;
    private List<String> images;
    private String description;
    private String href;
    private List<Option> options;
    private List<FeatureGroup> featureGroups;
    /**
     * Each related product carries only card data: id, name, image and the two prices.
     */
    private List<Related> relatedProducts;

    public String getProductId() { return productId; }
    public String getName() { return name; }
    public String getModel() { return model; }
    public String getManufacturer() { return manufacturer; }
    public String getManufacturerId() { return manufacturerId; }
    public String getPrice() { return price; }
    public String getSpecial() { return special; }
    public String getDiscount() { return discount; }
    public String getTax() { return tax; }
    public String getCurrency() { return currency; }
    public String getReward() { return reward; }
    public String getStock() { return stock; }
    public Integer getRating() { return rating; }
    public Integer getReviewTotal() { return reviewTotal; }
    public String getImage() { return image; }
    public List<String> getImages() { return images; }
    public String getDescription() { return description; }
    public String getHref() { return href; }
    public List<Option> getOptions() { return options; }
    public List<FeatureGroup> getFeatureGroups() { return featureGroups; }
    public List<Related> getRelatedProducts() { return relatedProducts; }

    /** A product option (type "select" or "date") and its values. */
    public static class Option {
        private String id;
        private String name;
        private String type;
        private Boolean required;
        private List<OptionValue> values;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getType() { return type; }
        /**
         * A missing required flag counts as false, so only an explicit true makes the option
         * required.
         */
        public boolean isRequired() { return Boolean.TRUE.equals(required); }
        public List<OptionValue> getValues() { return values; }
    }

    /** A value of a select option; price is the formatted extra price, if any. */
    public static class OptionValue {
        private String id;
        private String name;
        private String price;

        public String getId() { return id; }
        public String getName() { return name; }
        /**
         * When this is null, ProductOptionItem.getPrice shows the value's name alone.
         */
        public String getPrice() { return price; }
    }

    /** A group of features, e.g. "Liquid", with its name/value entries. */
    public static class FeatureGroup {
        private String name;
        private List<Entry> entries;

        public String getName() { return name; }
        public List<Entry> getEntries() { return entries; }
    }

    /**
     * One name/value line of a FeatureGroup, with both parts kept as strings.
     */
    public static class Entry {
        private String name;
        private String value;

        public String getName() { return name; }
        public String getValue() { return value; }
    }

    /** A related product's card data. */
    public static class Related {
        private String id;
        private String name;
        private String image;
        private String price;
        /**
         * The related product's special price beside its regular price; both are formatted
         * strings.
         */
        private String special;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getImage() { return image; }
        public String getPrice() { return price; }
        public String getSpecial() { return special; }
    }
}
