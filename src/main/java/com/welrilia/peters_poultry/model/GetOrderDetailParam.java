/*
 * Request body naming one order by its Integer ID.
 */
package com.welrilia.peters_poultry.model;

public class GetOrderDetailParam {
    private Integer OrderID;

    public void setOrderID(Integer OrderID) {
        this.OrderID = OrderID;
    }
}
