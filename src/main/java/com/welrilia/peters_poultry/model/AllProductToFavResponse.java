/*
 * Reply that adds nothing to BaseResponse's code and message.
 */
package com.welrilia.peters_poultry.model;

public class AllProductToFavResponse extends BaseResponse {
}
