package com.welrilia.peters_poultry.model;

/**
 * Server answer for the app-wide feature settings.
 */
public class AllFeaturesResponse {
    private String ResponseCode;
    private String Message;
    private Result Result;

    public String getResponseCode() {
        return ResponseCode;
    }

    public String getMessage() {
        return Message;
    }

    public Result getResult() {
        return Result;
    }

    /**
     * App-wide feature settings.
     */
    public static class Result {
        private String Currency;
        private Boolean ShowContactDetails;

        public String getCurrency() {
            return Currency;
        }

        public Boolean getShowContactDetails() {
            return ShowContactDetails;
        }
    }
}
