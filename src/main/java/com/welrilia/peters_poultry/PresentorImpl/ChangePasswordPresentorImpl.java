/*
 * Sends the signed-in user's old and new passwords and reports the outcome to a
 * ChangePasswordView. The request goes through a new ChangePasswordInteractorImpl, which calls
 * onSuccess or onFail on this object.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactorimpl.ChangePasswordInteractorImpl;
import com.welrilia.peters_poultry.model.ChangePasswordParam;
import com.welrilia.peters_poultry.presentor.ChangePasswordPresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.utils.PreferenceHandler;
import com.welrilia.peters_poultry.view.ChangePasswordView;

public class ChangePasswordPresentorImpl implements ChangePasswordPresentor, ChangePasswordPresentor.OnResult {
    /**
     * These fields are package-private, and the forgot-password subclass reads them directly.
     */
    Activity activity;
    ChangePasswordView view;

    public ChangePasswordPresentorImpl(Activity activity, ChangePasswordView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        if (CommonUtils.isOnline(activity)) {
            ChangePasswordParam param = new ChangePasswordParam();
            // The user ID comes from preferences as a string; if none is stored, an empty string
            // is sent.
            param.setUserID(PreferenceHandler.readString(activity, PreferenceHandler.UID, ""));
            param.setOldPassword(oldPassword);
            param.setNewPassword(newPassword);
            new ChangePasswordInteractorImpl().changePassword(activity, param, this);
        } else {
            view.showMessage(activity.getString(R.string.no_internet));
        }
    }

    @Override
    public void onSuccess() {
        // Success carries no message, so the view decides what to show.
        view.passwordChanged();
    }

    @Override
    public void onFail(String message) {
        view.showMessage(message);
    }
}
