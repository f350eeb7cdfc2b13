package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the order history.
 */
public class GetOrderHistoryResponse {
    private String Message;
    private List<Result> Result;

    public String getMessage() {
        return Message;
    }

    public List<Result> getResult() {
        return Result;
    }

    /**
     * One past order.
     */
    public static class Result {
        private Integer OrderID;
        private Double Total;

        public Integer getOrderID() {
            return OrderID;
        }

        public Double getTotal() {
            return Total;
        }
    }
}
