/*
 * Reply holding a bare list of filters, each an ID and a name. It does not extend BaseResponse, so
 * it has no code or message.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class FilterResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

    public static class Result {
        private Integer FilterID;
        private String FilterName;

        public Integer getFilterID() { return FilterID; }
        public String getFilterName() { return FilterName; }
    }
}
