package lorvilia.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

/**
 * STAND-IN, part of the store's stand-in for the shop's server (see StoreServer).
 * The product page's calls:
 * <ul>
 * <li>productDetail (product_id): the product's details in the session's currency, its images,
 * options (each value's extra price formatted), feature groups, review count, share link (href) and
 * related products (the others of its category); error 1 for an unknown product.</li>
 * <li>reviews (product_id, page from 1, limit): that page of the product's reviews and their total.</li>
 * </ul>
 */
public class ProductRoutes {
    public static void register(StoreServer server) {
        server.route("productDetail", request -> productDetail(server, request));
        server.route("reviews", request -> reviews(server, request));
    }

    /** The seed's product with that id, or null. */
    static JsonObject product(StoreServer server, String id) {
        for (JsonElement p : server.seed().getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject notFound() {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", 1);
        answer.addProperty("message", "Product not found.");
        return answer;
    }

    private static JsonObject productDetail(StoreServer server, StoreServer.Request request) {
        JsonObject product = product(server, request.param("product_id"));
        if (product == null) {
            return notFound();
        }
        StoreServer.Session session = request.session;
        double price = product.get("price").getAsDouble();
        JsonObject answer = new JsonObject();
        answer.add("productId", product.get("id"));
        answer.add("name", product.get("name"));
        answer.add("model", product.get("model"));
        answer.add("manufacturerId", product.get("manufacturerId"));
        for (JsonElement b : server.seed().getAsJsonArray("brands")) {
            if (b.getAsJsonObject().get("id").equals(product.get("manufacturerId"))) {
                answer.add("manufacturer", b.getAsJsonObject().get("name"));
            }
        }
        answer.addProperty("price", server.price(session, price));
        double paid = price;
        if (product.has("special")) {
            paid = product.get("special").getAsDouble();
            answer.addProperty("special", server.price(session, paid));
            answer.addProperty("discount", String.format(Locale.US, "-%d%%", Math.round((1 - paid / price) * 100)));
        }
        answer.addProperty("tax", server.price(session, paid));
        answer.addProperty("currency", session.currency);
        answer.add("reward", product.get("reward"));
        answer.add("stock", product.get("stock"));
        answer.add("rating", product.get("rating"));
        answer.addProperty("reviewTotal", product.has("reviews") ? product.getAsJsonArray("reviews").size() : 0);
        answer.add("image", product.get("image"));
        JsonArray images = new JsonArray();
        images.add(product.get("image"));
        answer.add("images", images);
        answer.add("description", product.get("description"));
        answer.addProperty("href", server.seed().get("storeUrl").getAsString() + "index.php?route=product/product&product_id=" + product.get("id").getAsString());
        JsonArray options = new JsonArray();
        for (JsonElement o : product.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject().deepCopy();
            JsonArray values = new JsonArray();
            for (JsonElement v : option.getAsJsonArray("values")) {
                JsonObject value = v.getAsJsonObject().deepCopy();
                double extra = value.remove("price").getAsDouble();
                if (extra > 0) {
                    value.addProperty("price", server.price(session, extra));
                }
                values.add(value);
            }
            option.add("values", values);
            options.add(option);
        }
        answer.add("options", options);
        answer.add("featureGroups", product.get("features"));
        JsonArray related = new JsonArray();
        for (JsonElement p : server.seed().getAsJsonArray("products")) {
            JsonObject other = p.getAsJsonObject();
            if (other != product && other.get("categoryId").equals(product.get("categoryId"))) {
                JsonObject item = new JsonObject();
                item.add("id", other.get("id"));
                item.add("name", other.get("name"));
                item.add("image", other.get("image"));
                item.addProperty("price", server.price(session, other.get("price").getAsDouble()));
                if (other.has("special")) {
                    item.addProperty("special", server.price(session, other.get("special").getAsDouble()));
                }
                related.add(item);
            }
        }
        answer.add("relatedProducts", related);
        return answer;
    }

    private static JsonObject reviews(StoreServer server, StoreServer.Request request) {
        JsonObject product = product(server, request.param("product_id"));
        if (product == null) {
            return notFound();
        }
        JsonArray all = product.has("reviews") ? product.getAsJsonArray("reviews") : new JsonArray();
        int limit = Integer.parseInt(request.param("limit"));
        int start = (Integer.parseInt(request.param("page")) - 1) * limit;
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + limit); i++) {
            page.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("reviews", page);
        answer.addProperty("total", String.valueOf(all.size()));
        return answer;
    }
}
