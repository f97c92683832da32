package lorvilia.store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;

/**
 * The cart's calls. The cart is StoreServer.Session.cart, a list of {@link Line}s: product id,
 * quantity and the chosen options (option id to value id, or to the text of a date option).
 * <ul>
 * <li>addToCart (product_id, quantity, option[optionId]=value...): adds a line, or adds the
 * quantity to the line of the same product with the same options; error 1 for an unknown product,
 * a quantity below 1 or a required option left out. Answers cartCount, the quantities in all.</li>
 * </ul>
 */
public class CartRoutes {
    /** One line of the cart. */
    public static class Line {
        public final String productId;
        public int quantity;
        public final Map<String, String> options;

        Line(String productId, int quantity, Map<String, String> options) {
            this.productId = productId;
            this.quantity = quantity;
            this.options = options;
        }
    }

    public static void register(StoreServer server) {
        server.route("addToCart", request -> addToCart(server, request));
    }

    /** The quantities of the session's cart in all. */
    public static int count(StoreServer.Session session) {
        int count = 0;
        for (Line line : session.cart) {
            count += line.quantity;
        }
        return count;
    }

    private static JsonObject addToCart(StoreServer server, StoreServer.Request request) {
        JsonObject answer = new JsonObject();
        JsonObject product = ProductRoutes.product(server, request.param("product_id"));
        int quantity = request.param("quantity") == null ? 1 : Integer.parseInt(request.param("quantity"));
        if (product == null || quantity < 1) {
            answer.addProperty("error", 1);
            answer.addProperty("message", product == null ? "Product not found." : "Please enter a quantity of 1 or more.");
            return answer;
        }
        Map<String, String> options = new TreeMap<>();
        for (JsonElement o : product.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject();
            String value = request.param("option[" + option.get("id").getAsString() + "]");
            if (value != null && !value.isEmpty()) {
                options.put(option.get("id").getAsString(), value);
            } else if (option.get("required").getAsBoolean()) {
                answer.addProperty("error", 1);
                answer.addProperty("message", option.get("name").getAsString() + " required!");
                return answer;
            }
        }
        Line same = null;
        for (Line line : request.session.cart) {
            if (line.productId.equals(request.param("product_id")) && line.options.equals(options)) {
                same = line;
            }
        }
        if (same != null) {
            same.quantity += quantity;
        } else {
            request.session.cart.add(new Line(request.param("product_id"), quantity, options));
        }
        answer.addProperty("message", "Added " + product.get("name").getAsString() + " to your cart.");
        answer.addProperty("cartCount", count(request.session));
        return answer;
    }
}
