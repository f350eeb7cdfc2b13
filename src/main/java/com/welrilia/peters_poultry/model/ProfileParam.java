/*
 * Carries the user id as a String, the customer id as an Integer and a rep-user flag that defaults
 * to false; setters only.
 */
package com.welrilia.peters_poultry.model;

public class ProfileParam {
    private String UserID;
    private Integer CustomerID;
    private boolean RepUser;

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setRepUser(boolean RepUser) {
        this.RepUser = RepUser;
    }
}
