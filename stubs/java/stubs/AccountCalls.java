package stubs;

import com.google.gson.JsonObject;

import java.util.Random;

import static stubs.BackendStub.fail;
import static stubs.BackendStub.ok;
import static stubs.BackendStub.text;

/**
 * The stand-in's account calls: register (a used e-mail is refused), a reset code for a forgotten
 * password (kept on the Users row, not e-mailed), the reset with it, and a password change.
 */
class AccountCalls {

    static void register(final BackendStub stub) {
        stub.on("registerUser", (body, query) -> {
            if (stub.find("Users", "Email", text(body, "Email")) != null) {
                return fail("409", "This e-mail address is already registered.");
            }
            JsonObject user = body.getAsJsonObject();
            int id = stub.nextId("Users", "UserID");
            user.addProperty("UID", "c-" + id);
            user.addProperty("UserID", id);
            stub.table("Users").add(user);
            return ok("Registered.", null);
        });

        stub.on("forgotPassword", (body, query) -> {
            JsonObject user = stub.find("Users", "Email", text(body, "Email"));
            if (user == null) {
                return fail("404", "No account uses this e-mail address.");
            }
            user.addProperty("ResetCode", "" + (100000 + new Random().nextInt(900000)));
            return ok("A reset code has been sent to " + text(body, "Email") + ".", null);
        });

        stub.on("resetPassword", (body, query) -> {
            JsonObject user = stub.find("Users", "ResetCode", text(body, "Code"));
            if (user == null || !text(user, "Email").equals(text(body, "Email"))) {
                return fail("400", "The reset code is wrong.");
            }
            user.remove("ResetCode");
            user.addProperty("Password", text(body, "NewPassword"));
            return ok("Password reset.", null);
        });

        stub.on("changePassword", (body, query) -> {
            JsonObject user = stub.find("Users", "UID", text(body, "UserID"));
            if (user == null || !text(user, "Password").equals(text(body, "OldPassword"))) {
                return fail("400", "The old password is wrong.");
            }
            user.addProperty("Password", text(body, "NewPassword"));
            return ok("Password changed.", null);
        });
    }
}
