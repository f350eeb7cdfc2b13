package com.welrilia.peters_poultry.model;

/**
 * Request body for the favourite lists.
 */
public class GetFavouriteListParam {
    private Integer CustomerID;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
}
