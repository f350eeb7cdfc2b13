package com.welrilia.peters_poultry.model;

/**
 * Server answer for changing the password.
 */
public class ChangePasswordResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
