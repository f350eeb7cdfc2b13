package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding or updating a favourite list.
 */
public class AddUpdateFavouriteListResponse extends BaseResponse {
}
