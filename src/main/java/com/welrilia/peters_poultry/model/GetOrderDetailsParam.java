package com.welrilia.peters_poultry.model;

/**
 * Request body for a saved order.
 */
public class GetOrderDetailsParam {
}
