package com.welrilia.peters_poultry.presentor;

/**
 * Reset of a forgotten password with the e-mailed code.
 */
public interface ChangeForgotPasswordPresentor {
    interface OnResult {
        void onSuccess();

        void onFail(String message);
    }
}
