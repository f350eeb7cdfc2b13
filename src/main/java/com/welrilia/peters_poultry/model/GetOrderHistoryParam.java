package com.welrilia.peters_poultry.model;

/**
 * Request body for the order history.
 */
public class GetOrderHistoryParam {
}
