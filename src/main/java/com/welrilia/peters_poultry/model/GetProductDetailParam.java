package com.welrilia.peters_poultry.model;

/**
 * Request body for the details of a product.
 */
public class GetProductDetailParam {
}
