package com.welrilia.peters_poultry.model;

/**
 * Server answer for adding a customer comment.
 */
public class AddCustomerCommentResponse extends BaseResponse {
}
