/*
 * Common code and message for replies. The code is a String, which the cart interactor tests with
 * contains("200").
 */
package com.welrilia.peters_poultry.model;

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
