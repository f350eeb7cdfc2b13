/*
 * Declares a reset request by email; OnForgotPasswordComplete returns a message on success or on
 * failure.
 */
package com.welrilia.peters_poultry.presentor;

public interface ForgotPresentor {
    void forgotPassword(String email);

    interface OnForgotPasswordComplete {
        void onSuccess(String message);

        void onFail(String message);
    }
}
