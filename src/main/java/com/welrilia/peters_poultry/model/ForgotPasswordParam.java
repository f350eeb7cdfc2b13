package com.welrilia.peters_poultry.model;

/**
 * Request body for a forgotten password request.
 */
public class ForgotPasswordParam {
    private String Email;

    public void setEmail(String Email) {
        this.Email = Email;
    }
}
