package com.welrilia.peters_poultry.model;

/**
 * Server answer for a forgotten password request.
 */
public class ForgotPasswordResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
