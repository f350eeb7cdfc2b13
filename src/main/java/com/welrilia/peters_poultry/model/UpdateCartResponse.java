package com.welrilia.peters_poultry.model;

/**
 * Server answer for updating a cart item.
 */
public class UpdateCartResponse {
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
     * The cart's total after the update.
     */
    public static class Result {
        private Double CartTotal;

        public Double getCartTotal() {
            return CartTotal;
        }
    }
}
