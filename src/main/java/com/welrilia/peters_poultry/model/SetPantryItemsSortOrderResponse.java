package com.welrilia.peters_poultry.model;

/**
 * Server answer for the sort order of favourite (pantry) list items.
 */
public class SetPantryItemsSortOrderResponse extends BaseResponse {
}
