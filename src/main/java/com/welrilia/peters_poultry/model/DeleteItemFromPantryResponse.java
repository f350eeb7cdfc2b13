package com.welrilia.peters_poultry.model;

/**
 * Server answer for removing an item from a favourite (pantry) list.
 */
public class DeleteItemFromPantryResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
