/*
 * Request body carrying just an email address, null until set.
 */
package com.welrilia.peters_poultry.model;

public class ForgotPasswordParam {
    private String Email;

    public void setEmail(String Email) {
        this.Email = Email;
    }
}
