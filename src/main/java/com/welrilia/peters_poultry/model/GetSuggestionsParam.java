package com.welrilia.peters_poultry.model;

/**
 * Request body for the cart suggestions.
 */
public class GetSuggestionsParam {
    private Integer CustomerID;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }
}
