/*
 * Getters over fields with no constructor or setters, so the fields stay null unless set by
 * reflection. The session's language is the one whose code equals selectedCode.
 */
package lorvilia.opencart.mobikul.model;

/** One of the store's languages; selectedCode is the code of the language the session is in. */
public class Language {
    private String code;
    private String title;
    private String originalName;
    private String selectedCode;

    public String getCode() { return code; }

    public String getTitle() { return title; }

    public String getOriginalName() { return originalName; }

    public String getSelectedCode() { return selectedCode; }
}
