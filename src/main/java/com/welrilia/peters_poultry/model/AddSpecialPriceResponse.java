/*
 * Reply carrying only BaseResponse's code and message, with no result.
 */
package com.welrilia.peters_poultry.model;

public class AddSpecialPriceResponse extends BaseResponse {
}
