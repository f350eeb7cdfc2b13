package com.welrilia.peters_poultry.model;

/**
 * Server answer for deleting a customer comment.
 */
public class DeleteCustomerCommentResponse extends BaseResponse {
}
