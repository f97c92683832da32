/*
 * Parsed from the paymentMethods call into a nested data object that holds the method list and the
 * terms text. data and each of its members read null when absent, so reaching a method's code
 * takes two null checks.
 */
package lorvilia.opencart.mobikul.model.paymentmethodmodel;

import java.util.List;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The payment methods for the chosen shipping, and the store's terms (HTML). */
public class PaymentMethodModel extends BaseModel {
    private Data data;

    public static class Data {
        private List<Method> methods;
        private String termsHtml;

        public List<Method> getMethods() { return methods; }

        public String getTermsHtml() { return termsHtml; }
    }

    /** A payment method: its title and code. */
    public static class Method {
        private String code;
        private String title;

        public String getCode() { return code; }

        public String getTitle() { return title; }
    }

    public Data getData() { return data; }
}
