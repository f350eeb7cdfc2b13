/*
 * Holds a specials reply: a Result with a product list and a saved-order id, each Product giving
 * id, name, price and a favourite flag. Getters only; values stay null until filled from outside.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class LatestSpecialResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<Product> Products;
        private Integer SavedOrderID;

        public List<Product> getProducts() {
            return Products;
        }

        public Integer getSavedOrderID() { return SavedOrderID; }
    }

    public static class Product {
        private Integer ProductID;
        private String ProductName;
        private Double Price;
        private Boolean IsFavourite;

        public Integer getProductID() { return ProductID; }
        public String getProductName() { return ProductName; }
        public Double getPrice() { return Price; }
        /**
         * Boxed Boolean: null when not given, so unboxing it directly can throw
         * NullPointerException.
         */
        public Boolean getIsFavourite() { return IsFavourite; }
    }
}
