package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding a product to a favourite list.
 */
public class AllProductToFavResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
