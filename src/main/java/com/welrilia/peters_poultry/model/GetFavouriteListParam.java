package com.welrilia.peters_poultry.model;

/**
 * Request body for the favourite lists.
 */
public class GetFavouriteListParam {
}
