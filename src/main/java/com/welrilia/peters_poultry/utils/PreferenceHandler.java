/*
 * Wraps one private SharedPreferences file with typed read and write helpers and the key names
 * used across the app. Every write calls apply, so it returns at once and saves in the background,
 * and later reads already see the new value. clearSession wipes this file except the API host,
 * then also clears the separate file that Utilities stores objects in.
 */
package com.welrilia.peters_poultry.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values: the signed-in user, the rep's order fields and the server host.
 */
public class PreferenceHandler {
    /**
     * Renaming this file loses every value already stored on installed devices.
     */
    public static final String PREFS_NAME = "peters_poultry";
    public static final String UID = "UID";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String CUSTOMER_ID = "CUSTOMER_ID";
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";
    public static final String Existing_Cart = "Existing_Cart";
    public static final String KEY_FEATURE = "KEY_FEATURE";
    public static final String KEY_CUSTOMER_FAETURE = "KEY_CUSTOMER_FAETURE";
    public static final String KEY_UNLOAD_COMM_ID = "KEY_UNLOAD_COMM_ID";
    public static final String KEY_REP_DELIVERY_DATE = "KEY_REP_DELIVERY_DATE";
    public static final String KEY_EXTERNAL_DOC = "KEY_EXTERNAL_DOC";
    public static final String KEY_PACKING_SEQ = "KEY_PACKING_SEQ";
    public static final String KEY_RUN_NUMBER = "KEY_RUN_NUMBER";
    /** Scheme and host that replace those of every base URL; empty keeps the URLs as written. */
    public static final String KEY_API_HOST = "KEY_API_HOST";

    /**
     * Looked up on every call instead of cached; Android returns the same instance for a given
     * name.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * defValue comes back when the key is absent. A key stored with a different type throws
     * ClassCastException.
     */
    public static String readString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void writeString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int readInteger(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void writeInteger(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Forgets the signed-in user and everything stored for the session; the host setting stays. */
    public static void clearSession(Context context) {
        String host = readString(context, KEY_API_HOST, "");
        // An Editor applies clear() before its puts whatever the call order, so the host read just
        // above survives.
        prefs(context).edit().clear().putString(KEY_API_HOST, host).apply();
        // Objects saved through Utilities live in this second file and are cleared as well.
        context.getSharedPreferences(Utilities.PEOPLE_PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
