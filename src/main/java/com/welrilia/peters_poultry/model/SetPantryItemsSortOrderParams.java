/*
 * Carries a customer, a pantry list and an ordered list of product ids; the setter stores the list
 * reference itself, so later changes to that list show up in the param.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class SetPantryItemsSortOrderParams {
    private Integer CustomerID;
    private Integer PantryListID;
    private List<Integer> ProductIDs;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setPantryListID(Integer PantryListID) { this.PantryListID = PantryListID; }
    public void setProductIDs(List<Integer> ProductIDs) { this.ProductIDs = ProductIDs; }
}
