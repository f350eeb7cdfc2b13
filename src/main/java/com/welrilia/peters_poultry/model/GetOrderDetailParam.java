package com.welrilia.peters_poultry.model;

/**
 * Request body for the details of an order.
 */
public class GetOrderDetailParam {
}
