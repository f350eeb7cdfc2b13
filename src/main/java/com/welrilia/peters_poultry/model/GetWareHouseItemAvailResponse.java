/*
 * Holds a reply listing warehouses by name, each with a quantity; getters only, so fields stay
 * null unless filled from outside.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetWareHouseItemAvailResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<Warehouse> Warehouses;

        public List<Warehouse> getWarehouses() {
            return Warehouses;
        }
    }

    public static class Warehouse {
        private String WarehouseName;
        /**
         * Boxed Double: null, not 0.0, when no value was given.
         */
        private Double Quantity;

        public String getWarehouseName() {
            return WarehouseName;
        }

        public Double getQuantity() {
            return Quantity;
        }
    }
}
