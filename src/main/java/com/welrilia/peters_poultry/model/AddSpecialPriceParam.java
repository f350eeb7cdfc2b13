package com.welrilia.peters_poultry.model;

/**
 * Request body for adding a special price.
 */
public class AddSpecialPriceParam {
}
