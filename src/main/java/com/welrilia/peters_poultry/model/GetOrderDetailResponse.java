package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the details of an order.
 */
public class GetOrderDetailResponse {
    private String Message;
    private List<Result> Result;

    public String getMessage() {
        return Message;
    }

    public List<Result> getResult() {
        return Result;
    }

    /**
     * One order line.
     */
    public static class Result {
        private String ProductName;
        private Double Quantity;
        private Double Price;

        public String getProductName() {
            return ProductName;
        }

        public Double getQuantity() {
            return Quantity;
        }

        public Double getPrice() {
            return Price;
        }
    }
}
