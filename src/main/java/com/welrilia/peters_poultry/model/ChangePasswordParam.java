/*
 * Request body with a user ID plus the old and new passwords. UserID is a String here, unlike the
 * Integer user IDs in the other params.
 */
package com.welrilia.peters_poultry.model;

public class ChangePasswordParam {
    private String UserID;
    private String OldPassword;
    private String NewPassword;

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setOldPassword(String OldPassword) {
        this.OldPassword = OldPassword;
    }

    public void setNewPassword(String NewPassword) {
        this.NewPassword = NewPassword;
    }
}
