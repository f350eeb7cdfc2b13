package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the warehouse availability of an item.
 */
public class GetWareHouseItemAvailResponse {
    private String Message;
    private Result Result;

    public String getMessage() {
        return Message;
    }

    public Result getResult() {
        return Result;
    }

    /**
     * Warehouses that hold the item.
     */
    public static class Result {
        private List<Warehouse> Warehouses;

        public List<Warehouse> getWarehouses() {
            return Warehouses;
        }
    }

    /**
     * One warehouse.
     */
    public static class Warehouse {
        private String WarehouseName;
        private Double Quantity;

        public String getWarehouseName() {
            return WarehouseName;
        }

        public Double getQuantity() {
            return Quantity;
        }
    }
}
