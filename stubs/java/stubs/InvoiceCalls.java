package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's invoices with their PDF's address here, invoice requests, and statements.
 */
class InvoiceCalls {

    static void register(final BackendStub stub) {
        stub.on("getInvoicesList", (body, query) -> {
            if (BackendStub.text(body, "RequestInvoices").equals("true")) {
                stub.table("InvoiceRequests").add(body);
                return BackendStub.ok("Your invoices will be e-mailed to you.", null);
            }
            JsonArray invoices = stub.where("Invoices", "CustomerID", BackendStub.text(body, "CustomerID"));
            for (JsonElement invoice : invoices) {
                invoice.getAsJsonObject().addProperty("InvoicePath", address(stub, invoice));
            }
            return BackendStub.ok(invoices.size() == 0 ? "No invoices found." : "Success", invoices);
        });

        stub.on("getStatement", (body, query) -> {
            JsonObject statement = stub.find("Statements", "AlphaCode", BackendStub.text(body, "AlphaCode"));
            boolean known = statement != null && BackendStub.text(statement, "Warehouse").equals(BackendStub.text(body, "WarehouseID"));
            return BackendStub.ok("Success", known ? address(stub, statement) : null);
        });
    }

    private static String address(BackendStub stub, JsonElement row) {
        return stub.url() + "/files/" + BackendStub.text(row, "File");
    }
}
