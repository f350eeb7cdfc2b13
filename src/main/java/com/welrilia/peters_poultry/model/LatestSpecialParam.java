/*
 * Collects the filters of a specials request: customer, category, pantry list, filter id and
 * product code. Setters only; any field left unset stays null.
 */
package com.welrilia.peters_poultry.model;

public class LatestSpecialParam {
    private Integer CustomerID;
    private Integer CategoryID;
    private Integer PantryListID;
    private Integer FilterID;
    private String ProductCode;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setCategoryID(Integer CategoryID) { this.CategoryID = CategoryID; }
    public void setPantryListID(Integer PantryListID) { this.PantryListID = PantryListID; }
    public void setFilterID(Integer FilterID) { this.FilterID = FilterID; }
    public void setProductCode(String ProductCode) { this.ProductCode = ProductCode; }
}
