/*
 * Wraps a list of RecentItem entries, which reads null when unset.
 */
package lorvilia.opencart.mobikul.model.home;

import java.util.List;

public class HomeRecentGroup {
    private List<RecentItem> items;

    public List<RecentItem> getItems() { return items; }
}
