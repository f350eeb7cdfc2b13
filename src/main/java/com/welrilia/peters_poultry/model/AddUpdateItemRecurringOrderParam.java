package com.welrilia.peters_poultry.model;

/**
 * Request body for adding, updating or deleting a recurring order item.
 */
public class AddUpdateItemRecurringOrderParam {
}
