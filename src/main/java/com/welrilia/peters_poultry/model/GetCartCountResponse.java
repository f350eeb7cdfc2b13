/*
 * Reply giving an item count, a cart total and a volume under Result. It does not extend
 * BaseResponse, so it has no code or message, and all three values are boxed and null unless
 * filled.
 */
package com.welrilia.peters_poultry.model;

public class GetCartCountResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private Integer Count;
        private Double CartTotal;
        private Double Volume;

        public Integer getCount() {
            return Count;
        }

        public Double getCartTotal() {
            return CartTotal;
        }

        public Double getVolume() {
            return Volume;
        }
    }
}
