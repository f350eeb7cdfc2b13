/*
 * Reply whose code deleteCartItem checks for "200" before reporting success.
 */
package com.welrilia.peters_poultry.model;

public class DeleteCartItemResponse extends BaseResponse {
}
