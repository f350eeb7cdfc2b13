package com.welrilia.peters_poultry.model;

/**
 * Request body for deleting a customer comment.
 */
public class DeleteCustomerCommentParam {
    private Integer CommentID;

    public void setCommentID(Integer CommentID) {
        this.CommentID = CommentID;
    }
}
