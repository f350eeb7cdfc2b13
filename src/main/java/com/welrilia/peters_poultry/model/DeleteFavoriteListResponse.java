package com.welrilia.peters_poultry.model;

/**
 * Server answer for deleting a favourite list.
 */
public class DeleteFavoriteListResponse extends BaseResponse {
}
