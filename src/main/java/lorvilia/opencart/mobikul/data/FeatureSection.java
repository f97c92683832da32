/*
 * Pairs a feature heading with the names and values shown under it. The caller must keep both
 * lists the same length, with name i matching value i.
 */
package lorvilia.opencart.mobikul.data;

import java.util.ArrayList;

/** A feature group of the features sheet: its name and parallel lists of feature names and values. */
public class FeatureSection {
    private final String name;
    private final ArrayList<String> names;
    private final ArrayList<String> values;

    /**
     * The lists are stored as passed, not copied, so later changes the caller makes show through
     * the getters.
     */
    public FeatureSection(String name, ArrayList<String> names, ArrayList<String> values) {
        this.name = name;
        this.names = names;
        this.values = values;
    }

    public String getName() { return name; }
    public ArrayList<String> getNames() { return names; }
    public ArrayList<String> getValues() { return values; }
}
