/*
 * One row of ReturnListResponse's list; quantity and status stay as the server's text, so nothing
 * here checks that the quantity is a number, and a missing key reads null.
 */
package lorvilia.opencart.mobikul.model.orderreturnmodel;

/** One of the customer's returns as the list answers it. */
public class ReturnDatum {
    private String returnId;
    private String orderId;
    private String productName;
    private String quantity;
    private String status;

    public String getReturnId() { return returnId; }

    public String getOrderId() { return orderId; }

    public String getProductName() { return productName; }

    public String getQuantity() { return quantity; }

    public String getStatus() { return status; }
}
