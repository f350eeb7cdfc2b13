package com.welrilia.peters_poultry.model;

/**
 * Request body for the sort order of favourite (pantry) list items.
 */
public class SetPantryItemsSortOrderParams {
}
