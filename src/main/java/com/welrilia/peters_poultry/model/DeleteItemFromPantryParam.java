package com.welrilia.peters_poultry.model;

/**
 * Request body for removing an item from a favourite (pantry) list.
 */
public class DeleteItemFromPantryParam {
}
