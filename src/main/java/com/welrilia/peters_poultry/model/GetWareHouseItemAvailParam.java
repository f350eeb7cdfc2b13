package com.welrilia.peters_poultry.model;

/**
 * Request body for the warehouse availability of an item.
 */
public class GetWareHouseItemAvailParam {
    private Integer ProductID;

    public void setProductID(Integer ProductID) {
        this.ProductID = ProductID;
    }
}
