package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.BackendStub.*;

/** The stand-in's order history (Orders not Saved), order lines, reorder into the cart, special requests. */
class OrderCalls {

    static void register(final BackendStub stub) {
        stub.on("getOrderHistory", (body, query) -> {
            JsonArray orders = new JsonArray();
            for (JsonElement order : stub.where("Orders", "CustomerID", text(body, "CustomerID"))) {
                if (!order.getAsJsonObject().get("Saved").getAsBoolean()) orders.add(order);
            }
            return ok(orders.size() == 0 ? "You have no orders yet." : "Success", orders);
        });

        stub.on("getOrderDeatil", (body, query) -> ok("Success", stub.find("Orders", "OrderID", text(body, "OrderID")).get("Lines")));

        stub.on("reOrder", (body, query) -> {
            JsonObject order = stub.find("Orders", "OrderID", text(body, "OrderID"));
            if (order == null) return fail("201", "This order no longer exists.");
            for (JsonElement l : order.getAsJsonArray("Lines")) {
                JsonObject line = l.getAsJsonObject(), item = new JsonObject();
                for (JsonElement row : stub.where("CartItems", "CustomerID", text(order, "CustomerID"))) {
                    if (text(row, "ProductID").equals(text(line, "ProductID")) && !row.getAsJsonObject().get("Recurring").getAsBoolean()) item = row.getAsJsonObject();
                }
                if (!item.has("CartItemID")) {
                    item.addProperty("CartItemID", stub.nextId("CartItems", "CartItemID"));
                    item.add("CartID", order.get("CustomerID"));
                    item.add("CustomerID", order.get("CustomerID"));
                    item.add("ProductID", line.get("ProductID"));
                    item.addProperty("Quantity", 0.0);
                    item.addProperty("Recurring", false);
                    stub.table("CartItems").add(item);
                }
                item.addProperty("Quantity", item.get("Quantity").getAsDouble() + line.get("Quantity").getAsDouble());
            }
            return ok("Success", null);
        });

        stub.on("sendSpecialProdRequest", (body, query) -> {
            if (text(body, "ProductName").trim().isEmpty()) return fail("201", "Please enter the product name.");
            stub.table("SpecialRequests").add(body);
            return ok("Thank you, your request has been sent.", null);
        });
    }
}
