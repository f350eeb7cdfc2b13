package com.welrilia.peters_poultry.model;

/**
 * Request body for a saved order.
 */
public class GetOrderDetailsParam {
    private Integer CustomerID;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }
}
