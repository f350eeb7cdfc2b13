package com.welrilia.peters_poultry.model;

/**
 * Server answer for registering a new user.
 */
public class RegistrationResponse extends BaseResponse {
}
