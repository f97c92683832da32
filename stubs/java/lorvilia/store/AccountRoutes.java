package lorvilia.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The stand-in's customer accounts: the seed's customers and those who sign up, logging a session
 * in (by e-mail and password, or by the e-mail of a Google account), and each customer's wishlist
 * and address book.
 */
public class AccountRoutes {
    /** A customer: the seed's record and what is kept for them. */
    public static class Customer {
        final JsonObject data;
        final LinkedHashSet<String> wishlist = new LinkedHashSet<>();
        final List<JsonObject> addresses = new ArrayList<>();
        String defaultAddressId;
        int lastAddressId;

        Customer(JsonObject data) {
            this.data = data;
            if (data.has("wishlist")) {
                data.getAsJsonArray("wishlist").forEach(id -> wishlist.add(id.getAsString()));
            }
            if (data.has("addresses")) {
                for (JsonElement a : data.getAsJsonArray("addresses")) {
                    addresses.add(a.getAsJsonObject());
                    lastAddressId = Math.max(lastAddressId, a.getAsJsonObject().get("id").getAsInt());
                }
                defaultAddressId = data.get("defaultAddressId").getAsString();
            }
        }

        String get(String field) {
            return data.has(field) ? data.get(field).getAsString() : "";
        }
    }

    /** The fields of an address, with the message for each required one left empty (null: optional). */
    private static final String[][] ADDRESS_FIELDS = {
            {"firstname", "First name must be between 1 and 32 characters!"},
            {"lastname", "Last name must be between 1 and 32 characters!"},
            {"address_1", "Address must be between 3 and 128 characters!"},
            {"city", "City must be between 2 and 128 characters!"},
            {"postcode", null},
            {"country", "Please select a country!"},
    };

    public static void register(StoreServer server) {
        List<Customer> customers = new ArrayList<>();
        for (JsonElement c : server.seed().getAsJsonArray("customers")) {
            customers.add(new Customer(c.getAsJsonObject().deepCopy()));
        }

        server.route("login", request -> {
            for (Customer customer : customers) {
                if (customer.get("email").equalsIgnoreCase(request.param("email") == null ? "" : request.param("email"))
                        && customer.get("password").equals(request.param("password"))) {
                    return logIn(request.session, customer);
                }
            }
            return error("Warning: No match for E-Mail Address and/or Password.");
        });

        server.route("signUp", request -> {
            for (String field : new String[]{"firstname", "lastname", "email", "password"}) {
                if (blank(request.param(field))) {
                    return error("Please fill in every field.");
                }
            }
            if (find(customers, request.param("email")) != null) {
                return error("Warning: E-Mail Address is already registered!");
            }
            return logIn(request.session, add(customers, request));
        });

        server.route("socialLogin", request -> {
            if (blank(request.param("email"))) {
                return error("The Google account has no e-mail address.");
            }
            Customer customer = find(customers, request.param("email"));
            return logIn(request.session, customer != null ? customer : add(customers, request));
        });

        server.route("addressBook", request -> {
            Customer customer = request.session.customer;
            if (customer == null) {
                return error("Please log in to see your address book.");
            }
            JsonArray rows = new JsonArray();
            for (JsonObject address : customer.addresses) {
                JsonObject row = new JsonObject();
                row.add("addressId", address.get("id"));
                row.addProperty("value", address.get("firstname").getAsString() + " " + address.get("lastname").getAsString()
                        + "\n" + address.get("address_1").getAsString()
                        + "\n" + address.get("city").getAsString() + " " + address.get("postcode").getAsString()
                        + "\n" + address.get("country").getAsString());
                rows.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("address", rows);
            answer.addProperty("defaultAddressId", customer.defaultAddressId);
            return answer;
        });

        server.route("getAddress", request -> {
            JsonObject address = address(request);
            if (address == null) {
                return error("Address not found.");
            }
            return address.deepCopy();
        });

        server.route("saveAddress", request -> {
            Customer customer = request.session.customer;
            if (customer == null) {
                return error("Please log in to keep addresses.");
            }
            JsonObject address = blank(request.param("address_id")) ? new JsonObject() : address(request);
            if (address == null) {
                return error("Address not found.");
            }
            for (String[] field : ADDRESS_FIELDS) {
                if (field[1] != null && blank(request.param(field[0]))) {
                    return error(field[1]);
                }
            }
            for (String[] field : ADDRESS_FIELDS) {
                address.addProperty(field[0], request.param(field[0]) == null ? "" : request.param(field[0]).trim());
            }
            if (!address.has("id")) {
                address.addProperty("id", String.valueOf(++customer.lastAddressId));
                customer.addresses.add(address);
                if (customer.defaultAddressId == null) {
                    customer.defaultAddressId = address.get("id").getAsString();
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("addressId", address.get("id"));
            answer.addProperty("message", "Your address has been saved.");
            return answer;
        });

        server.route("deleteAddress", request -> {
            JsonObject address = address(request);
            if (address == null) {
                return error("Address not found.");
            }
            Customer customer = request.session.customer;
            customer.addresses.remove(address);
            if (address.get("id").getAsString().equals(customer.defaultAddressId)) {
                customer.defaultAddressId = null;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("message", "Your address has been deleted.");
            return answer;
        });
    }

    /** Logs the session in as the customer: the session now uses the customer's wishlist. */
    private static JsonObject logIn(StoreServer.Session session, Customer customer) {
        session.customer = customer;
        session.wishlist = customer.wishlist;
        JsonObject answer = new JsonObject();
        answer.addProperty("customerId", customer.get("id"));
        answer.addProperty("firstname", customer.get("firstname"));
        answer.addProperty("lastname", customer.get("lastname"));
        answer.addProperty("email", customer.get("email"));
        answer.addProperty("cartCount", CartRoutes.count(session));
        JsonArray wishlist = new JsonArray();
        customer.wishlist.forEach(wishlist::add);
        answer.add("wishlist", wishlist);
        answer.addProperty("message", "Welcome, " + customer.get("firstname") + "!");
        return answer;
    }

    private static Customer add(List<Customer> customers, StoreServer.Request request) {
        JsonObject data = new JsonObject();
        data.addProperty("id", String.valueOf(customers.size() + 1));
        for (String field : new String[]{"firstname", "lastname", "email", "password"}) {
            if (request.param(field) != null) {
                data.addProperty(field, request.param(field).trim());
            }
        }
        Customer customer = new Customer(data);
        customers.add(customer);
        return customer;
    }

    private static Customer find(List<Customer> customers, String email) {
        for (Customer customer : customers) {
            if (customer.get("email").equalsIgnoreCase(email.trim())) {
                return customer;
            }
        }
        return null;
    }

    /** The logged-in customer's address of the request's address_id, or null. */
    private static JsonObject address(StoreServer.Request request) {
        if (request.session.customer == null) {
            return null;
        }
        for (JsonObject address : request.session.customer.addresses) {
            if (address.get("id").getAsString().equals(request.param("address_id"))) {
                return address;
            }
        }
        return null;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", 1);
        answer.addProperty("message", message);
        return answer;
    }
}
