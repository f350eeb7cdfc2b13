package com.welrilia.peters_poultry.model;

/**
 * Server answer for deleting a saved order.
 */
public class DeleteSavedOrderResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
