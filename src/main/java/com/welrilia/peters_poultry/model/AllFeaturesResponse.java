/*
 * Reply whose Result holds a currency string and a ShowContactDetails flag. The flag is a boxed
 * Boolean, so unboxing it while it is null throws NullPointerException.
 */
package com.welrilia.peters_poultry.model;

public class AllFeaturesResponse extends BaseResponse {
    private Result Result;

    public Result getResult() {
        return Result;
    }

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
