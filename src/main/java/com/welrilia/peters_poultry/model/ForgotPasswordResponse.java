package com.welrilia.peters_poultry.model;

/**
 * Server answer for a forgotten password request.
 */
public class ForgotPasswordResponse extends BaseResponse {
}
