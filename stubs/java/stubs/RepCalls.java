package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The stand-in's calls for the rep's cart: customer comments (Comments), the rep's order comments
 * (RepComments), a product's stock per warehouse, special prices (SpecialPrices).
 */
class RepCalls {

    static void register(final BackendStub stub) {
        stub.on("getCustomerComment", (body, query) -> {
            JsonArray rows = stub.where("Comments", "CustomerID", BackendStub.text(body, "CustomerID"));
            return BackendStub.ok(rows.size() == 0 ? "No comments yet." : "Success", rows);
        });

        stub.on("addCustomerComment", (body, query) -> {
            body.getAsJsonObject().addProperty("CommentID", stub.nextId("Comments", "CommentID"));
            stub.table("Comments").add(body);
            return BackendStub.ok("Comment added.", null);
        });

        stub.on("deleteCustomerComment", (body, query) -> {
            JsonObject row = stub.find("Comments", "CommentID", BackendStub.text(body, "CommentID"));
            if (row == null) {
                return BackendStub.fail("404", "The comment was not found.");
            }
            stub.table("Comments").remove(row);
            return BackendStub.ok("Comment deleted.", null);
        });

        stub.on("addCommentsRep", (body, query) -> {
            JsonObject result = new JsonObject();
            for (JsonElement row : body.getAsJsonArray()) {
                int id = stub.nextId("RepComments", "CommentID");
                row.getAsJsonObject().addProperty("CommentID", id);
                stub.table("RepComments").add(row);
                result.addProperty(BackendStub.text(row, "Unload").equals("true") ? "UnloadCommentID" : "CommentID", id);
            }
            return BackendStub.ok("Comments added.", result);
        });

        stub.on("getwareHouseItemAvail", (body, query) -> {
            JsonArray warehouses = new JsonArray();
            for (Map.Entry<String, JsonElement> stock : stub.find("Products", "ProductID", BackendStub.text(body, "ProductID"))
                    .getAsJsonObject("Stock").entrySet()) {
                JsonObject warehouse = new JsonObject();
                warehouse.addProperty("WarehouseName", stock.getKey());
                warehouse.add("Quantity", stock.getValue());
                warehouses.add(warehouse);
            }
            JsonObject result = new JsonObject();
            result.add("Warehouses", warehouses);
            return BackendStub.ok("Success", result);
        });

        stub.on("addSpecialPrice", (body, query) -> {
            stub.table("SpecialPrices").add(body);
            return BackendStub.ok("Special price added.", null);
        });
    }
}
