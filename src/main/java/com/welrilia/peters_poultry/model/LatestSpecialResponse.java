package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the latest specials.
 */
public class LatestSpecialResponse {
    private String Message;
    private Result Result;

    public String getMessage() {
        return Message;
    }

    public Result getResult() {
        return Result;
    }

    /**
     * The special products.
     */
    public static class Result {
        private List<Product> Products;

        public List<Product> getProducts() {
            return Products;
        }
    }

    /**
     * One product.
     */
    public static class Product {
    }
}
