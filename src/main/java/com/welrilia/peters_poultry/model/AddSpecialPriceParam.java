/*
 * Request body setting a price for one customer and product. Price is a boxed Double and, like
 * both IDs, stays null until set.
 */
package com.welrilia.peters_poultry.model;

public class AddSpecialPriceParam {
    private Integer CustomerID;
    private Integer ProductID;
    private Double Price;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setProductID(Integer ProductID) {
        this.ProductID = ProductID;
    }

    public void setPrice(Double Price) {
        this.Price = Price;
    }
}
