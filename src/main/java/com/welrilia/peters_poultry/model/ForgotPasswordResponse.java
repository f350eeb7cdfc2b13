/*
 * Reply with only BaseResponse's code and message.
 */
package com.welrilia.peters_poultry.model;

public class ForgotPasswordResponse extends BaseResponse {
}
