package com.welrilia.peters_poultry.utils;

import android.content.Context;
import android.util.Patterns;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Helpers: objects kept as JSON in a named preferences file, input rules and number formatting.
 */
public class Utilities {
    public static final String PEOPLE_PREFERENCES = "PEOPLE_PREFERENCES";
    private static Utilities instance;
    private final Context context;

    private Utilities(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Utilities getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Utilities(context);
        }
        return instance;
    }

    /** Stores the object as its class name and its JSON under the key. */
    public void saveObjectToSharedPreference(String preferenceFileName, String key, Object object) {
        context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit()
                .putString(key, object.getClass().getName() + "\n" + new Gson().toJson(object)).apply();
    }

    /** Returns the object stored under the key, or null when there is none. */
    public Object readObjectFromSharedPreference(String preferenceFileName, String key) {
        String stored = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).getString(key, null);
        if (stored == null) {
            return null;
        }
        int split = stored.indexOf('\n');
        try {
            return new Gson().fromJson(stored.substring(split + 1), Class.forName(stored.substring(0, split)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A password needs at least one letter and one digit (the length is checked by the caller). */
    public static boolean passwordValidation(String password) {
        return password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }

    /** Rounds to two decimal places, half up. */
    public static Double round(Double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** "JOHN smith" becomes "John Smith". */
    public static String toTitleCase(String text) {
        StringBuilder result = new StringBuilder();
        boolean nextUpper = true;
        for (char c : text.toLowerCase().toCharArray()) {
            result.append(nextUpper ? Character.toUpperCase(c) : c);
            nextUpper = Character.isWhitespace(c);
        }
        return result.toString();
    }

    /** "1234.5" becomes "1,234.50". */
    public static String getFormatedNumber(String number) {
        return new DecimalFormat("#,##0.00").format(Double.parseDouble(number));
    }
}
