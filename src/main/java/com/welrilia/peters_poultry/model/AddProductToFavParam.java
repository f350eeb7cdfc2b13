package com.welrilia.peters_poultry.model;

/**
 * Request body for adding a product to a favourite list.
 */
public class AddProductToFavParam {
}
