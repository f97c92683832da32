/*
 * Holds one page of order summaries and the overall order count as read-only values; every order
 * field, amounts and item counts included, is text, so callers show them as received.
 */
package lorvilia.opencart.mobikul.response.order;

import java.util.List;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** A page of the customer's orders, newest first, and how many orders there are in all. */
public class MyOrdersResponse extends BaseModel {
    /**
     * No constructor or setter fills these fields, so they keep their defaults (a null list and a
     * total of 0) unless something sets them from outside, for example by reflection.
     */
    private List<Order> orderList;
    private int totalOrders;

    public List<Order> getOrderList() { return orderList; }

    public int getTotalOrders() { return totalOrders; }

    /** One order of the page. */
    public static class Order {
        private String orderId;
        private String dateAdded;
        private String status;
        private String total;
        private String products;
        private String name;

        public String getOrderId() { return orderId; }

        public String getDateAdded() { return dateAdded; }

        public String getStatus() { return status; }

        public String getTotal() { return total; }

        /** How many items the order holds. */
        public String getProducts() { return products; }

        /** The name on the order's payment address. */
        public String getName() { return name; }
    }
}
