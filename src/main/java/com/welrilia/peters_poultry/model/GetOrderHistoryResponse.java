/*
 * Reply listing orders as an Integer ID and a Double total each. GetOrderDetailsResponse keeps the
 * same ID as a String instead.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetOrderHistoryResponse extends BaseResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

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
