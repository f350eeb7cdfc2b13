package com.welrilia.peters_poultry.model;

/**
 * Request body for the latest specials.
 */
public class LatestSpecialParam {
}
