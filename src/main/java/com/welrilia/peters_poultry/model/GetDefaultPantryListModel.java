package com.welrilia.peters_poultry.model;

/**
 * Request body for the default favourite (pantry) list.
 */
public class GetDefaultPantryListModel {
}
