/*
 * A named group of filter options for a product list, carried in ProductListResponse.filters; the
 * group's name and list read null when absent.
 */
package lorvilia.opencart.mobikul.model.home;

import java.util.List;

public class FilterGroup {
    private String name;
    private List<FilterItem> filterItems;

    public String getName() { return name; }

    public List<FilterItem> getFilterItems() { return filterItems; }

    /**
     * checked starts false and is the only field here with a setter, so the screen keeps its
     * selection on these objects.
     */
    public static class FilterItem {
        private String name;
        private String filterValue;
        private boolean checked;

        public String getName() { return name; }

        public String getFilterValue() { return filterValue; }

        public boolean isChecked() { return checked; }

        public void setChecked(boolean checked) { this.checked = checked; }
    }
}
