/*
 * Request body naming one comment by its Integer ID.
 */
package com.welrilia.peters_poultry.model;

public class DeleteCustomerCommentParam {
    private Integer CommentID;

    public void setCommentID(Integer CommentID) {
        this.CommentID = CommentID;
    }
}
