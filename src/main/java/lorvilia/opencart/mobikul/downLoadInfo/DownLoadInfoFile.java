/*
 * Holds the parsed answer of the downloads request: the entries on this page in downloads and the
 * overall count in total. The fields are only read here and never set, so they are filled by
 * whatever deserializes the response into this BaseModel subclass. There are no setters, so
 * downloads is null if the answer lacks it.
 */
package lorvilia.opencart.mobikul.downLoadInfo;

import java.util.List;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** A page of the customer's downloadable products and how many there are in all. */
public class DownLoadInfoFile extends BaseModel {
    private List<Download> downloads;
    private int total;

    public List<Download> getDownloads() { return downloads; }

    public int getTotal() { return total; }

    /** One downloadable file: its order, date, name, size, type and the URL it is fetched from. */
    public static class Download {
        private String orderId;
        private String date;
        private String name;
        /**
         * Size is kept as a String, so it cannot be summed or compared as a number without
         * parsing.
         */
        private String size;
        private String mimeType;
        private String href;

        public String getOrderId() { return orderId; }

        public String getDate() { return date; }

        public String getName() { return name; }

        public String getSize() { return size; }

        public String getMimeType() { return mimeType; }

        public String getHref() { return href; }
    }
}
