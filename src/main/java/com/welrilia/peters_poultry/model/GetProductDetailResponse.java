/*
 * Reply nesting a single Product inside Result, so a price is read as
 * getResult().getProduct().getPrice(). Either level is null unless filled.
 */
package com.welrilia.peters_poultry.model;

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
        /**
         * ProductName, ProductCode and UOMName share one declaration, and all three are Strings.
         */
        private String ProductName, ProductCode, UOMName;
        private Double Price;
        public String getProductName() { return ProductName; }
        public String getProductCode() { return ProductCode; }
        public String getUOMName() { return UOMName; }
        public Double getPrice() { return Price; }
    }
}
