/*
 * Request body holding a customer ID and comment text; there are setters only, and both fields
 * stay null until set.
 */
package com.welrilia.peters_poultry.model;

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
