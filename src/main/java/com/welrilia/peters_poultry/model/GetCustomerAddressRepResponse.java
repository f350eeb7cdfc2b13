package com.welrilia.peters_poultry.model;

import java.util.List;

/**
 * Server answer for a customer's addresses, asked by a sales rep.
 */
public class GetCustomerAddressRepResponse extends BaseResponse {
    private List<GetCustomerAddressesResponse.Result> Result;

    public List<GetCustomerAddressesResponse.Result> getResult() {
        return Result;
    }
}
