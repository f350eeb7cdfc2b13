/*
 * Resets a password with an e-mailed code and reuses its parent's activity, view and result
 * callbacks, so success calls passwordChanged and a failure shows its message.
 */
package com.welrilia.peters_poultry.PresentorImpl;

import android.app.Activity;

import com.welrilia.peters_poultry.R;
import com.welrilia.peters_poultry.interactorimpl.ChangeForgotPasswordIntractorImpl;
import com.welrilia.peters_poultry.model.ChangeForgotPasswordParam;
import com.welrilia.peters_poultry.presentor.ChangeForgotPasswordPresentor;
import com.welrilia.peters_poultry.utils.CommonUtils;
import com.welrilia.peters_poultry.view.ChangePasswordView;

/**
 * Resets a forgotten password with the code from the e-mail; it ends as a change does.
 */
public class ChangeForgotPasswordPresentorImpl extends ChangePasswordPresentorImpl
        implements ChangeForgotPasswordPresentor, ChangeForgotPasswordPresentor.OnResult {

    public ChangeForgotPasswordPresentorImpl(Activity activity, ChangePasswordView view) {
        super(activity, view);
    }

    @Override
    public void changeForgotPassword(String email, String code, String newPassword) {
        // The parent's package-private activity and view fields are used directly; offline, only
        // the no_internet message is shown.
        if (CommonUtils.isOnline(activity)) {
            ChangeForgotPasswordParam param = new ChangeForgotPasswordParam();
            param.setEmail(email);
            param.setCode(code);
            param.setNewPassword(newPassword);
            // Unlike changePassword, no user ID is sent; the request holds only the e-mail, the
            // code and the new password.
            new ChangeForgotPasswordIntractorImpl().changeForgotPassword(activity, param, this);
        } else {
            view.showMessage(activity.getString(R.string.no_internet));
        }
    }
}
