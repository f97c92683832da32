/*
 * Holds the rows of the returns list as immutable values. Each Item takes all five values at
 * construction and only exposes getters, so a changed return needs a new Item.
 */
package lorvilia.opencart.mobikul;

/** The rows of the returns list. */
public class OrderReturnModel {
    /** One return: its id, its order, the product and quantity returned, and its status. */
    public static class Item {
        private final String returnId;
        private final String orderId;
        private final String productName;
        private final String quantity;
        private final String status;

        /**
         * Values are stored as given, nulls included; the quantity stays text, so counting or
         * sorting by it needs a parse first.
         */
        public Item(String returnId, String orderId, String productName, String quantity, String status) {
            this.returnId = returnId;
            this.orderId = orderId;
            this.productName = productName;
            this.quantity = quantity;
            this.status = status;
        }

        public String getReturnId() { return returnId; }

        public String getOrderId() { return orderId; }

        public String getProductName() { return productName; }

        public String getQuantity() { return quantity; }

        public String getStatus() { return status; }
    }
}
