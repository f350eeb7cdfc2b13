package com.welrilia.peters_poultry.model;

/**
 * Server answer for the latest statement; Result is the PDF address.
 */
public class StatementResponse {
    private String Result;

    public String getResult() {
        return Result;
    }
}
