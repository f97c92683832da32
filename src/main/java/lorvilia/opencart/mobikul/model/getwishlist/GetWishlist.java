/*
 * Holds the wishlist answer as a list of nested items. Each product's prices, stock and tax are
 * kept as the server's strings.
 */
package lorvilia.opencart.mobikul.model.getwishlist;

import java.util.List;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The server's answer to the wishlist call: the customer's wishlisted products, or a message when there are none. */
public class GetWishlist extends BaseModel {
    private List<Item> wishlist;

    public List<Item> getWishlist() { return wishlist; }

    /** One wishlisted product as the server sends it. */
    public static class Item {
        private String productId;
        private String name;
        private String thumb;
        private String price;
        private String special;
        private String stock;
        private String model;
        /**
         * Boxed, like isInStock, so both are null rather than false when absent. Test them with
         * Boolean.TRUE.equals.
         */
        private Boolean hasOption;
        private String href;
        /**
         * A flag beside the stock text above; the class does nothing to keep the two consistent.
         */
        private Boolean isInStock;
        private String tax;

        public String getProductId() { return productId; }

        public String getName() { return name; }

        public String getThumb() { return thumb; }

        public String getPrice() { return price; }

        public String getSpecial() { return special; }

        public String getStock() { return stock; }

        public String getModel() { return model; }

        public Boolean getHasOption() { return hasOption; }

        public String getHref() { return href; }

        public Boolean getIsInStock() { return isInStock; }

        public String getTax() { return tax; }
    }
}
