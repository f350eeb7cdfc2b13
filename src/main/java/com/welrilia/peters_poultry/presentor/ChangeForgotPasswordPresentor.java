/*
 * Declares a reset taking email, code and new password, answered through OnResult with success or
 * a failure message.
 */
package com.welrilia.peters_poultry.presentor;

public interface ChangeForgotPasswordPresentor {
    void changeForgotPassword(String email, String code, String newPassword);

    interface OnResult {
        void onSuccess();

        void onFail(String message);
    }
}
