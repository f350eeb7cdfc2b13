package com.welrilia.peters_poultry.model;

/**
 * Request body for the product categories.
 */
public class ProductCategoryParam {
}
