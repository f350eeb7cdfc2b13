package com.welrilia.peters_poultry.api;

import android.content.Context;
import android.net.Uri;

import com.welrilia.peters_poultry.utils.PreferenceHandler;

import retrofit.RestAdapter;

/**
 * Builds the Retrofit adapter for a base URL. The KEY_API_HOST preference, when set (for example
 * "http://127.0.0.1:8080"), replaces the scheme and host of every base URL and keeps its path;
 * empty, the URLs are used as written. An error answer other than 401 reaches the callback without
 * its response, so only an expired session offers logout.
 */
public class RetroUtils {

    public static RestAdapter getHostAdapter(Context context, String baseUrl) {
        String host = PreferenceHandler.readString(context, PreferenceHandler.KEY_API_HOST, "");
        if (!host.isEmpty()) {
            baseUrl = host + Uri.parse(baseUrl).getEncodedPath();
        }
        return new RestAdapter.Builder().setEndpoint(baseUrl)
                .setErrorHandler(e -> e.getResponse() == null || e.getResponse().getStatus() == 401 ? e : new Exception(e)).build();
    }
}
