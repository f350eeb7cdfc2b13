/*
 * Request body pairing an email and a code with a new password. There are setters only, so nothing
 * is read back from it.
 */
package com.welrilia.peters_poultry.model;

public class ChangeForgotPasswordParam {
    private String Email;
    private String Code;
    private String NewPassword;

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setNewPassword(String NewPassword) {
        this.NewPassword = NewPassword;
    }
}
