package com.welrilia.peters_poultry.presentor;

/**
 * Reset of a forgotten password with the e-mailed code.
 */
public interface ChangeForgotPasswordPresentor {
    void changeForgotPassword(String email, String code, String newPassword);

    interface OnResult {
        void onSuccess();

        void onFail(String message);
    }
}
