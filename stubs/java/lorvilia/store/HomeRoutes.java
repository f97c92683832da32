package lorvilia.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * STAND-IN, part of the store's stand-in for the shop's server (see StoreServer).
 * The calls of the home screen's parts: information pages, notifications and logout.
 */
public class HomeRoutes {
    public static void register(StoreServer server) {
        server.route("information", request -> information(server, request));
        server.route("notifications", request -> notifications(server, request));
        server.route("deleteNotification", request -> {
            JsonObject answer = new JsonObject();
            if (!request.session.deletedNotifications.add(request.param("notification_id"))) {
                answer.addProperty("error", 1);
                answer.addProperty("message", "This notification was deleted already.");
            }
            return answer;
        });
        server.route("logout", request -> {
            server.endSession(request.session);
            return new JsonObject();
        });
    }

    /** The information page's HTML; an unknown id answers an error. */
    private static JsonObject information(StoreServer server, StoreServer.Request request) {
        JsonObject answer = new JsonObject();
        JsonObject page = find(server.seed().getAsJsonArray("informations"), request.param("information_id"));
        if (page == null) {
            answer.addProperty("error", 1);
            answer.addProperty("message", "Page not found.");
        } else {
            answer.add("data", page.get("description"));
        }
        return answer;
    }

    /** The notifications the session did not delete, each with what it links to: a product (name, prices) or a category (name). */
    private static JsonObject notifications(StoreServer server, StoreServer.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement n : server.seed().getAsJsonArray("notifications")) {
            JsonObject item = n.getAsJsonObject().deepCopy();
            if (request.session.deletedNotifications.contains(item.get("id").getAsString())) {
                continue;
            }
            boolean product = item.get("type").getAsString().equals("product");
            JsonObject target = find(server.seed().getAsJsonArray(product ? "products" : "categories"), item.get("link").getAsString());
            item.add("label", target.get("name"));
            item.addProperty("showIcon", product);
            if (product) {
                String price = server.price(request.session, target.get("price").getAsDouble());
                item.add("thumbnail", target.get("image"));
                item.addProperty("price", price);
                item.addProperty("productPrice", target.has("special") ? server.price(request.session, target.get("special").getAsDouble()) : price);
                if (target.has("special")) {
                    item.addProperty("special", server.price(request.session, target.get("special").getAsDouble()));
                }
                item.addProperty("rating", target.get("rating").getAsString());
                item.add("stock", target.get("stock"));
            }
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("notifications", list);
        return answer;
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
