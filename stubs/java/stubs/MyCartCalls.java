package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's customer cart calls beyond CartCalls: the recurring cart and order (RecurrID
 * 9000 + CustomerID), the saved orders, and suggestions: the products not in the cart.
 */
class MyCartCalls {

    static void register(final BackendStub stub) {
        stub.on("getRecurringTempCartItems", (body, query) -> {
            String customer = BackendStub.text(body, "CustomerID");
            JsonObject dict = new JsonObject();
            dict.addProperty("RecurrID", stub.find("RecurringOrders", "CustomerID", customer) == null ? 0 : 9000 + Integer.parseInt(customer));
            dict.add("CartItems", CartCalls.items(stub, customer, true));
            JsonObject result = new JsonObject();
            result.add("RecurringDict", dict);
            return BackendStub.ok("", result);
        });

        // The body becomes the product's recurring line.
        stub.on("addUpdateRecCartItems", (body, query) -> {
            JsonObject line = body.getAsJsonObject();
            for (JsonElement row : CartCalls.items(stub, BackendStub.text(body, "CustomerID"), true)) {
                if (BackendStub.text(row, "ProductID").equals(BackendStub.text(line, "ProductID"))) {
                    stub.table("CartItems").remove(stub.find("CartItems", "CartItemID", BackendStub.text(row, "CartItemID")));
                }
            }
            line.addProperty("CartItemID", stub.nextId("CartItems", "CartItemID"));
            line.addProperty("Recurring", true);
            stub.table("CartItems").add(line);
            return BackendStub.ok("", null);
        });

        stub.on("deleteRecCartItems", (body, query) -> {
            stub.table("CartItems").remove(stub.find("CartItems", "CartItemID", BackendStub.text(body, "CartItemID")));
            return BackendStub.ok("", null);
        });

        stub.on("manageRecurringOrders", (body, query) -> {
            String customer = BackendStub.text(body, "CustomerID");
            JsonArray items = CartCalls.items(stub, customer, true);
            if (items.size() == 0) {
                return BackendStub.fail("201", "Your recurring cart is empty.");
            }
            body.getAsJsonObject().add("Lines", items);
            stub.table("RecurringOrders").remove(stub.find("RecurringOrders", "CustomerID", customer));
            stub.table("RecurringOrders").add(body);
            JsonObject result = new JsonObject();
            result.addProperty("OrderID", 9000 + Integer.parseInt(customer));
            return BackendStub.ok("", result);
        });

        stub.on("getSavedOrder", (body, query) -> {
            JsonArray saved = new JsonArray();
            for (JsonElement row : stub.where("Orders", "CustomerID", BackendStub.text(body, "CustomerID"))) {
                if (BackendStub.text(row, "Saved").equals("true")) {
                    saved.add(row);
                }
            }
            return BackendStub.ok("", saved);
        });

        stub.on("getSuggestions", (body, query) -> {
            String cart = CartCalls.items(stub, BackendStub.text(body, "CustomerID"), false).toString();
            JsonObject result = new JsonObject();
            result.add("Specials", new JsonArray());
            result.add("SuggestiveItems", new JsonArray());
            for (JsonElement product : stub.table("Products")) {
                if (!cart.contains("\"ProductID\":" + BackendStub.text(product, "ProductID") + ",")) {
                    result.getAsJsonArray(BackendStub.text(product, "IsSpecial").equals("true") ? "Specials" : "SuggestiveItems").add(product);
                }
            }
            return BackendStub.ok("", result);
        });
    }
}
