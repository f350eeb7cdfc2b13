/*
 * Reply adding a list of GetCustomerAddressesResponse.Result entries to the code and message;
 * getAddress forwards the list when it is non-empty.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetCustomerAddressRepResponse extends BaseResponse {
    private List<GetCustomerAddressesResponse.Result> Result;

    public List<GetCustomerAddressesResponse.Result> getResult() {
        return Result;
    }
}
