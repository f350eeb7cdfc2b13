package com.welrilia.peters_poultry.model;

/**
 * Request body for reordering or amending an order.
 */
public class ReorderParam {
}
