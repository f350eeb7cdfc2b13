/*
 * Request body naming a customer, a product and a quantity. Quantity is a boxed Double, so an
 * unset quantity stays null rather than zero.
 */
package com.welrilia.peters_poultry.model;

public class AddProductToCartParam {
    private Integer CustomerID;
    private Integer ProductID;
    private Double Quantity;

    public void setCustomerID(Integer CustomerID) { this.CustomerID = CustomerID; }
    public void setProductID(Integer ProductID) { this.ProductID = ProductID; }
    public void setQuantity(Double Quantity) { this.Quantity = Quantity; }
}
