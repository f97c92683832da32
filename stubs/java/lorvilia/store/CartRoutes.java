package lorvilia.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.TreeMap;

/**
 * STAND-IN, part of the store's stand-in for the shop's server (see StoreServer).
 * The cart's calls. The cart is StoreServer.Session.cart, a list of {@link Line}s: product id,
 * quantity and the chosen options (option id to value id, or to the text of a date option).
 * <ul>
 * <li>addToCart (product_id, quantity, option[optionId]=value...): adds a line, or adds the
 * quantity to the line of the same product with the same options; error 1 for an unknown product,
 * a quantity below 1 or a required option left out. Answers cartCount, the quantities in all.</li>
 * <li>cart: the lines (key = the line's place in the cart, name, model, sku, thumb, quantity, unit
 * price and line total with the options' extra prices, option [{name, value}]), the totals
 * [{title, text}] (sub-total, coupon, shipping, voucher, total), total, cartCount, the coupon and
 * voucher in use and gdprStatus (the seed's gdpr.status).</li>
 * <li>updateCart (key, quantity), removeFromCart (key), emptyCart: change the cart and answer it;
 * error 1 for an unknown key or a quantity below 1.</li>
 * <li>applyCoupon (coupon), applyVoucher (voucher): keep a seed coupon (percent off the sub-total)
 * or voucher (an amount off) for the session and answer the cart; error 1 for an unknown code.</li>
 * <li>countries: the seed's countries with their zones (regions).</li>
 * <li>estimateShipping (country_id, zone_id, postcode): the quotes [{code, title, text}] for the
 * cart; error 1 without a known country. applyShipping (shipping_method): keeps that quote for the
 * totals and answers the cart.</li>
 * </ul>
 * The coupon, voucher and chosen shipping are kept in StoreServer.Session.checkout.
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
        server.route("cart", request -> cart(server, request.session));
        server.route("updateCart", request -> {
            Line line = line(request);
            int quantity = parse(request.param("quantity"));
            if (line == null || quantity < 1) {
                return error(line == null ? "This product is not in your cart." : "Please enter a quantity of 1 or more.");
            }
            line.quantity = quantity;
            return cart(server, request.session);
        });
        server.route("removeFromCart", request -> {
            Line line = line(request);
            if (line == null) {
                return error("This product is not in your cart.");
            }
            request.session.cart.remove(line);
            return cart(server, request.session);
        });
        server.route("emptyCart", request -> {
            request.session.cart.clear();
            return cart(server, request.session);
        });
        server.route("applyCoupon", request -> {
            if (find(server, "coupons", request.param("coupon")) == null) {
                return error("Warning: Coupon is either invalid, expired or reached its usage limit!");
            }
            request.session.checkout.addProperty("coupon", request.param("coupon"));
            return cart(server, request.session);
        });
        server.route("applyVoucher", request -> {
            if (find(server, "vouchers", request.param("voucher")) == null) {
                return error("Warning: Gift Certificate is either invalid or the balance has been used up!");
            }
            request.session.checkout.addProperty("voucher", request.param("voucher"));
            return cart(server, request.session);
        });
        server.route("countries", request -> {
            JsonObject answer = new JsonObject();
            answer.add("countries", server.seed().get("countries"));
            return answer;
        });
        server.route("estimateShipping", request -> {
            if (country(server, request.param("country_id")) == null) {
                return error("Please select a country!");
            }
            JsonObject answer = new JsonObject();
            answer.add("quotes", quotes(server, request.session));
            return answer;
        });
        server.route("applyShipping", request -> {
            if (quote(server, request.session, request.param("shipping_method")) == null) {
                return error("Warning: Shipping method required!");
            }
            request.session.checkout.addProperty("shipping_method", request.param("shipping_method"));
            return cart(server, request.session);
        });
    }

    static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", 1);
        answer.addProperty("message", message);
        return answer;
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The line whose place in the cart is the request's key, or null. */
    private static Line line(StoreServer.Request request) {
        int key = parse(request.param("key"));
        return request.param("key") != null && key >= 0 && key < request.session.cart.size() ? request.session.cart.get(key) : null;
    }

    /** The seed's entry of that list (coupons, vouchers) with that code, or null. */
    static JsonObject find(StoreServer server, String list, String code) {
        for (JsonElement e : server.seed().getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seed's country with that id, or null. */
    static JsonObject country(StoreServer server, String id) {
        for (JsonElement e : server.seed().getAsJsonArray("countries")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A line's unit price in the base currency: the special price if any, plus its options' extra prices. */
    private static double unitPrice(JsonObject product, Line line) {
        double price = product.has("special") ? product.get("special").getAsDouble() : product.get("price").getAsDouble();
        for (JsonElement o : product.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject();
            String chosen = line.options.get(option.get("id").getAsString());
            if (chosen != null && option.has("values")) {
                for (JsonElement v : option.getAsJsonArray("values")) {
                    if (v.getAsJsonObject().get("id").getAsString().equals(chosen)) {
                        price += v.getAsJsonObject().get("price").getAsDouble();
                    }
                }
            }
        }
        return price;
    }

    /** The chosen options of a line as [{name, value}] (a value's name, or the text given). */
    private static JsonArray optionLines(JsonObject product, Line line) {
        JsonArray lines = new JsonArray();
        for (JsonElement o : product.getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject();
            String chosen = line.options.get(option.get("id").getAsString());
            if (chosen == null) {
                continue;
            }
            String value = chosen;
            if (option.has("values")) {
                for (JsonElement v : option.getAsJsonArray("values")) {
                    if (v.getAsJsonObject().get("id").getAsString().equals(chosen)) {
                        value = v.getAsJsonObject().get("name").getAsString();
                    }
                }
            }
            JsonObject row = new JsonObject();
            row.add("name", option.get("name"));
            row.addProperty("value", value);
            lines.add(row);
        }
        return lines;
    }

    /** The session's cart lines as rows, prices in the session's currency. */
    static JsonArray lines(StoreServer server, StoreServer.Session session) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < session.cart.size(); i++) {
            Line line = session.cart.get(i);
            JsonObject product = ProductRoutes.product(server, line.productId);
            double unit = unitPrice(product, line);
            JsonObject row = new JsonObject();
            row.addProperty("key", String.valueOf(i));
            row.addProperty("productId", line.productId);
            row.add("name", product.get("name"));
            row.add("model", product.get("model"));
            row.add("sku", product.get("sku"));
            row.add("thumb", product.get("image"));
            row.addProperty("quantity", line.quantity);
            row.addProperty("price", server.price(session, unit));
            row.addProperty("total", server.price(session, unit * line.quantity));
            row.add("option", optionLines(product, line));
            rows.add(row);
        }
        return rows;
    }

    private static double subTotal(StoreServer server, StoreServer.Session session) {
        double subTotal = 0;
        for (Line line : session.cart) {
            subTotal += unitPrice(ProductRoutes.product(server, line.productId), line) * line.quantity;
        }
        return subTotal;
    }

    /** The shipping quotes open to the cart: each seed method whose minimum sub-total is reached. */
    static JsonArray quotes(StoreServer server, StoreServer.Session session) {
        JsonArray quotes = new JsonArray();
        double subTotal = subTotal(server, session);
        for (JsonElement m : server.seed().getAsJsonArray("shippingMethods")) {
            JsonObject method = m.getAsJsonObject();
            if (method.has("minSubTotal") && subTotal < method.get("minSubTotal").getAsDouble()) {
                continue;
            }
            JsonObject quote = new JsonObject();
            quote.add("code", method.get("code"));
            quote.add("group", method.get("group"));
            quote.add("title", method.get("title"));
            quote.addProperty("text", server.price(session, method.get("cost").getAsDouble()));
            quote.add("cost", method.get("cost"));
            quotes.add(quote);
        }
        return quotes;
    }

    /** The quote with that code open to the cart, or null. */
    static JsonObject quote(StoreServer server, StoreServer.Session session, String code) {
        for (JsonElement q : quotes(server, session)) {
            if (q.getAsJsonObject().get("code").getAsString().equals(code)) {
                return q.getAsJsonObject();
            }
        }
        return null;
    }

    private static void total(JsonArray totals, StoreServer server, StoreServer.Session session, String title, double value) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("text", server.price(session, value));
        totals.add(row);
    }

    /** The cart's totals [{title, text}]: sub-total, coupon, shipping, voucher, and last the total. */
    static JsonArray totals(StoreServer server, StoreServer.Session session) {
        JsonArray totals = new JsonArray();
        double subTotal = subTotal(server, session);
        double total = subTotal;
        total(totals, server, session, "Sub-Total", subTotal);
        JsonObject coupon = session.checkout.has("coupon") ? find(server, "coupons", session.checkout.get("coupon").getAsString()) : null;
        if (coupon != null) {
            double discount = Math.round(subTotal * coupon.get("percent").getAsDouble()) / 100.0;
            total -= discount;
            total(totals, server, session, "Coupon (" + coupon.get("code").getAsString() + ")", -discount);
        }
        JsonObject quote = session.checkout.has("shipping_method") ? quote(server, session, session.checkout.get("shipping_method").getAsString()) : null;
        if (quote != null) {
            total += quote.get("cost").getAsDouble();
            total(totals, server, session, quote.get("title").getAsString(), quote.get("cost").getAsDouble());
        }
        JsonObject voucher = session.checkout.has("voucher") ? find(server, "vouchers", session.checkout.get("voucher").getAsString()) : null;
        if (voucher != null) {
            double amount = Math.min(voucher.get("amount").getAsDouble(), total);
            total -= amount;
            total(totals, server, session, "Gift Certificate (" + voucher.get("code").getAsString() + ")", -amount);
        }
        total(totals, server, session, "Total", total);
        return totals;
    }

    /** The cart answer (see the class comment). */
    static JsonObject cart(StoreServer server, StoreServer.Session session) {
        JsonObject answer = new JsonObject();
        answer.add("products", lines(server, session));
        JsonArray totals = totals(server, session);
        answer.add("totals", totals);
        answer.add("total", totals.get(totals.size() - 1).getAsJsonObject().get("text"));
        answer.addProperty("cartCount", count(session));
        answer.add("coupon", session.checkout.get("coupon"));
        answer.add("voucher", session.checkout.get("voucher"));
        answer.add("gdprStatus", server.seed().getAsJsonObject("gdpr").get("status"));
        return answer;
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
