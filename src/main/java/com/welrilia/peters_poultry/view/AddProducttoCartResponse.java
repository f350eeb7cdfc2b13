/*
 * Extends BaseResponse with a Result that holds a CartID; neither field has a setter, and both are
 * read through the getters.
 */
package com.welrilia.peters_poultry.view;

import com.welrilia.peters_poultry.model.BaseResponse;

public class AddProducttoCartResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private Integer CartID;

        public Integer getCartID() {
            return CartID;
        }
    }
}
