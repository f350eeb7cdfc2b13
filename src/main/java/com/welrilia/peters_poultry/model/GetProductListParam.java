/*
 * Request body holding one ListCustomerId, null until set.
 */
package com.welrilia.peters_poultry.model;

public class GetProductListParam {
    private Integer ListCustomerId;

    public void setListCustomerId(Integer ListCustomerId) {
        this.ListCustomerId = ListCustomerId;
    }
}
