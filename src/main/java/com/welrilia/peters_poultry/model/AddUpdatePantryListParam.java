package com.welrilia.peters_poultry.model;

/**
 * Request body for adding or updating a favourite (pantry) list.
 */
public class AddUpdatePantryListParam {
}
