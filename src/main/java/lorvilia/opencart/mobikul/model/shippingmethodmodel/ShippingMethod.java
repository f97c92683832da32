/*
 * Parsed from the guestCheckout and shippingMethods calls in three levels: data, then groups, then
 * each group's quotes. Each level reads null when its key is absent, so every step down needs a
 * null check.
 */
package lorvilia.opencart.mobikul.model.shippingmethodmodel;

import java.util.List;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The shipping methods for the checkout's address: groups of quotes, and the GDPR box's status and text. */
public class ShippingMethod extends BaseModel {
    private Data data;

    public static class Data {
        /**
         * A boxed Integer, so a missing status reads null and unboxing it unchecked throws.
         */
        private Integer gdprStatus;
        private String gdprText;
        /**
         * Groups keep the server's order, and each holds one or more priced quotes under its
         * title.
         */
        private List<Group> groups;

        public Integer getGdprStatus() { return gdprStatus; }

        public String getGdprText() { return gdprText; }

        public List<Group> getGroups() { return groups; }
    }

    /** A shipping method and its quotes. */
    public static class Group {
        private String title;
        private List<Quote> quotes;

        public String getTitle() { return title; }

        public List<Quote> getQuotes() { return quotes; }
    }

    /** A quote: its code, title and price text. */
    public static class Quote {
        private String code;
        private String title;
        private String text;

        public String getCode() { return code; }

        public String getTitle() { return title; }

        public String getText() { return text; }
    }

    public Data getData() { return data; }
}
