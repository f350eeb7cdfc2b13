package com.welrilia.peters_poultry.model;

/**
 * Request body for the order history.
 */
public class GetOrderHistoryParam {
    private Integer CustomerID;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }
}
