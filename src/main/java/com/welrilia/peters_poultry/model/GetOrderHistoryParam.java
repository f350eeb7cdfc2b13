/*
 * Request body holding one customer ID, which is null unless set.
 */
package com.welrilia.peters_poultry.model;

public class GetOrderHistoryParam {
    private Integer CustomerID;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }
}
