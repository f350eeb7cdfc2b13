/*
 * Holds a category reply in which Result is a list of id and name pairs rather than one object;
 * getters only, so the list is null until filled.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class ProductCategoriesReponse extends BaseResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

    public static class Result {
        private Integer CategoryID;
        private String CategoryName;

        public Integer getCategoryID() { return CategoryID; }
        public String getCategoryName() { return CategoryName; }
    }
}
