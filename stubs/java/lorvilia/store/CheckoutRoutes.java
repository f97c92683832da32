package lorvilia.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;

/**
 * STAND-IN, part of the store's stand-in for the shop's server (see StoreServer).
 * The checkout's calls. The choices are kept in StoreServer.Session.checkout (payment_address and
 * shipping_address as address objects {firstname, lastname, address_1, city, postcode, country,
 * zone}, email, shipping_method, comment, payment_method).
 * <ul>
 * <li>guestCheckout (firstname, lastname, email, telephone, city, postcode, country_id, zone_id):
 * a guest's details become both addresses; error 1 for an empty required field or an empty cart.
 * Answers the shipping methods as shippingMethods does.</li>
 * <li>paymentAddress, shippingAddress (address_id, optional): the logged-in customer's addresses
 * {addresses [{addressId, firstName, lastName, address, city, postcode, country}],
 * defaultAddressId}; with address_id, that address of theirs is first kept as the payment or the
 * shipping address (and the customer's e-mail as the order's).</li>
 * <li>shippingMethods (address_id): the shipping methods {data {gdprStatus, gdprText, groups
 * [{title, quotes [{code, title, text}]}]}} to that address of the logged-in customer.</li>
 * <li>paymentMethods (shipping_method, comment): keeps the shipping method (one of the cart's
 * quotes) and the comment; answers data {methods [{code, title}], termsHtml}.</li>
 * <li>confirmOrder (payment_method): keeps the payment method; answers the order to confirm:
 * products (as the cart's), totals [{title, text}], paymentAddress and shippingAddress (text).</li>
 * <li>placeOrder: turns the cart into an order, empties the cart and answers orderId, message and
 * cartCount 0.</li>
 * </ul>
 * Each of them answers error 1 with redirect "cart" when the cart is empty.
 * The orders are kept in StoreServer.orders, a list per customer id ("0" for guests), oldest
 * first. An order is {orderId, customerId, date (yyyy-MM-dd), status ("Pending"), email, products
 * (the cart's rows), totals [{title, text}], total, shippingMethod and paymentMethod (titles),
 * paymentAddress and shippingAddress (address objects as above)}.
 */
public class CheckoutRoutes {
    private static final String[] GUEST_FIELDS = {"firstname", "lastname", "email", "telephone", "city", "country_id"};

    public static void register(StoreServer server) {
        server.route("guestCheckout", request -> {
            for (String field : GUEST_FIELDS) {
                String value = request.param(field);
                if (value == null || value.trim().isEmpty()) {
                    return CartRoutes.error("Please fill in every required field (" + field + ").");
                }
            }
            JsonObject country = CartRoutes.country(server, request.param("country_id"));
            if (country == null) {
                return CartRoutes.error("Please select a country!");
            }
            if (request.session.cart.isEmpty()) {
                return backToCart();
            }
            JsonObject address = new JsonObject();
            for (String field : new String[]{"firstname", "lastname", "city", "postcode"}) {
                address.addProperty(field, request.param(field) == null ? "" : request.param(field));
            }
            address.addProperty("address_1", "");
            address.add("country", country.get("name"));
            for (JsonElement z : country.getAsJsonArray("zones")) {
                if (z.getAsJsonObject().get("id").getAsString().equals(request.param("zone_id"))) {
                    address.add("zone", z.getAsJsonObject().get("name"));
                }
            }
            request.session.checkout.add("payment_address", address);
            request.session.checkout.add("shipping_address", address);
            request.session.checkout.addProperty("email", request.param("email"));
            return shippingMethods(server, request.session);
        });

        server.route("paymentAddress", request -> addresses(request, "payment_address", "Warning: Payment address required!"));

        server.route("shippingAddress", request -> addresses(request, "shipping_address", "Warning: Shipping address required!"));

        server.route("shippingMethods", request -> {
            if (request.session.cart.isEmpty()) {
                return backToCart();
            }
            if (customerAddress(request.session, request.param("address_id")) == null) {
                return CartRoutes.error("Warning: Shipping address required!");
            }
            return shippingMethods(server, request.session);
        });

        server.route("paymentMethods", request -> {
            if (request.session.cart.isEmpty()) {
                return backToCart();
            }
            if (!request.session.checkout.has("shipping_address")) {
                return CartRoutes.error("Warning: Shipping address required!");
            }
            if (CartRoutes.quote(server, request.session, request.param("shipping_method")) == null) {
                return CartRoutes.error("Warning: Shipping method required!");
            }
            request.session.checkout.addProperty("shipping_method", request.param("shipping_method"));
            request.session.checkout.addProperty("comment", request.param("comment") == null ? "" : request.param("comment"));
            JsonObject data = new JsonObject();
            data.add("methods", server.seed().get("paymentMethods"));
            data.add("termsHtml", server.seed().get("terms"));
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });

        server.route("confirmOrder", request -> {
            if (paymentMethod(server, request.param("payment_method")) == null) {
                return CartRoutes.error("Warning: Payment method required!");
            }
            if (request.session.cart.isEmpty()) {
                return backToCart();
            }
            if (!request.session.checkout.has("shipping_method")) {
                return CartRoutes.error("Warning: Shipping method required!");
            }
            request.session.checkout.addProperty("payment_method", request.param("payment_method"));
            JsonObject answer = new JsonObject();
            answer.add("products", CartRoutes.lines(server, request.session));
            answer.add("totals", CartRoutes.totals(server, request.session));
            answer.addProperty("paymentAddress", text(request.session.checkout.getAsJsonObject("payment_address")));
            answer.addProperty("shippingAddress", text(request.session.checkout.getAsJsonObject("shipping_address")));
            return answer;
        });

        server.route("placeOrder", request -> {
            JsonObject checkout = request.session.checkout;
            if (request.session.cart.isEmpty()) {
                return backToCart();
            }
            if (!checkout.has("payment_method")) {
                return CartRoutes.error("Warning: Payment method required!");
            }
            int count = 0;
            for (java.util.List<JsonObject> list : server.orders.values()) {
                count += list.size();
            }
            String customerId = customerId(request.session);
            JsonObject order = new JsonObject();
            order.addProperty("orderId", String.valueOf(count + 1));
            order.addProperty("customerId", customerId);
            order.addProperty("date", LocalDate.now().toString());
            order.addProperty("status", "Pending");
            order.add("email", checkout.get("email"));
            order.add("products", CartRoutes.lines(server, request.session));
            JsonArray totals = CartRoutes.totals(server, request.session);
            order.add("totals", totals);
            order.add("total", totals.get(totals.size() - 1).getAsJsonObject().get("text"));
            order.add("shippingMethod", CartRoutes.quote(server, request.session, checkout.get("shipping_method").getAsString()).get("title"));
            order.add("paymentMethod", paymentMethod(server, checkout.get("payment_method").getAsString()).get("title"));
            order.add("paymentAddress", checkout.get("payment_address"));
            order.add("shippingAddress", checkout.get("shipping_address"));
            server.orders.computeIfAbsent(customerId, id -> new ArrayList<>()).add(order);
            request.session.cart.clear();
            for (String key : new ArrayList<>(checkout.keySet())) {
                checkout.remove(key);
            }
            JsonObject answer = new JsonObject();
            answer.add("orderId", order.get("orderId"));
            answer.addProperty("message", "Your order has been placed!");
            answer.addProperty("cartCount", 0);
            return answer;
        });
    }

