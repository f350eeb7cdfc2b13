package com.welrilia.peters_poultry.model;

/**
 * Request body for deleting a saved order.
 */
public class DeleteSavedOrderParam {
}
