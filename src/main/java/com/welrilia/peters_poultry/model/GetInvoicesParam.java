package com.welrilia.peters_poultry.model;

/**
 * Request body for the invoice list.
 */
public class GetInvoicesParam {
}
