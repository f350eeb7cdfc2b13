package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Reply listing pantry lists, each an Integer ID and a name, beside the inherited code and
 * message. The list is null until filled.
 */
public class GetFavouriteListResponse extends BaseResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

    public static class Result {
        private Integer PantryListID;
        private String PantryListName;

        public Integer getPantryListID() { return PantryListID; }
        public String getPantryListName() { return PantryListName; }
    }
}
