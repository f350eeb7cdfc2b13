/*
 * Carries a customer id and a free-text product name, not a product id; setters only.
 */
package com.welrilia.peters_poultry.model;

public class SendSpecialProductRequestParam {
    private Integer CustomerID;
    private String ProductName;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }
}