    /** The answer of a checkout call with an empty cart: error 1 with redirect "cart". */
    private static JsonObject backToCart() {
        JsonObject answer = CartRoutes.error("Your shopping cart is empty!");
        answer.addProperty("redirect", "cart");
        return answer;
    }

    /** The id of the session's customer, "0" for a guest. */
    static String customerId(StoreServer.Session session) {
        return session.customer == null ? "0" : session.customer.get("id");
    }

    /** The logged-in customer's address with that id, or null. */
    private static JsonObject customerAddress(StoreServer.Session session, String id) {
        if (session.customer == null) {
            return null;
        }
        for (JsonObject address : session.customer.addresses) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        return null;
    }

    /** An address step's answer (see paymentAddress); with address_id that address is kept under key. */
    private static JsonObject addresses(StoreServer.Request request, String key, String missing) {
        StoreServer.Session session = request.session;
        if (session.customer == null) {
            return CartRoutes.error("Please log in to check out with your addresses.");
        }
        if (session.cart.isEmpty()) {
            return backToCart();
        }
        if (request.param("address_id") != null) {
            JsonObject address = customerAddress(session, request.param("address_id"));
            if (address == null) {
                return CartRoutes.error(missing);
            }
            session.checkout.add(key, address.deepCopy());
            session.checkout.addProperty("email", session.customer.get("email"));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject address : session.customer.addresses) {
            JsonObject row = new JsonObject();
            row.add("addressId", address.get("id"));
            row.add("firstName", address.get("firstname"));
            row.add("lastName", address.get("lastname"));
            row.add("address", address.get("address_1"));
            row.add("city", address.get("city"));
            row.add("postcode", address.get("postcode"));
            row.add("country", address.get("country"));
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("addresses", rows);
        answer.addProperty("defaultAddressId", session.customer.defaultAddressId);
        return answer;
    }

    /** The seed's payment method with that code, or null. */
    private static JsonObject paymentMethod(StoreServer server, String code) {
        for (JsonElement m : server.seed().getAsJsonArray("paymentMethods")) {
            if (m.getAsJsonObject().get("code").getAsString().equals(code)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    /** An address object as lines of text. */
    static String text(JsonObject address) {
        if (address == null) {
            return "";
        }
        StringBuilder text = new StringBuilder(address.get("firstname").getAsString() + " " + address.get("lastname").getAsString());
        for (String field : new String[]{"address_1", "city", "postcode", "zone", "country"}) {
            if (address.has(field) && !address.get(field).getAsString().isEmpty()) {
                text.append(field.equals("postcode") ? " " : "\n").append(address.get(field).getAsString());
            }
        }
        return text.toString();
    }

    /** The shipping methods' answer: data {gdprStatus, gdprText, groups [{title, quotes [{code, title, text}]}]}. */
    static JsonObject shippingMethods(StoreServer server, StoreServer.Session session) {
        JsonArray groups = new JsonArray();
        for (JsonElement q : CartRoutes.quotes(server, session)) {
            JsonObject group = new JsonObject();
            group.add("title", q.getAsJsonObject().get("group"));
            JsonArray quotes = new JsonArray();
            quotes.add(q);
            group.add("quotes", quotes);
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("gdprStatus", server.seed().getAsJsonObject("gdpr").get("status"));
        data.add("gdprText", server.seed().getAsJsonObject("gdpr").get("text"));
        data.add("groups", groups);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }
}
