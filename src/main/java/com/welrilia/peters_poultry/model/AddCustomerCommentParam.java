package com.welrilia.peters_poultry.model;

/**
 * Request body for adding a customer comment.
 */
public class AddCustomerCommentParam {
    private Integer CustomerID;
    private String Comment;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }
}
