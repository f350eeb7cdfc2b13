package com.welrilia.peters_poultry;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrilia.peters_poultry.activity.LoginActivity;
import com.welrilia.peters_poultry.activity.MainActivity;
import com.welrilia.peters_poultry.utils.PreferenceHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.BackendStub;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: a backend stand-in per test, sign-in as the stand-in's users, the
 * app's start, and waiting for callbacks on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendStub stub;
    protected Context context;

    @Before
    public void startStub() throws IOException {
        stub = BackendStub.start(0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** What sign-in stores for a user of the stand-in, and the host setting that points at it. */
    public static void signIn(Context context, BackendStub stub, String uid) {
        JsonObject user = stub.find("Users", "UID", uid);
        JsonObject customer = stub.customer(user.get("CustomerID").getAsInt());
        PreferenceHandler.writeString(context, PreferenceHandler.KEY_API_HOST, stub.url());
        PreferenceHandler.writeString(context, PreferenceHandler.UID, uid);
        PreferenceHandler.writeInteger(context, "USER_ID", user.get("UserID").getAsInt());
        PreferenceHandler.writeInteger(context, PreferenceHandler.CUSTOMER_ID, customer.get("CustomerID").getAsInt());
        PreferenceHandler.writeString(context, PreferenceHandler.USER_TYPE, user.get("UserTypeID").getAsString());
        PreferenceHandler.writeString(context, "CUSTOMER_NAME", customer.get("BusinessName").getAsString());
    }

    /** Signs in, launches the login screen, presses Continue and waits for the main screen's first screen. */
    public static MainActivity startApp(Context context, BackendStub stub, String uid) {
        signIn(context, stub, uid);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnContinue).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The profile must have shown before another screen replaces it.
        waitUntil(() -> screen(main) != null && screen(main).getView() != null
                && !text(screen(main).getView(), R.id.txtValueStatus).isEmpty());
        return main;
    }

    protected MainActivity startApp(String uid) {
        return startApp(context, stub, uid);
    }

    /** Points the app where nothing answers; returns the message shown then. */
    protected String unreachable() {
        PreferenceHandler.writeString(context, PreferenceHandler.KEY_API_HOST, "http://127.0.0.1:1");
        return context.getString(R.string.server_error);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The screen showing in the main container, or null. */
    public static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_container_frame);
    }

    /** Waits for a screen of the class in the main container. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) {
        waitUntil(() -> type.isInstance(screen(activity)) && screen(activity).isResumed());
        return (T) screen(activity);
    }

    /** Opens the side menu with the header's left icon and presses the entry with that title. */
    protected static void openMenu(Activity activity, int title) {
        activity.findViewById(R.id.header_left_icon).performClick();
        ViewGroup entries = activity.findViewById(R.id.side_menu_entries);
        String wanted = activity.getString(title);
        for (int i = 0; i < entries.getChildCount(); i++) {
            if (((TextView) entries.getChildAt(i)).getText().toString().equals(wanted)) {
                entries.getChildAt(i).performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        fail("no side-menu entry " + wanted);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static RecyclerView rows(Fragment screen, int id, int count) {
        RecyclerView rv = screen.getView().findViewById(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    protected static View row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static void pick(int item) {
        ((AlertDialog) waitForDialog()).getListView().performItemClick(null, item, 0);
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the row and picks an item of the dialog it opens. */
    protected static void act(RecyclerView rv, int row, int item) {
        row(rv, row).performClick();
        pick(item);
    }

    protected static void answer(String text) {
        AlertDialog dialog = (AlertDialog) waitForDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        dialog.getButton(BUTTON_POSITIVE).performClick();
    }

    protected static void toast(String message) {
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The dialog shown last, once one is showing. */
    protected static Dialog waitForDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
