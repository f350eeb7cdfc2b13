package com.welrilia.peters_poultry.model;

/**
 * Server answer for deleting a saved order.
 */
public class DeleteSavedOrderResponse extends BaseResponse {
}
