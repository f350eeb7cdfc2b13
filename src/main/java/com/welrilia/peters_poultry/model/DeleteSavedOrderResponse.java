/*
 * Reply carrying nothing beyond the inherited code and message.
 */
package com.welrilia.peters_poultry.model;

public class DeleteSavedOrderResponse extends BaseResponse {
}
