/*
 * Extends BaseResponse and adds no members, so only the base reply fields apply.
 */
package com.welrilia.peters_poultry.model;

public class SetPantryItemsSortOrderResponse extends BaseResponse {
}
