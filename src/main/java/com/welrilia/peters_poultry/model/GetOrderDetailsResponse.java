package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for a saved order.
 */
public class GetOrderDetailsResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

    /**
     * One saved order line.
     */
    public static class Result {
    }
}
