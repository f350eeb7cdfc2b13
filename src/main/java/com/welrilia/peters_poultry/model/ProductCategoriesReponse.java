package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the product categories.
 */
public class ProductCategoriesReponse {
    private String Message;
    private List<Result> Result;

    public String getMessage() {
        return Message;
    }

    public List<Result> getResult() {
        return Result;
    }

    /**
     * One product category.
     */
    public static class Result {
        private Integer CategoryID;
        private String CategoryName;

        public Integer getCategoryID() { return CategoryID; }
        public String getCategoryName() { return CategoryName; }
    }
}
