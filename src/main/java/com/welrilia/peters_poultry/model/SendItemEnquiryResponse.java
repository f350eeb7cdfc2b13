package com.welrilia.peters_poultry.model;

/**
 * Server answer for an item enquiry.
 */
public class SendItemEnquiryResponse {
    private String ResponseCode;
    private String Message;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }
}
