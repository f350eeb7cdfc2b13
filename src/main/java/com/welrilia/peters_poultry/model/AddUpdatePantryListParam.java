package com.welrilia.peters_poultry.model;

/**
 * Request body for adding or updating a favourite (pantry) list.
 */
public class AddUpdatePantryListParam {
    private Integer CustomerID;
    private String PantryListName;
    private Integer CopyPantryListID;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setPantryListName(String PantryListName) { this.PantryListName = PantryListName; }
    public void setCopyPantryListID(Integer CopyPantryListID) { this.CopyPantryListID = CopyPantryListID; }
}
