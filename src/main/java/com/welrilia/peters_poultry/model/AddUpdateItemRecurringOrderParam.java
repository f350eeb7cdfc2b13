/*
 * Request body for one recurring-order item, given by customer, product and cart item ID. Quantity
 * is a primitive float, so an unset quantity is 0, while the three Integer IDs stay null until
 * set.
 */
package com.welrilia.peters_poultry.model;

public class AddUpdateItemRecurringOrderParam {
    private Integer CustomerID;
    private Integer ProductID;
    private Integer CartItemID;
    private float Quantity;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setProductID(Integer ProductID) {
        this.ProductID = ProductID;
    }

    public void setCartItemID(Integer CartItemID) {
        this.CartItemID = CartItemID;
    }

    public void setQuantity(float Quantity) {
        this.Quantity = Quantity;
    }
}
