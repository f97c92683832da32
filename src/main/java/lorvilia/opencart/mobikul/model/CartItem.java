/*
 * Holds one cart line as getters over private fields, with the chosen options as a nested
 * name/value list. No constructor or setter fills the fields, so they stay null unless filled by
 * reflection. getImageText is the one derived value.
 */
package lorvilia.opencart.mobikul.model;

import java.util.List;

/** One line of the cart (and of the order to confirm): the product, its chosen options, quantity and prices. */
public class CartItem {
    private String key;
    private String productId;
    private String name;
    private String model;
    private String sku;
    private String thumb;
    /**
     * Boxed, so a missing quantity reads as null rather than 0.
     */
    private Integer quantity;
    private String price;
    private String total;
    private List<Option> option;

    /** A chosen option: its name and the value chosen. */
    public static class Option {
        private String name;
        private String value;

        public String getName() { return name; }

        public String getValue() { return value; }
    }

    public String getKey() { return key; }

    /**
     * Returns productId, not the line's key, which getKey gives.
     */
    public String getId() { return productId; }

    public String getName() { return name; }

    public String getModel() { return model; }

    public String getSku() { return sku; }

    public String getThumb() { return thumb; }

    public Integer getQuantity() { return quantity; }

    public String getPrice() { return price; }

    public String getTotal() { return total; }

    public List<Option> getOption() { return option; }

    /** The text shown by the product's picture: the quantity, e.g. "x 2". */
    public String getImageText() { return "x " + quantity; }
}
