package lorvilia.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN routes of the catalogue: the product lists of a search, a category or a brand (sorted,
 * filtered and in pages of PAGE_SIZE, small so that the short seed catalogue spans pages) and the
 * child categories of a category.
 */
final class CatalogueRoutes {
    static final int PAGE_SIZE = 3;

    /** The orders a list can be sorted by: label, sort field, order. */
    private static final String[][] SORTS = {
            {"Default", "p.sort_order", "ASC"}, {"Name (A - Z)", "pd.name", "ASC"}, {"Name (Z - A)", "pd.name", "DESC"},
            {"Price (Low > High)", "p.price", "ASC"}, {"Price (High > Low)", "p.price", "DESC"}, {"Rating (Highest)", "rating", "DESC"}};

    private CatalogueRoutes() {
    }

    static void register(StoreServer server) {
        server.route("products", request -> products(server, request));
        server.route("categories", request -> categories(server, request));
    }

    /** A page of the products matching search, category_id and manufacturer_id, filtered by filter and sorted by sort/order. */
    private static JsonObject products(StoreServer server, StoreServer.Request request) {
        String text = request.param("search");
        String categoryId = request.param("category_id");
        String manufacturerId = request.param("manufacturer_id");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement p : server.seed().getAsJsonArray("products")) {
            JsonObject product = p.getAsJsonObject();
            if ((text == null || product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)))
                    && (categoryId == null || server.inCategory(product.get("categoryId").getAsString(), categoryId))
                    && (manufacturerId == null || manufacturerId.equals(product.get("manufacturerId").getAsString()))) {
                matching.add(product);
            }
        }
        Set<String> chosen = new HashSet<>();
        if (request.param("filter") != null) {
            chosen.addAll(Arrays.asList(request.param("filter").split(",")));
        }
        // The filter groups: the brands and the stock states of the matching products.
        Map<String, Map<String, String>> groups = new LinkedHashMap<>();
        groups.put("Brand", new LinkedHashMap<>());
        groups.put("Availability", new LinkedHashMap<>());
        for (JsonObject product : matching) {
            groups.get("Brand").put("brand:" + product.get("manufacturerId").getAsString(), brandName(server, product.get("manufacturerId").getAsString()));
            groups.get("Availability").put("stock:" + product.get("stock").getAsString(), product.get("stock").getAsString());
        }
        JsonArray filters = new JsonArray();
        for (Map.Entry<String, Map<String, String>> group : groups.entrySet()) {
            JsonArray items = new JsonArray();
            for (Map.Entry<String, String> value : group.getValue().entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("name", value.getValue());
                item.addProperty("filterValue", value.getKey());
                item.addProperty("checked", chosen.contains(value.getKey()));
                items.add(item);
            }
            JsonObject filterGroup = new JsonObject();
            filterGroup.addProperty("name", group.getKey());
            filterGroup.add("filterItems", items);
            filters.add(filterGroup);
        }
        // Within a group a product matches any chosen value; it must match every group with a choice.
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject product : matching) {
            String[] values = {"brand:" + product.get("manufacturerId").getAsString(), "stock:" + product.get("stock").getAsString()};
            boolean keep = true;
            for (int g = 0; g < values.length; g++) {
                String prefix = values[g].substring(0, values[g].indexOf(':') + 1);
                boolean groupChosen = chosen.stream().anyMatch(c -> c.startsWith(prefix));
                keep &= !groupChosen || chosen.contains(values[g]);
            }
            if (keep) {
                filtered.add(product);
            }
        }
        String sort = request.param("sort");
        Comparator<JsonObject> comparator = null;
        if ("pd.name".equals(sort)) {
            comparator = Comparator.comparing(p -> p.get("name").getAsString());
        } else if ("p.price".equals(sort)) {
            comparator = Comparator.comparingDouble(CatalogueRoutes::effectivePrice);
        } else if ("rating".equals(sort)) {
            comparator = Comparator.comparingInt(p -> p.get("rating").getAsInt());
        }
        if (comparator != null) {
            filtered.sort(comparator);
        }
        if ("DESC".equals(request.param("order"))) {
            Collections.reverse(filtered);
        }
        int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(filtered.size(), page * PAGE_SIZE); i++) {
            products.add(row(server, request.session, filtered.get(i)));
        }
        JsonArray sorts = new JsonArray();
        for (String[] s : SORTS) {
            JsonObject option = new JsonObject();
            option.addProperty("label", s[0]);
            option.addProperty("sort", s[1]);
            option.addProperty("order", s[2]);
            sorts.add(option);
        }
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        answer.addProperty("totalCount", filtered.size());
        answer.add("sorts", sorts);
        answer.add("filters", filters);
        return answer;
    }

    private static double effectivePrice(JsonObject product) {
        return (product.has("special") ? product.get("special") : product.get("price")).getAsDouble();
    }

    private static String brandName(StoreServer server, String id) {
        for (JsonElement b : server.seed().getAsJsonArray("brands")) {
            if (b.getAsJsonObject().get("id").getAsString().equals(id)) {
                return b.getAsJsonObject().get("name").getAsString();
            }
        }
        return id;
    }

    /** A product as the list shows it, with prices in the session's currency. */
    private static JsonObject row(StoreServer server, StoreServer.Session session, JsonObject product) {
        JsonObject row = new JsonObject();
        row.add("id", product.get("id"));
        row.add("name", product.get("name"));
        row.add("image", product.get("image"));
        row.add("thumbnail", product.get("image"));
        row.addProperty("price", server.price(session, product.get("price").getAsDouble()));
        if (product.has("special")) {
            row.addProperty("special", server.price(session, product.get("special").getAsDouble()));
        }
        row.add("model", product.get("model"));
        row.add("rating", product.get("rating"));
        row.addProperty("inWishlist", session.wishlist.contains(product.get("id").getAsString()));
        row.add("showBadge", product.get("featured"));
        row.addProperty("stock", product.get("quantity").getAsInt() > 0);
        row.addProperty("description", product.get("description").getAsString().replaceAll("<[^>]*>", ""));
        return row;
    }

    /** The child categories of category_id, each with its id as path. */
    private static JsonObject categories(StoreServer server, StoreServer.Request request) {
        JsonArray children = new JsonArray();
        for (JsonElement c : server.seed().getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (category.has("parentId") && category.get("parentId").getAsString().equals(request.param("category_id"))) {
                JsonObject child = new JsonObject();
                child.add("name", category.get("name"));
                child.add("path", category.get("id"));
                child.add("image", category.get("image"));
                child.add("icon", category.get("image"));
                children.add(child);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", children);
        return answer;
    }
}
