package com.welrilia.peters_poultry.model;

/**
 * Server answer for the details of a product.
 */
public class GetProductDetailResponse {
    private String Message;
    private Result Result;

    public String getMessage() {
        return Message;
    }

    public Result getResult() {
        return Result;
    }

    /**
     * The product with its details.
     */
    public static class Result {
        private Product Product;

        public Product getProduct() {
            return Product;
        }
    }

    /**
     * The product.
     */
    public static class Product {
    }
}
