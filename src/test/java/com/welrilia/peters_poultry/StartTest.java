/*
 * Checks the app's start: a rep's profile built with the stored features, logout from the options
 * menu, and a session the server rejects because its customer is gone. The tests read their
 * results from views, started intents and shared preferences, where the UID and the features
 * object are kept.
 */
package com.welrilia.peters_poultry;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.welrilia.peters_poultry.activity.LoginActivity;
import com.welrilia.peters_poultry.activity.MainActivity;
import com.welrilia.peters_poultry.fragment.ProfileFragment;
import com.welrilia.peters_poultry.model.AllFeaturesResponse;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.utils.Utilities;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Continue opens the main screen, which stores the features and shows the profile;
 * an expired session returns to the login screen.
 */
public class StartTest extends AppTestBase {

    @Test
    public void continueShowsTheStoredRepsProfileWithTheFeaturesCurrency() {
        // Without Bal90Days the 90-day balance shows as "$-"; the currency symbol comes from the
        // stored features.
        stub.customer(1).remove("Bal90Days");
        MainActivity main = startApp("r-2001");
        ProfileFragment profile = waitForScreen(main, ProfileFragment.class);
        // Waiting on the total holds the assertions back until the balances have been shown.
        waitUntil(() -> !text(profile.getView(), R.id.txt_profile_total).isEmpty());

        assertEquals("Profile", text(main.findViewById(android.R.id.content), R.id.header_title));
        assertEquals("Welcome Sam Rivers", text(profile.getView(), R.id.txtName));
        assertEquals("Harbour Cafe", text(profile.getView(), R.id.txtBusinessName));
        assertEquals("$1,250.50", text(profile.getView(), R.id.txt_profile_current));
        assertEquals("$1,670.50", text(profile.getView(), R.id.txt_profile_total));
        assertEquals("$-", text(profile.getView(), R.id.txt_profile_90));
        AllFeaturesResponse features = (AllFeaturesResponse) Utilities.getInstance(main)
                .readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_FEATURE);
        assertEquals("$", features.getResult().getCurrency());
    }

    @Test
    public void optionsLogoutForgetsTheUser() {
        MainActivity main = startApp("c-1001");
        main.findViewById(R.id.header_option).performClick();
        // Option 0 logs out: it starts LoginActivity and clears the stored UID.
        pick(0);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PreferenceHandler.readString(main, PreferenceHandler.UID, ""));
    }

    @Test
    public void anUnknownCustomerGetsTheLogoutPopupThatReturnsToLogin() {
        signIn(context, stub, "c-1001");
        // With customer 1 gone, the stub answers any call naming that customer with HTTP 401, its
        // expired-session reply.
        stub.table("Customers").remove(stub.customer(1));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnContinue).performClick();
        // The main activity is built from the intent the login screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        AlertDialog popup = (AlertDialog) waitForDialog();
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the button's work finish before the started intent is read.
        shadowOf(getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", PreferenceHandler.readString(main, PreferenceHandler.UID, ""));
        // Logging out also drops the stored features object.
        assertNull(Utilities.getInstance(main).readObjectFromSharedPreference("PEOPLE_PREFERENCES", PreferenceHandler.KEY_FEATURE));
    }
}
