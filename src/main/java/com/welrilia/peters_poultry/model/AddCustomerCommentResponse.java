package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding a customer comment.
 */
public class AddCustomerCommentResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
