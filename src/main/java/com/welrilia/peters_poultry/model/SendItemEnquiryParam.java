package com.welrilia.peters_poultry.model;

/**
 * Request body for an item enquiry.
 */
public class SendItemEnquiryParam {
}
