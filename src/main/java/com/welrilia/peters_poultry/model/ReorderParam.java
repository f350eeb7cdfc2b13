/*
 * Carries the customer id and the order id to reorder, both null until their setters are called.
 */
package com.welrilia.peters_poultry.model;

public class ReorderParam {
    private Integer CustomerID;
    private Integer OrderID;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setOrderID(Integer OrderID) {
        this.OrderID = OrderID;
    }
}
