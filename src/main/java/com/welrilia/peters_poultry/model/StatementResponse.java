/*
 * Unlike the other replies it does not extend BaseResponse, and its Result is a single String.
 */
package com.welrilia.peters_poultry.model;

public class StatementResponse {
    private String Result;

    public String getResult() {
        return Result;
    }
}
