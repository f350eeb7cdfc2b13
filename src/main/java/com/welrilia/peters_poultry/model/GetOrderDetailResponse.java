package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for the details of an order.
 */
public class GetOrderDetailResponse {
    private String Message;
    private List<Result> Result;

    public String getMessage() {
        return Message;
    }

    public List<Result> getResult() {
        return Result;
    }

    /**
     * One order line.
     */
    public static class Result {
    }
}
