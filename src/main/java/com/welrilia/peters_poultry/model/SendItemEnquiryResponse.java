package com.welrilia.peters_poultry.model;

/**
 * Server answer for an item enquiry.
 */
public class SendItemEnquiryResponse extends BaseResponse {
}
