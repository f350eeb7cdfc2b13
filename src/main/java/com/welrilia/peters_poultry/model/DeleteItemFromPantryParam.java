/*
 * Request body naming a product within one customer's pantry list by three Integer IDs, each null
 * until its setter runs.
 */
package com.welrilia.peters_poultry.model;

public class DeleteItemFromPantryParam {
    private Integer CustomerID;
    private Integer PantryListID;
    private Integer ProductID;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setPantryListID(Integer PantryListID) { this.PantryListID = PantryListID; }
    public void setProductID(Integer ProductID) { this.ProductID = ProductID; }
}
