/*
 * Request body with one customer ID, which stays null until set.
 */
package com.welrilia.peters_poultry.model;

public class GetFavouriteListParam {
    private Integer CustomerID;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
}
