package com.welrilia.peters_poultry.model;

/**
 * Server answer for a special product request.
 */
public class SendSpecialProductRequestResponse extends BaseResponse {
}
