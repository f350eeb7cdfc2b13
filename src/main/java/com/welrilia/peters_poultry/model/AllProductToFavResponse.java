package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding a product to a favourite list.
 */
public class AllProductToFavResponse extends BaseResponse {
}
