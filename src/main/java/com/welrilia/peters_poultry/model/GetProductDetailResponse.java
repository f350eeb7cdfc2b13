package com.welrilia.peters_poultry.model;

/**
 * Server answer for the details of a product.
 */
public class GetProductDetailResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private Product Product;

        public Product getProduct() {
            return Product;
        }
    }

    public static class Product {
    }
}
