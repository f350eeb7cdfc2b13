package com.welrilia.peters_poultry.model;

/**
 * Request body for the notification calls.
 */
public class NotifyParam {
    private Integer CustomerID;

    public Integer getCustomerID() {
        return CustomerID;
    }
}
