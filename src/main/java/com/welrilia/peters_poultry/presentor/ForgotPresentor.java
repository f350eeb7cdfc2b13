package com.welrilia.peters_poultry.presentor;

/**
 * Request for a password reset e-mail.
 */
public interface ForgotPresentor {
    interface OnForgotPasswordComplete {
        void onSuccess(String message);

        void onFail(String message);
    }
}
