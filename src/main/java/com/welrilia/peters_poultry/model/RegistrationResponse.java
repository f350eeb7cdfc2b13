package com.welrilia.peters_poultry.model;

/**
 * Server answer for registering a new user.
 */
public class RegistrationResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
