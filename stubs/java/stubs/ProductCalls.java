package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's categories and product list (the specials, a category's, a favourite list's or
 * a code's products, filtered by the flag a Filters row names), favourite lists (FavouriteLists
 * rows: PantryListID, CustomerID, PantryListName, Items = ProductIDs in order), enquiries,
 * deleting a saved order and barcode look-up. OrderCalls' reOrder amends a saved order.
 */
class ProductCalls {

    static void register(final BackendStub stub) {
        stub.on("getCategories", (body, query) -> BackendStub.ok(stub.table("Categories").size() == 0 ? "No categories found." : "Success", stub.table("Categories")));

        stub.on("getFilters", (body, query) -> BackendStub.ok("Success", stub.table("Filters")));

        stub.on("getLatestSpecial", (body, query) -> {
            String customer = BackendStub.text(body, "CustomerID");
            String key = body.getAsJsonObject().has("ProductCode") ? "ProductCode" : number(body, "CategoryID") > 0 ? "CategoryID" : "IsSpecial";
            JsonObject list = list(stub, body, "PantryListID"), filter = stub.find("Filters", "FilterID", number(body, "FilterID"));
            JsonArray ids = new JsonArray(), products = new JsonArray(), favourites = new JsonArray();
            for (JsonElement row : stub.table("Products")) {
                if (number(body, "PantryListID") == 0 && BackendStub.text(row, key).equals(key.equals("IsSpecial") ? "true" : BackendStub.text(body, key))) {
                    ids.add(row.getAsJsonObject().get("ProductID"));
                }
            }
            for (JsonElement row : stub.where("FavouriteLists", "CustomerID", customer)) {
                favourites.addAll(row.getAsJsonObject().getAsJsonArray("Items"));
            }
            for (JsonElement id : list != null ? list.getAsJsonArray("Items") : ids) {
                JsonObject product = stub.find("Products", "ProductID", id), item = new JsonObject();
                for (String field : new String[]{"ProductID", "ProductName", "Price"}) {
                    item.add(field, product.get(field));
                }
                item.addProperty("IsFavourite", favourites.contains(id));
                if (filter == null || BackendStub.text(product, BackendStub.text(filter, "Field")).equals("true")) {
                    products.add(item);
                }
            }
            JsonObject result = new JsonObject();
            result.add("Products", products);
            for (JsonElement order : stub.where("Orders", "CustomerID", customer)) {
                if (BackendStub.text(order, "Saved").equals("true")) {
                    result.add("SavedOrderID", order.getAsJsonObject().get("OrderID"));
                }
            }
            return BackendStub.ok(products.size() == 0 ? "No products found." : "Success", result);
        });

        stub.on("getFavouriteList", (body, query) -> BackendStub.ok("Success", stub.where("FavouriteLists", "CustomerID", BackendStub.text(body, "CustomerID"))));

        // 201: the customer has no list.
        stub.on("addProductToFavList", (body, query) -> {
            JsonObject list = list(stub, body, "PantryListID");
            if (list == null) {
                return BackendStub.fail(stub.where("FavouriteLists", "CustomerID", BackendStub.text(body, "CustomerID")).size() == 0 ? "201" : "404", "No such favourite list.");
            }
            list.getAsJsonArray("Items").remove(body.getAsJsonObject().get("ProductID"));
            list.getAsJsonArray("Items").add(body.getAsJsonObject().get("ProductID"));
            return BackendStub.ok("Added to the list.", null);
        });

        // PantryListID 0 creates a list, empty or a copy of CopyPantryListID's items; else renames.
        stub.on("addUpdateFavouriteList", (body, query) -> {
            String name = BackendStub.text(body, "PantryListName").trim();
            boolean taken = name.isEmpty();
            for (JsonElement row : stub.where("FavouriteLists", "CustomerID", BackendStub.text(body, "CustomerID"))) {
                taken |= name.equalsIgnoreCase(BackendStub.text(row, "PantryListName")) && number(row, "PantryListID") != number(body, "PantryListID");
            }
            if (taken) {
                return BackendStub.fail("202", "Please give the list a new name.");
            }
            JsonObject list = list(stub, body, "PantryListID"), from = list(stub, body, "CopyPantryListID");
            if (list == null) {
                list = new JsonObject();
                list.addProperty("PantryListID", stub.nextId("FavouriteLists", "PantryListID"));
                list.add("CustomerID", body.getAsJsonObject().get("CustomerID"));
                list.add("Items", new JsonArray());
                list.getAsJsonArray("Items").addAll(from == null ? new JsonArray() : from.getAsJsonArray("Items"));
                stub.table("FavouriteLists").add(list);
            }
            list.addProperty("PantryListName", name);
            return BackendStub.ok("The list has been saved.", null);
        });

        stub.on("setPantryItemsSortOrder", (body, query) -> {
            list(stub, body, "PantryListID").add("Items", body.getAsJsonObject().get("ProductIDs"));
            return BackendStub.ok("The list order has been saved.", null);
        });

        // Without a PantryListID the product leaves all the customer's lists.
        stub.on("deleteItemFromPantry", (body, query) -> {
            for (JsonElement row : stub.where("FavouriteLists", "CustomerID", BackendStub.text(body, "CustomerID"))) {
                if (number(body, "PantryListID") == 0 || number(row, "PantryListID") == number(body, "PantryListID")) {
                    row.getAsJsonObject().getAsJsonArray("Items").remove(body.getAsJsonObject().get("ProductID"));
                }
            }
            return BackendStub.ok("The item has been removed.", null);
        });

        stub.on("sendItemEnquiry", (body, query) -> {
            stub.table("Enquiries").add(body);
            return BackendStub.ok("Your enquiry has been sent.", null);
        });

        stub.on("deleteSavedOrder", (body, query) -> {
            JsonObject order = stub.find("Orders", "OrderID", BackendStub.text(body, "OrderID"));
            if (order == null || !BackendStub.text(order, "Saved").equals("true")) {
                return BackendStub.fail("404", "The saved order was not found.");
            }
            stub.table("Orders").remove(order);
            return BackendStub.ok("The saved order has been deleted.", null);
        });

        stub.on("barcodeScan", (body, query) -> {
            JsonObject product = stub.find("Products", "ProductCode", BackendStub.text(body, "Barcode"));
            return product == null ? BackendStub.fail("404", "No product has this barcode.") : BackendStub.ok("Success", product);
        });
    }

    private static int number(JsonElement body, String key) {
        return BackendStub.text(body, key).isEmpty() ? 0 : (int) Double.parseDouble(BackendStub.text(body, key));
    }

    /** The body's customer's favourite list whose PantryListID is the body's key, or null. */
    static JsonObject list(BackendStub stub, JsonElement body, String key) {
        for (JsonElement row : stub.where("FavouriteLists", "PantryListID", number(body, key))) {
            if (BackendStub.text(row, "CustomerID").equals(BackendStub.text(body, "CustomerID"))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
