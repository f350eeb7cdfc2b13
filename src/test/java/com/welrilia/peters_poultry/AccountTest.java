/*
 * Robolectric tests drive the account screens through their real widgets against the server at
 * stub.url(). They then check toasts, field errors and the server's stored records. The helpers
 * type into an EditText or a TextInputLayout's inner field, click and then drain the main looper,
 * and poll for a toast. refused walks the register form one field at a time, so FIELDS, EMPTY and
 * GOOD must keep the same order and length.
 */
package com.welrilia.peters_poultry;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.welrilia.peters_poultry.activity.LoginActivity;
import com.welrilia.peters_poultry.fragment.ChangePasswordFragment;
import com.welrilia.peters_poultry.utils.PreferenceHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.welrilia.peters_poultry.R.id.*;
import static com.welrilia.peters_poultry.R.string.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Register, forgot and reset password (login screen) and change password (side menu). */
public class AccountTest extends AppTestBase {
    /** Register fields in the order checked, their errors when empty, good values. */
    static final int[] FIELDS = {tilContactName, tilEmail, tilPhone, tilStreetAddress, tilSuburb, tilPostcode, tilPassword};
    /**
     * EMPTY[i] is the error expected on FIELDS[i] when that field is blank, and GOOD[i] passes its
     * check.
     */
    static final int[] EMPTY = {validate_contact_name, validate_email, validate_phone, validate_streetaddress, validate_suburb, validate_postcode, validate_password};
    static final String[] GOOD = {"Ann Lee", "ann@lee.example", "0412345678", "1 Main St", "Newtown", "2042", "Bread2024"};
    LoginActivity login;

    /** Opens a login button's screen against the stand-in. */
    View open(int button) {
        // Written before the activity is built, so the app's requests go to stub.url().
        PreferenceHandler.writeString(context, PreferenceHandler.KEY_API_HOST, stub.url());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(android.R.id.content), button);
        // The opened screen is the fragment in activity_login_framelayout, and its view is the
        // root the helpers search.
        return login.getSupportFragmentManager().findFragmentById(activity_login_framelayout).getView();
    }

    static void type(View root, int id, String text) {
        // Ids in FIELDS are TextInputLayouts, whose inner EditText gets the text. Any other id
        // must be an EditText, or the cast fails.
        View field = root.findViewById(id);
        (field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : (EditText) field).setText(text);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling runs whatever the click posted before the test checks its results.
        shadowOf(getMainLooper()).idle();
    }

    static void waitForToast(String text) {
        // Replies from the server arrive later, so this polls rather than asserting once.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types value into field i, submits, expects the message there, then types the good value. */
    void refused(View form, int i, String value, int message) {
        type(form, FIELDS[i], value);
        click(form, btnSubmit);
        assertEquals(login.getString(message), ((TextInputLayout) form.findViewById(FIELDS[i])).getError());
        // Each step therefore sees the earlier fields good and the later ones still blank. Getting
        // field i's error each time shows the form checks the fields in FIELDS order.
        type(form, FIELDS[i], GOOD[i]);
    }

    @Test
    public void registeringStoresTheUserAndReturnsToLogin() {
        View form = open(btnRegister);
        for (int i = 0; i < FIELDS.length; i++) {
            type(form, FIELDS[i], GOOD[i]);
        }
        ((CheckBox) form.findViewById(cbReceiveMail)).setChecked(true);
        click(form, btnSubmit);
        waitForToast(login.getString(register_success));
        // The new Users record found by that e-mail must hold the typed password.
        assertEquals("Bread2024", stub.find("Users", "Email", GOOD[1]).get("Password").getAsString());
        // Success removes the register fragment, leaving the login frame empty.
        waitUntil(() -> login.getSupportFragmentManager().findFragmentById(activity_login_framelayout) == null);
    }

    @Test
    public void registerChecksFieldsInOrderThenRefusesAUsedEmailAndNeedsTheNetwork() {
        View form = open(btnRegister);
        for (int i = 0; i < FIELDS.length; i++) {
            refused(form, i, "", EMPTY[i]);
        }
        // Non-blank values can fail too: a three-letter name fails the contact-name check, nine
        // digits give the phone minimum error, and a password with no digit fails the
        // letter-and-digit rule.
        refused(form, 0, "Ann", validate_contact_name);
        refused(form, 2, "041234567", validate_phone_min_char);
        refused(form, 6, "Breadcrumbs", hint_validate_password);
        click(form, btnSubmit);
        // Every field now passes, so the unchecked cbReceiveMail box is what stops this submit.
        assertEquals("Please agree to the terms", ShadowToast.getTextOfLatestToast());

        // This address already exists in Users, so registering it is refused by the server.
        type(form, tilEmail, "jane@harbourcafe.example");
        ((CheckBox) form.findViewById(cbReceiveMail)).setChecked(true);
        click(form, btnSubmit);
        waitForToast("This e-mail address is already registered.");

        // getActiveNetworkInfo now returns null, which isOnline treats as offline. The toast is
        // read at once, with no wait.
        shadowOf(login.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(form, btnSubmit);
        assertEquals(login.getString(no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordSendsACodeThatResetsThePassword() {
        View screen = open(btnForgotPassword);
        type(screen, edtEmail, "tom@cornerdeli.example");
        click(screen, btnSendCode);
        waitForToast("A reset code has been sent to tom@cornerdeli.example.");

        // The record is live, so later reads see the issued ResetCode and the new password.
        var user = stub.find("Users", "UID", "c-1002");
        type(screen, edtCode, "1");
        type(screen, edtNewPassword, "Fresh2024");
        click(screen, btnResetPassword);
        waitForToast("The reset code is wrong.");
        type(screen, edtCode, user.get("ResetCode").getAsString());
        click(screen, btnResetPassword);
        waitForToast(login.getString(password_changed));
        assertEquals("Fresh2024", user.get("Password").getAsString());
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        // Signs in as that user; the correct old password below must match that user's record.
        var main = startApp("c-1001");
        openMenu(main, title_change_password);
        View screen = waitForScreen(main, ChangePasswordFragment.class).getView();
        var user = stub.find("Users", "UID", "c-1001");
        type(screen, edtOldPassword, "Wrong123");
        type(screen, edtNewPassword, "Fresh2024");
        click(screen, btnChangePassword);
        waitForToast("The old password is wrong.");
        type(screen, edtOldPassword, "Secret123");
        click(screen, btnChangePassword);
        waitForToast(main.getString(password_changed));
        assertEquals("Fresh2024", user.get("Password").getAsString());
    }
}
