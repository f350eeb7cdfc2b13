package com.welrilia.peters_poultry.model;

/**
 * Request body for a customer's addresses, asked by a sales rep.
 */
public class GetCustomerAddressRepParam {
    private Integer CustomerID;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }
}
