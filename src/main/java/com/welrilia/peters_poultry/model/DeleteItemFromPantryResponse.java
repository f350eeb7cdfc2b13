/*
 * Reply with only BaseResponse's code and message, and no result.
 */
package com.welrilia.peters_poultry.model;

public class DeleteItemFromPantryResponse extends BaseResponse {
}
