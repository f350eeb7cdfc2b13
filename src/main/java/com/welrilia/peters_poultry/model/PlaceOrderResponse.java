package com.welrilia.peters_poultry.model;

/**
 * Server answer for placing, saving or scheduling an order.
 */
public class PlaceOrderResponse {
    private String ResponseCode;
    private String Message;
    private Result Result;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }

    public Result getResult() {
        return Result;
    }

    /**
     * The placed order.
     */
    public static class Result {
        private String OrderID;

        public String getOrderID() {
            return OrderID;
        }
    }
}
