package lorvilia.store;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * STAND-IN for the shop's server, which cannot be had here: a small HTTP server on 127.0.0.1 that
 * answers the calls of the app's ApiClient from its seed data (store-seed.json) and the state it
 * keeps in memory (sessions and what each session's customer does). Each answer is JSON with the
 * envelope fault/error/message; a request whose token is unknown answers fault 1. The images the
 * seed names (catalog/...) go out as URLs at this server, which serves them from the PNG files
 * beside the seed.
 */
public class StoreServer {
    /** One session: its token and the customer's state. */
    public static class Session {
        public final String token = UUID.randomUUID().toString();
        public String language = "en";
        public String currency = "GBP";
        /** The customer's cart: its lines in the order they were added (see CartRoutes). */
        public final java.util.List<CartRoutes.Line> cart = new java.util.ArrayList<>();
        /** The ids of the notifications the customer deleted. */
        public final java.util.Set<String> deletedNotifications = new java.util.HashSet<>();
        /** The ids of the products in the customer's wishlist, in the order they were added. */
        public java.util.LinkedHashSet<String> wishlist = new java.util.LinkedHashSet<>();
        /** The customer logged in on this session (whose wishlist the session then uses), or null. */
        public AccountRoutes.Customer customer;
        /** The cart's coupon, voucher and shipping, and the checkout's choices (see CartRoutes, CheckoutRoutes). */
        public final JsonObject checkout = new JsonObject();
    }

    /** A request: its form fields and its session (null only for the session call). */
    public static class Request {
        public final Map<String, String> params;
        public final Session session;

        Request(Map<String, String> params, Session session) {
            this.params = params;
            this.session = session;
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject seed;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    /** The orders placed, per customer id ("0" for guests), oldest first (see CheckoutRoutes for an order's shape). */
    public final Map<String, java.util.List<JsonObject>> orders = new HashMap<>();
    private HttpServer server;

    public StoreServer() {
        seed = JsonParser.parseReader(new InputStreamReader(
                StoreServer.class.getResourceAsStream("/store-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        routes.put("homepage", this::homepage);
        routes.put("search", this::search);
        routes.put("wishlist", this::wishlist);
        routes.put("removeFromWishlist", this::removeFromWishlist);
        routes.put("addToWishlist", this::addToWishlist);
        routes.put("version", this::version);
        ProductRoutes.register(this);
        CartRoutes.register(this);
        CatalogueRoutes.register(this);
        HomeRoutes.register(this);
        AccountRoutes.register(this);
        CheckoutRoutes.register(this);
        CustomerRoutes.register(this);
    }

    /** Starts on a free loopback port and returns the base URL the app is to use. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/catalog/", this::image);
        server.start();
        return baseUrl();
    }

    /** The URL the server answers at (once started). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers a call's answer; each area of the store registers its calls from its own class. */
    public void route(String name, Function<Request, JsonObject> answer) {
        routes.put(name, answer);
    }

    public JsonObject seed() {
        return seed;
    }

    /** Ends one session (the customer logged out); its token gets fault 1 from then on. */
    public synchronized void endSession(Session session) {
        sessions.remove(session.token);
    }

    /** Forgets every session, so that the app's next call with its old token gets fault 1. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            params.putAll(form(query));
        }
        Session session = sessions.get(exchange.getRequestHeaders().getFirst("Authorization"));
        JsonObject answer;
        if (route.equals("session")) {
            answer = session(exchange.getRequestHeaders().getFirst("X-Language"), exchange.getRequestHeaders().getFirst("X-Currency"));
        } else if (!routes.containsKey(route)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        } else if (session == null) {
            answer = new JsonObject();
            answer.addProperty("fault", 1);
            answer.addProperty("error", 0);
        } else {
            // The session follows the language and currency the app sends with each call.
            String language = exchange.getRequestHeaders().getFirst("X-Language");
            String currency = exchange.getRequestHeaders().getFirst("X-Currency");
            if (language != null && !language.isEmpty()) {
                session.language = language;
            }
            if (currency != null && !currency.isEmpty()) {
                session.currency = currency;
            }
            answer = routes.get(route).apply(new Request(params, session));
            if (!answer.has("fault")) {
                answer.addProperty("fault", 0);
            }
            if (!answer.has("error")) {
                answer.addProperty("error", 0);
            }
        }
        // The seed names its images by paths at the store (catalog/...); the app gets them as URLs at this server.
        byte[] body = gson.toJson(answer).replace("\"catalog/", "\"" + baseUrl() + "catalog/").getBytes(StandardCharsets.UTF_8);
        send(exchange, "application/json; charset=utf-8", body);
    }

    /** Serves an image the seed names (catalog/x.png) from its PNG file beside the seed; 404 if there is none. */
    private void image(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        InputStream png = path.endsWith(".png") ? StoreServer.class.getResourceAsStream(path) : null;
        if (png == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        try (png) {
            send(exchange, "image/png", png.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private JsonObject session(String language, String currency) {
        Session session = new Session();
        if (language != null && !language.isEmpty()) {
            session.language = language;
        }
        if (currency != null && !currency.isEmpty()) {
            session.currency = currency;
        }
        sessions.put(session.token, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("fault", 0);
        answer.addProperty("error", 0);
        answer.addProperty("token", session.token);
        answer.addProperty("sessionId", session.token);
        answer.addProperty("customerToken", "");
        answer.addProperty("customerId", "0");
        answer.addProperty("language", session.language);
        answer.addProperty("currency", session.currency);
        return answer;
    }

    /** A price of the seed (in the store's base currency) in the session's currency, e.g. "£12.50". */
    public String price(Session session, double base) {
        for (JsonElement c : seed.getAsJsonArray("currencies")) {
            JsonObject currency = c.getAsJsonObject();
            if (currency.get("code").getAsString().equals(session.currency)) {
                return String.format(Locale.US, "%s%.2f", currency.get("symbol").getAsString(), base * currency.get("value").getAsDouble());
            }
        }
        return String.format(Locale.US, "%.2f", base);
    }

    private boolean hasChildren(String categoryId) {
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (category.has("parentId") && category.get("parentId").getAsString().equals(categoryId)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject homepage(Request request) {
        JsonObject home = new JsonObject();
        home.addProperty("status", 0);
        home.addProperty("enabled", 1);
        home.addProperty("mode", 0);
        home.addProperty("layoutType", 0);
        home.addProperty("count", 1);
        home.addProperty("complete", true);
        home.addProperty("cartCount", CartRoutes.count(request.session));
        home.addProperty("sessionId", request.session.token);
        home.addProperty("customerToken", "");
        home.addProperty("customerId", "0");
        JsonObject language = new JsonObject();
        language.addProperty("code", request.session.language);
        home.add("language", language);
        JsonObject banner = new JsonObject();
        banner.add("banners", seed.get("banners"));
        home.add("mainBanner", banner);
        JsonArray categories = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (!category.has("parentId")) {
                JsonObject item = new JsonObject();
                item.add("id", category.get("id"));
                item.add("name", category.get("name"));
                item.add("image", category.get("image"));
                item.addProperty("data", category.get("id").getAsString());
                item.add("dominantColor", category.get("dominantColor"));
                item.addProperty("type", hasChildren(category.get("id").getAsString()));
                categories.add(item);
            }
        }
        home.add("categories", categories);
        home.add("brands", seed.get("brands"));
        JsonArray products = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("products")) {
            JsonObject product = p.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", product.get("id"));
            item.add("name", product.get("name"));
            item.add("image", product.get("image"));
            item.add("thumb", product.get("image"));
            item.addProperty("price", price(request.session, product.get("price").getAsDouble()));
            if (product.has("special")) {
                item.addProperty("special", price(request.session, product.get("special").getAsDouble()));
            }
            item.add("isFeatured", product.get("featured"));
            products.add(item);
        }
        home.add("products", products);
        home.add("footerMenus", seed.get("informations"));
        JsonArray currencies = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("currencies")) {
            JsonObject item = new JsonObject();
            item.add("name", c.getAsJsonObject().get("title"));
            item.add("code", c.getAsJsonObject().get("code"));
            item.add("symbolLeft", c.getAsJsonObject().get("symbol"));
            item.addProperty("value", request.session.currency);
            currencies.add(item);
        }
        home.add("currencies", currencies);
        JsonArray languages = new JsonArray();
        for (JsonElement l : seed.getAsJsonArray("languages")) {
            JsonObject item = new JsonObject();
            item.add("code", l.getAsJsonObject().get("code"));
            item.add("title", l.getAsJsonObject().get("name"));
            item.add("originalName", l.getAsJsonObject().get("code"));
            item.addProperty("selectedCode", request.session.language);
            languages.add(item);
        }
        home.add("languages", languages);
        return home;
    }

    /** Puts the product in the session's wishlist, or takes it out if it is there. */
    private JsonObject addToWishlist(Request request) {
        String id = request.param("product_id");
        JsonObject answer = new JsonObject();
        boolean known = false;
        for (JsonElement p : seed.getAsJsonArray("products")) {
            known |= p.getAsJsonObject().get("id").getAsString().equals(id);
        }
        if (!known) {
            answer.addProperty("error", 1);
            answer.addProperty("message", "Product not found.");
            return answer;
        }
        boolean added = request.session.wishlist.add(id);
        if (!added) {
            request.session.wishlist.remove(id);
        }
        answer.addProperty("inWishlist", added);
        answer.addProperty("message", added ? "Added to your wishlist." : "Removed from your wishlist.");
        return answer;
    }

    /** The app's latest version, from the seed. */
    private JsonObject version(Request request) {
        JsonObject answer = new JsonObject();
        answer.add("version", seed.get("latestVersion"));
        return answer;
    }

    /** The session's wishlist as rows of product data; an empty wishlist answers a message instead. */
    private JsonObject wishlist(Request request) {
        JsonArray rows = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("products")) {
            JsonObject product = p.getAsJsonObject();
            if (!request.session.wishlist.contains(product.get("id").getAsString())) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("productId", product.get("id"));
            row.add("name", product.get("name"));
            row.add("thumb", product.get("image"));
            row.addProperty("price", price(request.session, product.get("price").getAsDouble()));
            if (product.has("special")) {
                row.addProperty("special", price(request.session, product.get("special").getAsDouble()));
            }
            row.add("stock", product.get("stock"));
            row.add("model", product.get("model"));
            row.addProperty("hasOption", product.has("options") && product.getAsJsonArray("options").size() > 0);
            row.addProperty("isInStock", product.get("quantity").getAsInt() > 0);
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("wishlist", rows);
        if (rows.size() == 0) {
            answer.addProperty("message", "Your wishlist is empty.");
        }
        return answer;
    }

    /** Takes the product out of the session's wishlist. */
    private JsonObject removeFromWishlist(Request request) {
        JsonObject answer = new JsonObject();
        if (request.session.wishlist.remove(request.param("product_id"))) {
            answer.addProperty("message", "Removed from your wishlist.");
        } else {
            answer.addProperty("error", 1);
            answer.addProperty("message", "This product is not in your wishlist.");
        }
        return answer;
    }

    /** Search suggestions: the products whose name contains the text (any case), as id and name. */
    private JsonObject search(Request request) {
        JsonObject answer = new JsonObject();
        answer.add("data", productList(request.param("search"), null, null));
        return answer;
    }

    /** The products (id and name) matching every criterion given; a null criterion matches all. */
    private JsonArray productList(String text, String categoryId, String manufacturerId) {
        JsonArray list = new JsonArray();
        for (JsonElement p : seed.getAsJsonArray("products")) {
            JsonObject product = p.getAsJsonObject();
            if (text != null && !product.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (categoryId != null && !inCategory(product.get("categoryId").getAsString(), categoryId)) {
                continue;
            }
            if (manufacturerId != null && !manufacturerId.equals(product.get("manufacturerId").getAsString())) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("id", product.get("id"));
            item.add("name", product.get("name"));
            list.add(item);
        }
        return list;
    }

    /** Whether category id is categoryId or one of its subcategories. */
    boolean inCategory(String id, String categoryId) {
        if (id.equals(categoryId)) {
            return true;
        }
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject();
            if (category.get("id").getAsString().equals(id) && category.has("parentId")) {
                return inCategory(category.get("parentId").getAsString(), categoryId);
            }
        }
        return false;
    }
}
