/*
 * Request body for a named pantry list of one customer, with two further list IDs. Each of the
 * four fields is a nullable object type and stays null unless its setter is called.
 */
package com.welrilia.peters_poultry.model;

public class AddUpdatePantryListParam {
    private Integer CustomerID;
    private String PantryListName;
    private Integer CopyPantryListID;
    private Integer PantryListID;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setPantryListName(String PantryListName) { this.PantryListName = PantryListName; }
    public void setCopyPantryListID(Integer CopyPantryListID) { this.CopyPantryListID = CopyPantryListID; }
    public void setPantryListID(Integer PantryListID) { this.PantryListID = PantryListID; }
}
