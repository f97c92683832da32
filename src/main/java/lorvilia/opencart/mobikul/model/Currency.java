/*
 * Getters over fields with no constructor or setters, so the fields stay null unless set by
 * reflection. The session's currency is the one whose code equals value.
 */
package lorvilia.opencart.mobikul.model;

/** One of the store's currencies; value is the code of the currency the session is in. */
public class Currency {
    private String name;
    private String code;
    private String symbolLeft;
    private String value;

    public String getName() { return name; }

    public String getCode() { return code; }

    public String getSymbolLeft() { return symbolLeft; }

    public String getValue() { return value; }
}
