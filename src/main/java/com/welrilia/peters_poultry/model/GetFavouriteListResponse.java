package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the favourite lists.
 */
public class GetFavouriteListResponse {
    private String Message;
    private List<Result> Result;

    public String getMessage() {
        return Message;
    }

    public List<Result> getResult() {
        return Result;
    }

    /**
     * One favourite list.
     */
    public static class Result {
        private Integer PantryListID;
        private String PantryListName;

        public Integer getPantryListID() { return PantryListID; }
        public String getPantryListName() { return PantryListName; }
    }
}
