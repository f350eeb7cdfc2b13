/*
 * Reply listing addresses, each a Long ID and its text. Its nested Result is also the entry type
 * of GetCustomerAddressRepResponse, so changing it changes both replies.
 */
package com.welrilia.peters_poultry.model;

import java.util.List;

public class GetCustomerAddressesResponse {
    private List<Result> Result;

    public List<Result> getResult() {
        return Result;
    }

    public static class Result {
        private Long AddressId;
        private String Address;

        public Long getAddressId() {
            return AddressId;
        }

        public String getAddress() {
            return Address;
        }
    }
}
