package com.welrilia.peters_poultry.model;

/**
 * Request body for the details of an order.
 */
public class GetOrderDetailParam {
    private Integer OrderID;

    public void setOrderID(Integer OrderID) {
        this.OrderID = OrderID;
    }
}
