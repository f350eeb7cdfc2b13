/*
 * Declares a change from the old password to the new one, reported through OnResult.
 */
package com.welrilia.peters_poultry.presentor;

public interface ChangePasswordPresentor {
    void changePassword(String oldPassword, String newPassword);

    interface OnResult {
        void onSuccess();

        void onFail(String message);
    }
}
