package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubs.BackendStub.text;

/** The stand-in's notifications (Linked ones apart); reading or deleting one answers with its list. */
class NotificationCalls {

    static void register(final BackendStub stub) {
        stub.on("getNotificationList", (body, query) -> list(stub, query.get("CustomerID"), false));
        stub.on("getLinkNotificationList", (body, query) -> list(stub, query.get("CustomerID"), true));
        BackendStub.Call read = (body, query) -> change(stub, body, false);
        stub.on("readNotification", read);
        stub.on("readLinkNotification", read);
        stub.on("deleteNotification", (body, query) -> change(stub, body, true));
    }

    private static JsonObject change(BackendStub stub, JsonElement body, boolean delete) {
        JsonObject row = stub.find("Notifications", "NotificationID", text(body, "NotificationID"));
        if (delete) stub.table("Notifications").remove(row);
        else row.addProperty("IsRead", true);
        return list(stub, text(row, "CustomerID"), row.get("Linked").getAsBoolean());
    }

    private static JsonObject list(BackendStub stub, String customer, boolean linked) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : stub.where("Notifications", "CustomerID", customer)) {
            if (row.getAsJsonObject().get("Linked").getAsBoolean() == linked) rows.add(row);
        }
        JsonObject result = new JsonObject();
        result.add("Notifications", rows);
        return BackendStub.ok(rows.size() == 0 ? "You have no notifications." : "Success", result);
    }
}
