package com.welrilia.peters_poultry.model;

/**
 * Server answer for removing an item from a favourite (pantry) list.
 */
public class DeleteItemFromPantryResponse extends BaseResponse {
}
