/*
 * Starts a password reset for an e-mail address through a new ForgotPasswordInteractorImpl, which
 * answers on this object; both outcomes end as a message on a ChangePasswordView.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactorimpl.ForgotPasswordInteractorImpl;
import com.welrilia.peters_poultry.model.ForgotPasswordParam;
import com.welrilia.peters_poultry.presentor.ForgotPresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.view.ChangePasswordView;

/**
 * Asks the server to e-mail a reset code; its message is shown either way.
 */
public class ForgotPresentorImpl implements ForgotPresentor, ForgotPresentor.OnForgotPasswordComplete {
    /**
     * Package-private, set once in the constructor.
     */
    Activity activity;
    ChangePasswordView view;

    public ForgotPresentorImpl(Activity activity, ChangePasswordView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void forgotPassword(String email) {
        // Offline, the no_internet string is shown and nothing is sent.
        if (CommonUtils.isOnline(activity)) {
            ForgotPasswordParam param = new ForgotPasswordParam();
            // The e-mail is passed as given; no format check happens here.
            param.setEmail(email);
            new ForgotPasswordInteractorImpl().forgotPassword(activity, param, this);
        } else {
            view.showMessage(activity.getString(R.string.no_internet));
        }
    }

    @Override
    public void onSuccess(String message) {
        view.showMessage(message);
    }

    @Override
    public void onFail(String message) {
        view.showMessage(message);
    }
}
