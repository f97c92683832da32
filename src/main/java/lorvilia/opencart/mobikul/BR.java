/*
 * Holds the integer ids that bindable properties are bound and notified under; the bindings match
 * on the number, not on the name.
 */
package lorvilia.opencart.mobikul;

/** The bindable property ids: the numbers the bindings notify with, one name each. */
public class BR {
    /**
     * Zero stands for every property of a binding at once.
     */
    public static final int _all = 0;
    /**
     * Names that share a number are one id to the bindings. Notifying 2 reaches handler,
     * languageHandler, leftNavHandler and notificationHandler alike, and 4 reaches item, data,
     * product, brand and the others set to 4.
     */
    public static final int handler = 2;
    public static final int languageHandler = 2;
    public static final int leftNavHandler = 2;
    public static final int notificationHandler = 2;
    public static final int viewModel = 4;
    public static final int homeModel = 6;
    public static final int carousel = 27;
    public static final int eventHandler = 26;
    public static final int item = 4;
    public static final int data = 4;
    public static final int expanded = 1;
    public static final int loggedIn = 9;
    public static final int visibility = 22;
    public static final int productHandler = 28;
    public static final int productModel = 29;
    public static final int product = 4;
    public static final int brand = 4;
    public static final int subCategory = 4;
    public static final int searchQuery = 4;
    public static final int address = 4;
    public static final int shop = 4;
    public static final int shopName = 7;
    public static final int description = 8;
}
