/*
 * Holds a cart count reply with a count, a total price and a cart id, all boxed and so null when
 * absent; getters only, and there is no volume figure like the third value of MyCartPresentor's
 * cart count callback.
 */
package com.welrilia.peters_poultry.model;

public class SalesRepGetCartCountResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private Integer Count;
        private Double TotalPrice;
        private Integer CartID;

        public Integer getCount() {
            return Count;
        }

        public Double getTotalPrice() {
            return TotalPrice;
        }

        public Integer getCartID() {
            return CartID;
        }
    }
}
