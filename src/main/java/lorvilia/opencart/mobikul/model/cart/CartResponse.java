/*
 * Holds the cart answer as getters over private fields, with each total line as a nested
 * title/text pair. All amounts are kept as formatted strings.
 */
package lorvilia.opencart.mobikul.model.cart;

import java.util.List;
import lorvilia.opencart.mobikul.model.CartItem;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The cart: its lines, totals, the number of items, and the coupon and voucher in use. */
public class CartResponse extends BaseModel {
    private List<CartItem> products;
    private List<Total> totals;
    /**
     * A single formatted string, kept apart from the list of Total lines in totals.
     */
    private String total;
    private Integer cartCount;
    private String coupon;
    private String voucher;
    /**
     * Boxed, so it is null rather than 0 when absent.
     */
    private Integer gdprStatus;

    /** One total line, e.g. "Sub-Total" and "£5.98". */
    public static class Total {
        private String title;
        private String text;

        public String getTitle() { return title; }

        public String getText() { return text; }
    }

    public List<CartItem> getProducts() { return products; }

    public List<Total> getTotals() { return totals; }

    public String getTotal() { return total; }

    public Integer getCartCount() { return cartCount; }

    public String getCoupon() { return coupon; }

    public String getVoucher() { return voucher; }

    public Integer getGdprStatus() { return gdprStatus; }
}
