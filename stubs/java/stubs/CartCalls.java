package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's cart and order calls shared by the rep's and the customer's screens: the open
 * cart of each customer (CartItems rows, CartID = CustomerID), its count and total, changes to
 * it, placing or saving it as an order (Orders rows), and the customer's addresses.
 */
class CartCalls {

    static void register(final BackendStub stub) {
        stub.on("getTempCartItems", (body, query) -> {
            JsonArray items = items(stub, BackendStub.text(body, "CustomerID"), false);
            JsonObject result = new JsonObject();
            result.add("CartItems", items);
            result.addProperty("CartTotal", total(items));
            result.addProperty("BuyInExist", items.toString().contains("\"BuyIn\":true"));
            result.addProperty("PickUp", false);
            result.addProperty("AuthPayment", false);
            result.addProperty("MinCartValue", 0.0);
            result.addProperty("CouponApplied", false);
            result.addProperty("CouponAmount", 0.0);
            return BackendStub.ok(items.size() == 0 ? "Your cart is empty." : "Success", result);
        });

        stub.on("addToCart", (body, query) -> {
            String customer = BackendStub.text(body, "CustomerID");
            String product = BackendStub.text(body, "ProductID");
            double quantity = body.getAsJsonObject().get("Quantity").getAsDouble();
            JsonObject line = null;
            for (JsonElement row : stub.where("CartItems", "CustomerID", customer)) {
                if (BackendStub.text(row, "ProductID").equals(product) && !row.getAsJsonObject().get("Recurring").getAsBoolean()) {
                    line = row.getAsJsonObject();
                }
            }
            if (line == null) {
                line = new JsonObject();
                line.addProperty("CartItemID", stub.nextId("CartItems", "CartItemID"));
                line.addProperty("CartID", Integer.parseInt(customer));
                line.addProperty("CustomerID", Integer.parseInt(customer));
                line.addProperty("ProductID", Integer.parseInt(product));
                line.addProperty("Quantity", 0.0);
                line.addProperty("Recurring", false);
                stub.table("CartItems").add(line);
            }
            line.addProperty("Quantity", line.get("Quantity").getAsDouble() + quantity);
            JsonObject result = new JsonObject();
            result.addProperty("CartID", Integer.parseInt(customer));
            return BackendStub.ok("Success", result);
        });

        stub.on("updateCartItem", (body, query) -> {
            JsonObject line = stub.find("CartItems", "CartItemID", BackendStub.text(body, "CartItemID"));
            line.add("Quantity", body.getAsJsonObject().get("Quantity"));
            JsonObject result = new JsonObject();
            result.addProperty("CartTotal", total(items(stub, BackendStub.text(line, "CustomerID"), false)));
            return BackendStub.ok("Cart updated", result);
        });

        stub.on("deleteCartItems", (body, query) -> {
            JsonObject line = stub.find("CartItems", "CartItemID", BackendStub.text(body, "CartItemID"));
            if (line == null) {
                return BackendStub.fail("404", "The item is no longer in the cart.");
            }
            stub.table("CartItems").remove(line);
            return BackendStub.ok("Item removed from the cart.", null);
        });

        stub.on("getCartCount", (body, query) -> {
            JsonArray items = items(stub, BackendStub.text(body, "CustomerID"), false);
            double volume = 0;
            for (JsonElement item : items) {
                volume += item.getAsJsonObject().get("Quantity").getAsDouble();
            }
            JsonObject result = new JsonObject();
            result.addProperty("Count", items.size());
            result.addProperty("CartTotal", total(items));
            result.addProperty("Volume", volume);
            return BackendStub.ok("Success", result);
        });

        stub.on("getCartCountRep", (body, query) -> {
            String customer = BackendStub.text(body, "CustomerID");
            JsonArray items = items(stub, customer, false);
            JsonObject result = new JsonObject();
            result.addProperty("Count", items.size());
            result.addProperty("TotalPrice", total(items));
            result.addProperty("CartID", Integer.parseInt(customer));
            return BackendStub.ok("Success", result);
        });

        stub.on("placeOrder", (body, query) -> {
            String customer = BackendStub.text(body, "CustomerID");
            JsonArray items = items(stub, customer, false);
            if (items.size() == 0) {
                return BackendStub.fail("201", "Your cart is empty.");
            }
            boolean saved = body.getAsJsonObject().get("SaveOrder").getAsBoolean();
            JsonObject order = body.getAsJsonObject();
            order.addProperty("OrderID", Math.max(7001, stub.nextId("Orders", "OrderID")));
            order.add("Lines", items);
            order.addProperty("Total", total(items));
            order.addProperty("Saved", saved);
            stub.table("Orders").add(order);
            for (JsonElement row : stub.where("CartItems", "CustomerID", customer)) {
                if (!row.getAsJsonObject().get("Recurring").getAsBoolean()) {
                    stub.table("CartItems").remove(row);
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("OrderID", order.get("OrderID").getAsString());
            return BackendStub.ok(saved ? "Your order has been saved." : "Your order has been placed.", result);
        });

        BackendStub.Call addresses = (body, query) -> {
            JsonArray rows = stub.where("Addresses", "CustomerID", BackendStub.text(body, "CustomerID"));
            return BackendStub.ok(rows.size() == 0 ? "No address found." : "Success", rows);
        };
        stub.on("getRepCustomerAddresses", addresses);
        stub.on("getCustomerAddressesByCustomerIDAndUserID", addresses);
    }

    /**
     * The customer's open cart (or recurring cart) lines, each with its product's name, price,
     * cost price, unit and buy-in flag.
     */
    static JsonArray items(BackendStub stub, String customer, boolean recurring) {
        JsonArray items = new JsonArray();
        for (JsonElement row : stub.where("CartItems", "CustomerID", customer)) {
            JsonObject line = row.getAsJsonObject();
            if (line.get("Recurring").getAsBoolean() != recurring) {
                continue;
            }
            JsonObject product = stub.find("Products", "ProductID", line.get("ProductID").getAsInt());
            JsonObject item = new JsonObject();
            for (String key : new String[]{"CartItemID", "CartID", "ProductID", "Quantity"}) {
                item.add(key, line.get(key));
            }
            for (String key : new String[]{"ProductName", "Price", "UOMID", "BuyIn"}) {
                item.add(key, product.get(key));
            }
            JsonObject prices = new JsonObject();
            prices.add("Price", product.get("Price"));
            prices.add("CostPrice", product.get("CostPrice"));
            item.add("Prices", prices);
            JsonObject unit = new JsonObject();
            unit.add("UOMID", product.get("UOMID"));
            unit.add("Price", product.get("Price"));
            unit.add("CostPrice", product.get("CostPrice"));
            JsonArray units = new JsonArray();
            units.add(unit);
            item.add("DynamicUOM", units);
            items.add(item);
        }
        return items;
    }

    /** The sum of quantity times price over the lines, to the cent. */
    static double total(JsonArray items) {
        double total = 0;
        for (JsonElement item : items) {
            total += item.getAsJsonObject().get("Quantity").getAsDouble() * item.getAsJsonObject().get("Price").getAsDouble();
        }
        return Math.round(total * 100) / 100.0;
    }
}
