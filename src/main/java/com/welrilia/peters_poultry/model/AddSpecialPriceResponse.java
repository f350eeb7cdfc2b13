package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding a special price.
 */
public class AddSpecialPriceResponse extends BaseResponse {
}
