/*
 * Handles an expired session with a dialog that cannot be cancelled; its OK runs logout, which
 * wipes the stored session and restarts at the login screen.
 */
package com.welrilia.peters_poultry.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.activity.LoginActivity;

public class DialogUtils {

    /** Says that the session has expired; OK logs out. */
    public static void showLogoutPopup(final Activity activity) {
        // Skipped for a finishing activity, whose window may already be going away.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.session_expired_title)
                .setMessage(R.string.session_expired)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> logout(activity))
                .show();
    }

    /** Forgets the stored user and returns to the login screen. */
    public static void logout(Activity activity) {
        PreferenceHandler.clearSession(activity);
        Intent intent = new Intent(activity, LoginActivity.class);
        // These flags start login in a new task and clear the old one, so Back cannot return to a
        // signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
