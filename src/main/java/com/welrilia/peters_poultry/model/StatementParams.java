/*
 * Carries an alpha code, a customer id and a warehouse id; the warehouse id is a String here,
 * while the customer id is an Integer.
 */
package com.welrilia.peters_poultry.model;

public class StatementParams {
    private String AlphaCode;
    private Integer CustomerID;
    private String WarehouseID;

    public void setAlphaCode(String AlphaCode) {
        this.AlphaCode = AlphaCode;
    }

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setWarehouseID(String WarehouseID) {
        this.WarehouseID = WarehouseID;
    }
}
