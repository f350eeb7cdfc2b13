/*
 * Reply holding two product lists, Specials and SuggestiveItems, under Result. It does not extend
 * BaseResponse.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetSuggestionsReponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public static class Result {
        private List<Product> Specials;
        private List<Product> SuggestiveItems;

        public List<Product> getSpecials() {
            return Specials;
        }

        public List<Product> getSuggestiveItems() {
            return SuggestiveItems;
        }
    }

    /**
     * A Product type of its own, with ID, name and price, separate from
     * GetProductDetailResponse.Product; both lists here use it, so changing it affects both.
     */
    public static class Product {
        private Integer ProductID;
        private String ProductName;
        private Double Price;

        public Integer getProductID() {
            return ProductID;
        }

        public String getProductName() {
            return ProductName;
        }

        public Double getPrice() {
            return Price;
        }
    }
}
