package com.welrilia.peters_poultry.model;

/**
 * Server answer for deleting a cart item.
 */
public class DeleteCartItemResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
