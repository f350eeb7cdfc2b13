package com.welrilia.peters_poultry.model;

/**
 * Server answer for deleting a cart item.
 */
public class DeleteCartItemResponse extends BaseResponse {
}
