/*
 * Reply listing orders, each with a String order ID, a total and lines typed as
 * GetTempCartItemsResponse.CartItem, so changes to that type change these lines too. It has no
 * code or message.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetOrderDetailsResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

    public static class Result {
        private String OrderID;
        private Double Total;
        private List<GetTempCartItemsResponse.CartItem> Lines;

        public String getOrderID() {
            return OrderID;
        }

        public Double getTotal() {
            return Total;
        }

        public List<GetTempCartItemsResponse.CartItem> getLines() {
            return Lines;
        }
    }
}
