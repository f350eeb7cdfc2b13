/*
 * Reply adding no fields to BaseResponse.
 */
package com.welrilia.peters_poultry.model;

public class ChangePasswordResponse extends BaseResponse {
}
