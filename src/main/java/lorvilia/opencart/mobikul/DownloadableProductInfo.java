/*
 * Holds the strings shown for one downloadable product: order id, date, name, size, MIME type and
 * link. They are set once by the constructor and only returned afterwards, so null or empty values
 * pass through unchecked.
 */
package lorvilia.opencart.mobikul;

/** One row of the downloads list. */
public class DownloadableProductInfo {
    private final String orderId;
    private final String date;
    private final String name;
    private final String size;
    private final String mimeType;
    private final String href;

    /**
     * All arguments are positional Strings, so swapping two, such as size and mimeType, still
     * compiles.
     */
    public DownloadableProductInfo(String orderId, String date, String name, String size, String mimeType, String href) {
        this.orderId = orderId;
        this.date = date;
        this.name = name;
        this.size = size;
        this.mimeType = mimeType;
        this.href = href;
    }

    public String getOrderId() { return orderId; }

    public String getDate() { return date; }

    public String getName() { return name; }

    public String getSize() { return size; }

    public String getMimeType() { return mimeType; }

    public String getHref() { return href; }
}
