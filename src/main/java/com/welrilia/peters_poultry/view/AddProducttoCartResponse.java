package com.welrilia.peters_poultry.view;

/**
 * Server answer for adding a product to the cart.
 */
public class AddProducttoCartResponse {
    private String Message;
    private Result Result;

    public String getMessage() {
        return Message;
    }

    public Result getResult() {
        return Result;
    }

    /**
     * The cart the product was added to.
     */
    public static class Result {
        private Integer CartID;

        public Integer getCartID() {
            return CartID;
        }
    }
}
