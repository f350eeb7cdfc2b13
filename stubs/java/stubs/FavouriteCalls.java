package stubs;

import com.google.gson.JsonObject;

/** The stand-in's product detail (a Products row) and deleting a favourite list. */
class FavouriteCalls {

    static void register(final BackendStub stub) {
        stub.on("getProductDetail", (body, query) -> {
            JsonObject product = stub.find("Products", "ProductID", BackendStub.text(body, "ProductID")), result = new JsonObject();
            result.add("Product", product);
            return product == null ? BackendStub.fail("404", "No such product.") : BackendStub.ok("Success", result);
        });

        stub.on("deleteFavoriteList", (body, query) -> stub.table("FavouriteLists").remove(ProductCalls.list(stub, body, "PantryListID"))
                ? BackendStub.ok("The list has been deleted.", null) : BackendStub.fail("404", "No such favourite list."));
    }
}
