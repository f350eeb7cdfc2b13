package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Request body for the sort order of favourite (pantry) list items.
 */
public class SetPantryItemsSortOrderParams {
    private Integer CustomerID;
    private Integer PantryListID;
    private List<Integer> ProductIDs;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setPantryListID(Integer PantryListID) { this.PantryListID = PantryListID; }
    public void setProductIDs(List<Integer> ProductIDs) { this.ProductIDs = ProductIDs; }
}
