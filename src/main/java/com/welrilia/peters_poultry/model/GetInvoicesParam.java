/*
 * Request body with a customer ID and a RequestInvoices flag. The flag is a boxed Boolean, so
 * leaving it unset keeps it null rather than false.
 */
package com.welrilia.peters_poultry.model;

public class GetInvoicesParam {
    private Integer CustomerID;
    private Boolean RequestInvoices;

    public void setCustomerID(Integer CustomerID) {
        this.CustomerID = CustomerID;
    }

    public void setRequestInvoices(Boolean RequestInvoices) {
        this.RequestInvoices = RequestInvoices;
    }
}
