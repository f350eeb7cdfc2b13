package com.welrilia.peters_poultry.model;

/**
 * The code and message that every server answer carries.
 */
public class BaseResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
