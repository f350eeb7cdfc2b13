package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for a customer's addresses, asked by a sales rep.
 */
public class GetCustomerAddressRepResponse {
    private String Message;
    private List<GetCustomerAddressesResponse.Result> Result;

    public String getMessage() {
        return Message;
    }

    public List<GetCustomerAddressesResponse.Result> getResult() {
        return Result;
    }
}
