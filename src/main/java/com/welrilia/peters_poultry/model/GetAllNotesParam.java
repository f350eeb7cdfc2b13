package com.welrilia.peters_poultry.model;

/**
 * Request body for the customer addresses of a customer and user.
 */
public class GetAllNotesParam {
    private Integer CustomerID;
    private Integer UserID;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setUserID(Integer UserID) {
        this.UserID = UserID;
    }
}
