package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding or updating a favourite list.
 */
public class AddUpdateFavouriteListResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
