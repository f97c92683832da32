package lorvilia.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN, part of the store's stand-in for the shop's server (see StoreServer).
 * The logged-in customer's orders (StoreServer.orders, which starts with the seed's "orders"; see
 * CheckoutRoutes for an order's shape), returns and downloadable products (the seed customer's
 * "returns" and "downloads"), newsletter subscription and request to become a seller. Each call
 * answers error 1 when no customer is logged in.
 */
public class CustomerRoutes {
    /** Orders per page of the order list. */
    static final int ORDERS_PER_PAGE = 3;

    public static void register(StoreServer server) {
        for (JsonElement o : server.seed().getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject().deepCopy();
            server.orders.computeIfAbsent(order.get("customerId").getAsString(), id -> new ArrayList<>()).add(order);
        }

        server.route("myOrders", request -> {
            if (request.session.customer == null) {
                return error("Please log in to see your orders.");
            }
            List<JsonObject> orders = server.orders.getOrDefault(request.session.customer.get("id"), new ArrayList<>());
            int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
            JsonArray rows = new JsonArray();
            // Newest first.
            for (int i = orders.size() - 1 - (page - 1) * ORDERS_PER_PAGE; i >= 0 && rows.size() < ORDERS_PER_PAGE; i--) {
                JsonObject order = orders.get(i);
                int items = 0;
                for (JsonElement p : order.getAsJsonArray("products")) {
                    items += p.getAsJsonObject().get("quantity").getAsInt();
                }
                JsonObject address = order.getAsJsonObject("paymentAddress");
                JsonObject row = new JsonObject();
                row.add("orderId", order.get("orderId"));
                row.add("dateAdded", order.get("date"));
                row.add("status", order.get("status"));
                row.add("total", order.get("total"));
                row.addProperty("products", String.valueOf(items));
                row.addProperty("name", address.get("firstname").getAsString() + " " + address.get("lastname").getAsString());
                rows.add(row);
            }
            JsonObject answer = orders.isEmpty() ? error("You have not made any previous orders!") : new JsonObject();
            answer.add("orderList", rows);
            answer.addProperty("totalOrders", orders.size());
            return answer;
        });

        server.route("returns", request -> {
            if (request.session.customer == null) {
                return error("Please log in to see your returns.");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement r : list(request.session.customer, "returns")) {
                JsonObject ret = r.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("returnId", ret.get("id"));
                row.add("orderId", ret.get("orderId"));
                row.add("productName", ret.get("productName"));
                row.add("quantity", ret.get("quantity"));
                row.add("status", ret.get("status"));
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("returnData", rows);
            return answer;
        });

        server.route("returnInfo", request -> {
            if (request.session.customer == null) {
                return error("Please log in to see your returns.");
            }
            for (JsonElement r : list(request.session.customer, "returns")) {
                JsonObject ret = r.getAsJsonObject();
                if (ret.get("id").getAsString().equals(request.param("return_id"))) {
                    JsonObject answer = new JsonObject();
                    answer.add("returnId", ret.get("id"));
                    for (String field : new String[]{"orderId", "dateAdded", "productName", "model", "quantity", "reason", "opened", "comment"}) {
                        answer.add(field, ret.get(field));
                    }
                    for (JsonObject order : server.orders.getOrDefault(request.session.customer.get("id"), new ArrayList<>())) {
                        if (order.get("orderId").equals(ret.get("orderId"))) {
                            answer.add("orderDate", order.get("date"));
                        }
                    }
                    return answer;
                }
            }
            return error("Return not found.");
        });

        server.route("downloads", request -> {
            if (request.session.customer == null) {
                return error("Please log in to see your downloads.");
            }
            JsonArray all = list(request.session.customer, "downloads");
            if (all.size() == 0) {
                return error("You have not made any previous downloadable orders!");
            }
            int page = Integer.parseInt(request.param("page"));
            int limit = Integer.parseInt(request.param("limit"));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * limit; i < all.size() && rows.size() < limit; i++) {
                JsonObject download = all.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("orderId", download.get("orderId"));
                for (JsonObject order : server.orders.getOrDefault(request.session.customer.get("id"), new ArrayList<>())) {
                    if (order.get("orderId").equals(download.get("orderId"))) {
                        row.add("date", order.get("date"));
                    }
                }
                row.add("name", download.get("name"));
                row.add("size", download.get("size"));
                row.add("mimeType", download.get("mimeType"));
                row.addProperty("href", server.baseUrl() + "download?download_id=" + download.get("id").getAsString());
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("downloads", rows);
            answer.addProperty("total", all.size());
            return answer;
        });

        server.route("getNewsletter", request -> {
            if (request.session.customer == null) {
                return error("Please log in to see your newsletter subscription.");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("newsLetter", request.session.customer.data.has("newsletter") ? request.session.customer.data.get("newsletter").getAsInt() : 0);
            return answer;
        });

        server.route("setNewsletter", request -> {
            if (request.session.customer == null) {
                return error("Please log in to change your newsletter subscription.");
            }
            int newsletter = "1".equals(request.param("newsletter")) ? 1 : 0;
            request.session.customer.data.addProperty("newsletter", newsletter);
            JsonObject answer = new JsonObject();
            answer.addProperty("newsLetter", newsletter);
            answer.addProperty("message", "Success: Your newsletter subscription has been successfully updated!");
            return answer;
        });

        server.route("becomeSeller", request -> {
            if (request.session.customer == null) {
                return error("Please log in to become a seller.");
            }
            String shopName = request.param("shop_name") == null ? "" : request.param("shop_name").trim();
            if (shopName.isEmpty()) {
                return error("Shop name is required!");
            }
            JsonObject shop = new JsonObject();
            shop.addProperty("name", shopName);
            shop.addProperty("description", request.param("description") == null ? "" : request.param("description").trim());
            request.session.customer.data.add("shop", shop);
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Thank you! Your request to become a seller has been sent.");
            return answer;
        });
    }

    /** The customer's list of that name, empty if they have none. */
    private static JsonArray list(AccountRoutes.Customer customer, String name) {
        return customer.data.has(name) ? customer.data.getAsJsonArray(name) : new JsonArray();
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", 1);
        answer.addProperty("message", message);
        return answer;
    }
}
