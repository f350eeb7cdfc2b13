/*
 * Request body naming one pantry list of one customer; both IDs stay null until set.
 */
package com.welrilia.peters_poultry.model;

public class DeleteFavListParam {
    private Integer CustomerID;
    private Integer PantryListID;
    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setPantryListID(Integer PantryListID) { this.PantryListID = PantryListID; }
}
