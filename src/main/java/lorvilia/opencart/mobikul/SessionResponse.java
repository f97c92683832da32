/*
 * Carries a session refresh's token, language and currency on top of BaseModel; the accessors drop
 * the get prefix and return null for any value never filled.
 */
package lorvilia.opencart.mobikul;

import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The server's answer to a session refresh: the new token and the store's language and currency. */
public class SessionResponse extends BaseModel {
    private String token;
    private String language;
    private String currency;

    public String token() { return token; }

    public String language() { return language; }

    public String currency() { return currency; }
}
