/*
 * Carries a customer id and a notification id for a notification request; only CustomerID can be
 * read back, through getCustomerID.
 */
package com.welrilia.peters_poultry.model;

public class NotifyParam {
    private Integer CustomerID;
    private Integer NotificationID;

    public Integer getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setNotificationID(Integer NotificationID) {
        this.NotificationID = NotificationID;
    }
}
