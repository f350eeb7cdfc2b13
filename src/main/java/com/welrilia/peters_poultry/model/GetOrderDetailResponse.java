/*
 * Reply listing the lines of an order, each a product name with quantity and price. Quantity and
 * price are boxed Doubles that stay null unless filled, and the code and message come from
 * BaseResponse.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetOrderDetailResponse extends BaseResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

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
