package com.welrilia.peters_poultry.model;

/**
 * Server answer for a special product request.
 */
public class SendSpecialProductRequestResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
