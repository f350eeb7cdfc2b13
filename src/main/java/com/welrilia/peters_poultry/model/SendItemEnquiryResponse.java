/*
 * Adds no members to BaseResponse, so the reply holds only the base fields.
 */
package com.welrilia.peters_poultry.model;

public class SendItemEnquiryResponse extends BaseResponse {
}
