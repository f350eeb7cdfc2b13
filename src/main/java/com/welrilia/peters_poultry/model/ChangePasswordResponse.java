package com.welrilia.peters_poultry.model;

/**
 * Server answer for changing the password.
 */
public class ChangePasswordResponse extends BaseResponse {
}
