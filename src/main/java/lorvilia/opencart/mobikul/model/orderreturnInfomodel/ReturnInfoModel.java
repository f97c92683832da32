/*
 * Carries one return's details as parsed by Gson from the returnInfo call, with the keys matching
 * these field names exactly. Every field is a string, including quantity, opened and both dates,
 * so callers parse or compare them themselves, and any missing key reads null.
 */
package lorvilia.opencart.mobikul.model.orderreturnInfomodel;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** One return's details. */
public class ReturnInfoModel extends BaseModel {
    private String returnId;
    private String orderId;
    private String dateAdded;
    private String orderDate;
    private String productName;
    private String model;
    private String quantity;
    private String reason;
    private String opened;
    private String comment;

    public String getReturnId() { return returnId; }

    public String getOrderId() { return orderId; }

    public String getDateAdded() { return dateAdded; }

    public String getOrderDate() { return orderDate; }

    public String getProductName() { return productName; }

    public String getModel() { return model; }

    public String getQuantity() { return quantity; }

    public String getReason() { return reason; }

    public String getOpened() { return opened; }

    public String getComment() { return comment; }
}
