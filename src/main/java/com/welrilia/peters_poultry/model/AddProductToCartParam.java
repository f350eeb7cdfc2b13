package com.welrilia.peters_poultry.model;

/**
 * Request body for adding a product to the cart.
 */
public class AddProductToCartParam {
}
