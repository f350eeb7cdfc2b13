package com.welrilia.peters_poultry.model;

/**
 * Request body for the product list and its filters.
 */
public class GetProductListParam {
    private Integer ListCustomerId;

    public void setListCustomerId(Integer ListCustomerId) {
        this.ListCustomerId = ListCustomerId;
    }
}
