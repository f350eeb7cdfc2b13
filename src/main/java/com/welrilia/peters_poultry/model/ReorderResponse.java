package com.welrilia.peters_poultry.model;

/**
 * Server answer for reordering or amending an order.
 */
public class ReorderResponse extends BaseResponse {
}
