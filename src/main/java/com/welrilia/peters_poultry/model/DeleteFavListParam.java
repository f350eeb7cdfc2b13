package com.welrilia.peters_poultry.model;

/**
 * Request body for deleting a favourite list.
 */
public class DeleteFavListParam {
}
