package com.welrilia.peters_poultry.model;

/**
 * Server answer for resetting a forgotten password.
 */
public class ChangeForgotPasswordResponse extends BaseResponse {
}
