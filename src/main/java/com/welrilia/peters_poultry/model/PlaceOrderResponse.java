/*
 * Holds an order reply whose Result carries the order id as a String rather than a number.
 */
package com.welrilia.peters_poultry.model;

public class PlaceOrderResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private String OrderID;

        public String getOrderID() {
            return OrderID;
        }
    }
}
