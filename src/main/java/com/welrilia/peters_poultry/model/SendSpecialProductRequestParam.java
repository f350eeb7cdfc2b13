package com.welrilia.peters_poultry.model;

/**
 * Request body for a special product request.
 */
public class SendSpecialProductRequestParam {
}
