package com.welrilia.peters_poultry.presentor;

/**
 * Change of the signed-in user's password.
 */
public interface ChangePasswordPresentor {
    void changePassword(String oldPassword, String newPassword);

    interface OnResult {
        void onSuccess();

        void onFail(String message);
    }
}
