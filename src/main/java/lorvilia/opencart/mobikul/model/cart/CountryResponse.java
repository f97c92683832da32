/*
 * Countries and their regions share one Country type, and a country's zones list holds its
 * regions.
 */
package lorvilia.opencart.mobikul.model.cart;

import java.util.List;
import lorvilia.opencart.mobikul.model.basemodel.BaseModel;

/** The store's countries with their regions (zones). */
public class CountryResponse extends BaseModel {
    private List<Country> countries;

    /** A country or a region: its id and name (a country also has its regions). */
    public static class Country {
        private String id;
        private String name;
        private List<Country> zones;

        public String getId() { return id; }

        public String getName() { return name; }

        public List<Country> getZones() { return zones; }

        @Override
        public String toString() { return name; }
    }

    public List<Country> getCountries() { return countries; }
}
