/*
 * Carries a customer id, comment text and an Unload flag; the flag is a primitive boolean, so it
 * is false unless setUnload(true) is called.
 */
package com.welrilia.peters_poultry.model;

public class SalesRepAddCommentsParam {
    private Integer CustomerID;
    private String Comment;
    private boolean Unload;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public void setUnload(boolean Unload) {
        this.Unload = Unload;
    }
}
