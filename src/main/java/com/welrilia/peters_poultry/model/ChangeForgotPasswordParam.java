package com.welrilia.peters_poultry.model;

/**
 * Request body for resetting a forgotten password.
 */
public class ChangeForgotPasswordParam {
}
