/*
 * Holds a cart update reply whose only value is the cart total, a Double that is null when absent.
 */
package com.welrilia.peters_poultry.model;

public class UpdateCartResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private Double CartTotal;

        public Double getCartTotal() {
            return CartTotal;
        }
    }
}
