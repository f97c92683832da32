/*
 * Holds an information page's id and title, which stay null unless filled by reflection.
 */
package lorvilia.opencart.mobikul.model.gethomepage;

/** A footer menu entry: an information page's id and title. */
public class FooterMenu {
    private String id;
    private String title;

    public String getId() { return id; }

    public String getTitle() { return title; }
}
