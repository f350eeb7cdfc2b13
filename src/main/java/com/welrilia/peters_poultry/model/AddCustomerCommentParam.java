package com.welrilia.peters_poultry.model;

/**
 * Request body for adding a customer comment.
 */
public class AddCustomerCommentParam {
}
