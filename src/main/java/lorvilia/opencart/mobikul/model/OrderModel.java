/*
 * Holds one order's values, all fixed by the constructor. The product count and the total are kept
 * as strings.
 */
package lorvilia.opencart.mobikul.model;

import android.content.Context;

/** One order as the order lists show it: its id, date, status, total, product count and customer name. */
public class OrderModel {
    /**
     * The Context given to the constructor is kept for the model's whole life and handed back
     * unchanged by getContext.
     */
    private final Context context;
    private final String orderId;
    private final String dateAdded;
    private final String status;
    private final String total;
    /**
     * A String, so the count must be parsed before any arithmetic.
     */
    private final String products;
    private final String name;

    public OrderModel(Context context, String orderId, String dateAdded, String status, String total, String products, String name) {
        this.context = context;
        this.orderId = orderId;
        this.dateAdded = dateAdded;
        this.status = status;
        this.total = total;
        this.products = products;
        this.name = name;
    }

    public Context getContext() { return context; }

    public String getOrderId() { return orderId; }

    public String getDateAdded() { return dateAdded; }

    public String getStatus() { return status; }

    public String getTotal() { return total; }

    public String getProducts() { return products; }

    public String getName() { return name; }
}
