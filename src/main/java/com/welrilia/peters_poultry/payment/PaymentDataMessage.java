/*
 * Holds a payment's id, amount, status and client secret; getters only, with the amount a boxed
 * Long that is null when absent.
 */
package com.welrilia.peters_poultry.payment;

public class PaymentDataMessage {
    private String Id;
    private Long Amount;
    private String Status;
    private String ClientSecret;

    public String getId() {
        return Id;
    }

    public Long getAmount() {
        return Amount;
    }

    public String getStatus() {
        return Status;
    }

    public String getClientSecret() {
        return ClientSecret;
    }
}
