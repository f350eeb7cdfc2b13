/*
 * Reply with nothing beyond the code and message inherited from BaseResponse.
 */
package com.welrilia.peters_poultry.model;

public class AddUpdateFavouriteListResponse extends BaseResponse {
}
