/*
 * Static helpers shared by screens: a connectivity check, a variant that also runs an offline
 * action, and three AlertDialogs. The address dialog hosts a RecyclerView over the caller's
 * adapter and forwards the tapped id to a CallBackAddressID. The account dialog fills one
 * formatted string resource from a profile result, passing every money value through amount. The
 * contact dialog builds two entries per contact and routes the tap back to a ProfileView. Nothing
 * is kept between calls.
 */
package com.welrilia.peters_poultry.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.adapters.GetAddressListAdapter;
import com.welrilia.peters_poultry.model.GetCustomerFeatureResponse;
import com.welrilia.peters_poultry.model.ProfileResponse;
import com.welrilia.peters_poultry.view.CallBackAddressID;
import com.welrilia.peters_poultry.view.ProfileView;

import java.util.List;

/**
 * Connectivity check and the dialogs that several screens open.
 */
public class CommonUtils {

    public static boolean isOnline(Context context) {
        // getActiveNetworkInfo returns null when no network is active, and that counts as offline.
        // A network that is known but not connected is offline too.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the device is online; when it is not, runs offline first. */
    public static boolean isOnline(Context context, Runnable offline) {
        // offline runs only when the check fails, so a caller can write: if (!isOnline(ctx,
        // this::noInternet)) return;
        boolean online = isOnline(context);
        if (!online) offline.run();
        return online;
    }

    /** Lists the addresses; a tap hands the chosen id to the callback, cancel tells it so. */
    public static void addressListDialog(Activity activity, GetAddressListAdapter adapter, final CallBackAddressID callBack) {
        // The list is built in code and becomes the dialog's whole view.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.select_address)
                .setView(list)
                .setNegativeButton(android.R.string.cancel, (d, which) -> callBack.onCancelListener())
                .create();
        // The listener is set after create() so the lambda can capture the finished dialog. A tap
        // dismisses the dialog first and then reports the id. Cancel never calls update.
        adapter.setOnAddressSelected(addressID -> {
            dialog.dismiss();
            callBack.update(addressID);
        });
        dialog.show();
    }

    /** Shows the account's status, balances, credit limit and terms. */
    public static void showAccountDetailsDialog(Activity activity, ProfileResponse.Result result) {
        // A null result shows nothing.
        if (result == null) {
            return;
        }
        // The argument order must match account_details_text's placeholders: status, business
        // name, credit limit, terms, then the current and aged balances and the total.
        // Boolean.TRUE.equals treats a null on-hold flag as current.
        String details = activity.getString(R.string.account_details_text,
                Boolean.TRUE.equals(result.getDebtorOnHold()) ? activity.getString(R.string.on_hold) : activity.getString(R.string.title_current),
                result.getBusinessName(), amount(result.getCreditLimit()), result.getTradingTerms(),
                amount(result.getCurrentBalance()), amount(result.getBal30Days()), amount(result.getBal60Days()),
                amount(result.getBal90Days()), amount(result.getBal120PlusDays()), amount(result.getTotalBalance()));
        new AlertDialog.Builder(activity)
                .setTitle(R.string.account_details)
                .setMessage(details)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Null prints a dash. Otherwise 1234.5 becomes "1234.5" through toString and comes out as
     * "1,234.50". A value such as 1.0E7 also parses back.
     */
    public static String amount(Double value) {
        return value == null ? "-" : Utilities.getFormatedNumber(value.toString());
    }

    /** One call and one e-mail entry per contact; the choice goes to the profile screen. */
    public static void showContactDetailsDialog(Activity activity, final List<GetCustomerFeatureResponse.ContactDetail> contacts, final ProfileView profileView) {
        // Entry 2i is contact i's call entry and entry 2i+1 its e-mail entry, so three contacts
        // give six rows.
        String[] entries = new String[contacts.size() * 2];
        for (int i = 0; i < contacts.size(); i++) {
            entries[2 * i] = activity.getString(R.string.contact_call, contacts.get(i).getName(), contacts.get(i).getPhone());
            entries[2 * i + 1] = activity.getString(R.string.contact_email, contacts.get(i).getName(), contacts.get(i).getEmail());
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.contact_details)
                .setItems(entries, (dialog, which) -> {
                    // Reverses that layout: tap 5 picks contact 5/2 = 2, and because 5 is odd it
                    // takes the e-mail branch. The dialog is passed on together with the contact's
                    // phone number or address.
                    GetCustomerFeatureResponse.ContactDetail contact = contacts.get(which / 2);
                    if (which % 2 == 0) {
                        profileView.callConnect(contact.getPhone(), (AlertDialog) dialog);
                    } else {
                        profileView.sendEmail(contact.getEmail(), (AlertDialog) dialog);
                    }
                })
                .show();
    }
}
