package com.welrilia.peters_poultry.model;

/**
 * Request body for the customer comments.
 */
public class GetCustomerCommentParam {
    private Integer CustomerID;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }
}
