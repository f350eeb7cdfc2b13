/*
 * Request body naming one product by its Integer ID.
 */
package com.welrilia.peters_poultry.model;

public class GetProductDetailParam {
    private Integer ProductID;
    public void setProductID(Integer ProductID) { this.ProductID = ProductID; }
}
