package com.welrilia.peters_poultry.model;

/**
 * Request body for the cart suggestions.
 */
public class GetSuggestionsParam {
}
