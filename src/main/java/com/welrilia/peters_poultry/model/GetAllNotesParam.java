/*
 * Request body giving a customer ID and a user ID, both Integer and null until set.
 */
package com.welrilia.peters_poultry.model;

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
