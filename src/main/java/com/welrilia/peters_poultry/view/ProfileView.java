/*
 * Profile screen callbacks cover profile rows, messages, the message list adapter and one
 * message's text. sendEmail and callConnect receive the contact picked in
 * CommonUtils.showContactDetailsDialog, together with that dialog.
 */
package com.welrilia.peters_poultry.view;

import android.app.Dialog;

import com.welrilia.peters_poultry.adapters.MessageAdapter;
import com.welrilia.peters_poultry.model.ProfileResponse;

import java.util.List;

public interface ProfileView {
    void showMessage(String message);

    void showInformation(List<ProfileResponse.Result> profileDetails);

    void setMessagesAdapter(MessageAdapter adapter);

    void getMessageDetail(String messageDetail);

    void sendEmail(String address, Dialog dialog);

    void callConnect(String number, Dialog dialog);
}
