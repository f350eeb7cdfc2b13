package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding, updating or deleting a recurring order item.
 */
public class AddUpdateRecCartResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
