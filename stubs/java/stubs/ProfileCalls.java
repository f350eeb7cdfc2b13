package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The stand-in's calls for the start and the profile: features, the customer's features and the
 * profile of a customer, with the rep's name when a rep asks.
 */
class ProfileCalls {

    static void register(final BackendStub stub) {
        stub.on("getAllFeatures", (body, query) -> BackendStub.ok("Success", stub.state.get("Features")));

        stub.on("getCustomerFeatures", (body, query) -> {
            JsonObject customer = stub.customer(BackendStub.text(body, "CustomerID"));
            JsonObject details = new JsonObject();
            for (String key : new String[]{"CustomerID", "AlphaCode", "Warehouse"}) {
                details.add(key, customer.get(key));
            }
            JsonArray detailList = new JsonArray();
            detailList.add(details);
            JsonObject result = new JsonObject();
            result.add("CustomerFeatures", customer.get("Features"));
            result.add("CustomerDetails", detailList);
            result.add("ContactDetails", customer.get("Contacts"));
            return BackendStub.ok("Success", result);
        });

        stub.on("getProfile", (body, query) -> {
            JsonObject profile = new com.google.gson.JsonParser().parse(stub.customer(BackendStub.text(body, "CustomerID")).toString()).getAsJsonObject();
            JsonObject user = stub.find("Users", "UID", BackendStub.text(body, "UserID"));
            if (body.getAsJsonObject().get("RepUser").getAsBoolean() && user != null) {
                profile.addProperty("Salesrep", user.get("Name").getAsString());
            }
            JsonArray result = new JsonArray();
            result.add(profile);
            return BackendStub.ok("Success", result);
        });
    }
}
