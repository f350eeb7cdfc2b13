package com.welrilia.peters_poultry.model;

/**
 * Request body for one sales rep comment.
 */
public class SalesRepAddCommentsParam {
}
