package com.welrilia.peters_poultry.model;

/**
 * Server answer for the sort order of favourite (pantry) list items.
 */
public class SetPantryItemsSortOrderResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
