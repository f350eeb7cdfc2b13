package com.welrilia.peters_poultry.model;

/**
 * Server answer for resetting a forgotten password.
 */
public class ChangeForgotPasswordResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
